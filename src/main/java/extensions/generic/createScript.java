package extensions.generic;

import WebFlow.ContextManager.ContextManager;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Builds a csh-style job script in scriptString. Subclasses supply the flag table and header, and
 * writeScript writes everything out once at the end.
 */
public abstract class createScript {
    protected ContextManager cm;
    protected String descDir;
    protected PrintWriter pw;
    protected String scriptString = new String();
    String EventGenString,MonServUrl,userName,javaCommand;

    public createScript (){ }
    public createScript(ContextManager cm, String userName) { //only works for single script (job)
	this.cm=cm;
	this.userName = userName;
	descDir = cm.getCurrentSessionProperty("Directory");
	try {
	    // The script always goes to <Directory>/job.script, so each session directory holds one
	    // script.
	    this.pw= new PrintWriter (new FileWriter(descDir +"/job.script"));
	} catch (Exception e){
	    System.err.println("Could not open file for printing");
	    e.printStackTrace();
	}
    }

    public createScript(ContextManager cm, String userName, String fileName) {
	this.cm=cm;
	this.userName = userName;
	descDir = cm.getCurrentSessionProperty("Directory");
	try {
	    this.pw = new PrintWriter (new FileWriter(descDir + "/" +fileName));
	} catch (Exception e) {
	    System.err.println("Could not open file for printing");
	    e.printStackTrace();
	}
    }

    abstract public void createFlagTable();
    abstract public void createHeader();

    /**
     * creates the script that runs a particular program
     */
    public void createCommands(){
	
	
	String ioStyle = cm.getCurrentSessionProperty("IOStyle");
	String workDir = cm.getCurrentSessionProperty("WorkDir");
	String problemName = cm.getCurrentProblemProperty("Name"); 

	String[] inputparams =null;
	String[] inputFiles =null;
	String []outputParams = null;

	String numInParamstr = cm.getCurrentSessionProperty("NumInParams");
	String numInFilestr = cm.getCurrentSessionProperty("NumInFiles");
	String numOutFilestr = cm.getCurrentSessionProperty("NumOutFiles");
	String numOutParamstr = cm.getCurrentSessionProperty("NumOutParams");
	
	
	// All four counts must be integer session properties. A missing or non-numeric value throws
	// NumberFormatException.
	int numInParams = Integer.parseInt(numInParamstr);
	int numInFiles = Integer.parseInt(numInFilestr);
	int numOutFiles = Integer.parseInt(numOutFilestr);
	int numOutParams = Integer.parseInt(numOutParamstr);
	
	// parseMultiVal puts files and params into arrays and returns arrays
	String sep1 = "";
	String sep2 = "";
	// The arrays stay null when their count is zero, and the loops below then run zero times, so
	// they are never read.
	if (numInParams != 0) inputparams = parseMultiVal("inputParam", numInParams);
	if (numInFiles != 0) inputFiles = parseMultiVal("inputFiles", numInFiles);
	if (numOutFiles != 0)  parseMultiVal("outputFiles", numOutFiles);
	if (numOutParams != 0) outputParams = parseMultiVal("outputParams", numOutParams);
	String workPath = workDir + "/"+ problemName;

	// Create the work directory if it is absent, so the cd below has a target.
	scriptString += "if (! -d "+workPath+") then\n" ; //directory exists?
	scriptString += "  mkdir -p "+workPath+"\n";
	scriptString += "endif\n";
	
	scriptString += "cd "+workPath +"\n" ;//cd there
	
	for(int len=0;len<numInFiles;len++){
	    scriptString += "cp "+inputFiles[len]+" "+workPath+"\n";//copy the input files there
	}
	scriptString+="##DO NOT DELETE THE FOLLOWING LINE\n";

	// setScriptProperties must run first. Otherwise javaCommand, EventGenString and MonServUrl are
	// null and are written as the text "null".
	scriptString += javaCommand+" "+EventGenString + "/EventGenerator " + 
	    MonServUrl + " "+ userName + " "+ cm.getCurrentProblemProperty("Name")+" started"+"\n";
	
	//decide whether to pass the parameters as arguments to the program or as stdin and stdout
	if (ioStyle.equals("CArgument")) {
	    // Example: execpath "prog", input "in.dat", output "out.dat" gives "prog in.dat out.dat".
	    sep1 = " "; sep2 = " ";
	} else if (ioStyle.equals("StandardIO")){
	    // The same values give "prog < in.dat > out.dat". "Internal" and unknown styles keep both
	    // separators empty.
	    sep1 = " < "; sep2 = " > ";
	} else if (ioStyle.equals("Internal")){
	    ;
	} else {
	    System.err.println("Invalid IOStyle detected");
	}
	// this is where the execution line is made
	scriptString +=  cm.getCurrentSessionProperty("execpath");//run the job
	for(int len=0;len<numInParams;len++){
	    scriptString+=sep1+inputparams[len];//append the parameters
	}
	for(int len=0;len<numOutParams; len++) scriptString += sep2+outputParams[len];
	scriptString+="\n";	

	scriptString+="##DO NOT DELETE THE FOLLOWING LINE\n";
	scriptString += javaCommand +" "+ EventGenString + "/EventGenerator " + 
	    MonServUrl + " "+ userName + " "+ cm.getCurrentProblemProperty("Name")+" finished"+"\n";	

    }
    /**
     * Plots columns 1 and 2 of DataFileOne into VizOutFile plus ".ps", so "res" gives "res.ps".
     * Title, style, colour and point values are inserted as given.
     */
    public void createGnuplotCommands(){
	String dataFile = cm.getCurrentSessionProperty("DataFileOne");
	String vizOutFile = cm.getCurrentSessionProperty("VizOutFile");
	String psFile = vizOutFile + ".ps";

	scriptString += "set output \"" + psFile + "\""+"\n";

	scriptString += "plot \"" + dataFile + "\"" + " using 1:2 title '"+
	    cm.getCurrentSessionProperty("psptitle") +"' with "+ 
	    cm.getCurrentSessionProperty("psds") + " " +
	    cm.getCurrentSessionProperty("pscolor") + " " + cm.getCurrentSessionProperty("pspt") +"\n";	
	scriptString +="\n";
    }
    /**
     * This function is used to parse multi data from the table.
     * MainTable or SubTable could save array of inputs or outputs. such as
     * inputParam, inputFile, outputFile, outputParam. This function is used to get
     * those Multi value from the table, and stored them into a array.
     * What has to be remember is that: those multi values has
     * to be marked with "+" such as num1+num2+num3... 
     */
    private String[] parseMultiVal(String vname,int len){
	
	// Splits on '+', so "a+b+c" with len 3 gives {a, b, c}. Extra tokens are ignored, fewer than
	// len throws NoSuchElementException, and empty pieces like "a++b" are skipped.
	String val=cm.getCurrentSessionProperty(vname);
	String valList[] = new String[len];
	StringTokenizer st = new StringTokenizer (val,"+");
	for(int i=0;i<len;i++){
	    valList[i] = st.nextToken();
	}
	return valList;
    }
   
    public void setScriptProperties (String filePath) {
	Properties handlerProp = new Properties();
	try {
	    // If loading fails, only a message is printed and the three fields keep their previous
	    // values.
	    handlerProp.load(new FileInputStream(filePath));
	    this.EventGenString=handlerProp.getProperty("EventGenString");
	    this.MonServUrl= handlerProp.getProperty("MonServUrl");
	    this.javaCommand= handlerProp.getProperty("javaCommand");
	} catch (Exception e) {
	    System.out.println("Error reading the property file(createScript).");
	}
    }
    
    public void writeScript() {
	pw.print(scriptString);
	pw.flush();
	// Closing the writer makes this the last useful call, since later writes to a closed
	// PrintWriter are dropped.
	pw.close();
    }
}
