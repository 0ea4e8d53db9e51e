/*
 * Echoes a text file to standard output line by line and writes timestamps to another file for one
 * minute. Both methods print any exception and return without rethrowing it.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Date;

public class ReadAndWrite {
  
	private String input;
	private String output;

	public ReadAndWrite(String input, String output) {
        this.input=input;
		this.output=output;
	}

	public void readFile() {

		try {
		//Read File
	    FileReader fr=new FileReader(input);
		BufferedReader br=new BufferedReader(fr);
		String record="";
		while((record=br.readLine())!=null)
			System.out.println(record);
	    br.close();
		}
		catch(Exception e) { System.out.println(e); }
		
		
	}

    public void writeFile() {
		try {
		//Write to File
        FileWriter fw=new FileWriter(output);
        Date d=new Date();
        long now=d.getTime();
        // The loop busy-waits for 60000 ms; chk starts 5000 ms ahead and moves 5000 further after
        // each write, so millisecond timestamps are written at about 5, 10, up to 55 seconds,
        // eleven lines in all.
        long tofinish=now+60000;
        long chk=now+5000;
        while(true) {
		now=new Date().getTime();
		if(now>=tofinish)
				break;
		if(now>chk) {
			System.out.println("next 5 seconds");
			Long nnow=new Long(now);
			String time=nnow.toString();
			String towrite=time+"\n";
			fw.write(towrite);
			chk=chk+5000;
		}

		}
		// Flush and close run only when no exception occurred earlier in the try block.
		fw.flush();
		fw.close();
		}//end of try
		catch(Exception e)
		{
           System.out.println(e);
		}
	}

}
