/*
 * Builds a plotting script as text for one session and writes it to script.gnu under the session's
 * "Directory" property. Subclasses supply the header and the flag table. createCommands appends
 * output and plot lines built from the "DataFile" and "OutFile" session properties. writeScript
 * then prints the accumulated text and closes the writer.
 */
package lorvito;

import WebFlow.ContextManager.ContextManager;

import java.io.FileWriter;
import java.io.PrintWriter;

public abstract class createScript{

	protected PrintWriter pw;

	protected String scriptString=new String();
	
	protected ContextManager cm;

	protected String descDir;
	String userName;

	String DataFilePath = System.getProperty("lorvito.DataFilePath", "/a/host.example/shared/home/user1/GATEWAY/apache1.3.12/WWW/GOW/Viz/VizData/");
	String OutFilePath  = "/tmp/";
	
	public createScript(){};

	public createScript(ContextManager cm, String userName){
		this.cm=cm;
		this.userName=userName;

		descDir=cm.getCurrentSessionProperty("Directory");

		try{  
			pw= new PrintWriter(new FileWriter(descDir+"/"+"script.gnu"));
		} catch(Exception e){
			System.err.println("Could not open file for printing");
			e.printStackTrace();
		}
	}

	public abstract void createHeader();

	public void createCommands (){

		String datFile = cm.getCurrentSessionProperty("DataFile");
		 datFile = DataFilePath + datFile;
		 
		 String outFile = cm.getCurrentSessionProperty("OutFile");
		 // For example, OutFile "run1" gives "/tmp/run1.ps".
		 outFile = OutFilePath + outFile +".ps";
		 
		 scriptString+="set output \"" + outFile + "\"" + "\n";
		 scriptString+="plot \""+datFile+"\"" + "\n";
		 scriptString+="\n";
	}

	//Create the table which defines how inputs/outputs of specific functions are entered. 
	public abstract void createFlagTable();

	public void writeScript(){
		pw.print(scriptString);
		pw.flush();  pw. close();
	}
}
