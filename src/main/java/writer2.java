// Main class (you would put this stuff in your main program,
// just changing file names as needed
public class writer2 {
    
        public static void main(String[] args) {
                ReadAndWrite readAndWrite = new ReadAndWrite("/tmp/t_input.txt",
                                                                  "/tmp/t_output.txt");
                // Both paths are fixed, and the read runs before the write.
                readAndWrite.readFile();
                readAndWrite.writeFile();
        }
}
