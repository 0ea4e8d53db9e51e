/*
 * Shows the contents of a named text file in a 600x500 dialog using a monospaced font. The
 * constructor calls printResultFile, which first calls isResult to open the file into the shared
 * reader field and then reads lines through getResultLine. getResultLine depends on that reader,
 * so isResult must run first. Reading stops at the "koniec" end marker or at a line beginning
 * "IOEexception".
 */
import java.awt.Font;
import java.awt.TextArea;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ATDResult {
	private boolean lockH = false;

	JTextField ta, infile, dat, numb, resulttext;
	JComboBox acb;
	JLabel infilename;
	JPanel host;
	JButton Sub;
	Process p;
	String filename;
	String nextLine = "";
	private TextArea resultText;

	private FileReader fr;
	private FileReader fr1;
	private BufferedReader in ;


	public ATDResult(String filename){
		this.filename = filename;
		

		JDialog resultframe = new JDialog();
		resultframe.setSize(600,500);
		resultText = new TextArea();
		resultText.setFont(new Font("Courier", Font.PLAIN, 12));
		resultframe.add(resultText);
		printResultFile();
		resultframe.setVisible(true);
	}

	// Returns the next line of the result file, or "koniec" at end of file
	public String getResultLine(){
		try
		{	
			// At end of input readLine returns null, so the marker is substituted and the reader
			// is closed.
			nextLine = in.readLine();
			if (nextLine == null)
			{
				nextLine = "koniec";
				in.close();
			}// if
		}catch (IOException ex)
		{
			// The "IOEexception" prefix is what printResultFile checks to stop reading.
			nextLine = "IOEexception in getHelpLine \n" + ex.toString();
		}//catch
		return nextLine;
	} //getResultLine
		
        public boolean isResult()
	{
		boolean isResult = true;
		try
		{
			// Every call opens a new reader and replaces the shared fields that getResultLine
			// reads. On any failure the exception is printed and false is returned.
			fr = new FileReader(filename);
			in = new BufferedReader(fr);
		} //try
		catch(Exception ex)
		{ 
			System.out.println(ex);
    			isResult = false;
    		}// catch    
    		return isResult;
	}//isResult

	public void printResultFile()
	{
		boolean lock = true;
		
		resultText.setText(" ");
		if(isResult())
		{				
			// Only the end marker is left out of the text, so an error line is appended before the
			// loop stops.
			while (lock != false)
			{
				nextLine = getResultLine();
				if (nextLine.equals("koniec"))
				{
					lock = false;
				}
				else resultText.append(nextLine + "\n");
				if (nextLine.startsWith("IOEexception"))
				{
					lock = false;
				}											 
			}
		}
		else resultText.setText("Cannot open Help file");
	} //printResultFile

}//end of class
