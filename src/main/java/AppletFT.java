/*
 * Copies one file between the user and a remote file-transfer service over CORBA, either as a
 * browser applet or as a standalone AWT window. init builds three stacked labels. start launches a
 * worker thread whose run starts a progress thread and then calls CORBAinit. CORBAinit creates an
 * ORB, fetches the service's IOR string, and hands both, together with update_thread, to
 * FileTransfer, which sends or receives according to the action. In a browser the parameters come
 * from applet tags; when isStandalone is true they come from fixed paths, so main must set that
 * flag before init and start.
 */
import WebFlow.RemoteFile.FileTransfer;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Properties;

import netscape.security.PrivilegeManager;

import org.omg.CORBA.ORB;

public class AppletFT extends Applet  implements Runnable {
	public  boolean isStandalone = false; 
	private Label progressBar,lsource,ldest;
	private Button btn;    
	/**
	 * Replaced in start and then passed by CORBAinit to FileTransfer; it is built around
	 * progressBar so that label can show transfer progress.
	 */
	UpdateThread update_thread;
	private Thread thread;
	/**
	 * Created but never started at construction, so isAlive is false on the first start call and
	 * that call launches the transfer.
	 */
	private Thread main_thread = new Thread(this); 
	public String[] args;			 // comand line arguments

    private FileTransfer file_transfer;

    void CORBAinit() throws Exception {
    // Initialize the ORB.
	
	if(!isStandalone){
		 //   Get appropriate permissions 
        PrivilegeManager.enablePrivilege("UniversalFileAccess");
   	}
    Properties props = new Properties();
	ORB orb;
	// A standalone run initialises the ORB from the command-line args; in a browser the ORB is
	// bound to this applet.
	if(isStandalone) orb = ORB.init(args,props); else orb = ORB.init(this,props);
  	// A null ORB is only reported, and execution still goes on to the transfer attempt.
  	if(orb == null) error("ORB connecting\terror");
	else status("ORB\tis created successfully");

	String ftior = getFTIOR();
	String source = getSource();
	String dest = getDest();	
	String action = getAction();
	status("Action is: "+action+", "+"source="+source+", dest="+dest); 

	try {
		// getParameter gives null when the "action" tag is absent; this turns that case into a
		// printed error instead of a NullPointerException on equals.
		if(action == null) throw new Exception("Action is not specified");
		
		status("creating FileTransfer object...");
		file_transfer = new FileTransfer(orb,ftior,update_thread);
		status("I am ready to copy file...");
		// FileReceive takes dest before source, the reverse of FileSend, so keep each call's
		// argument order when changing either.
		if(action.equals("upload")) // direction is FROM beople TO server
			file_transfer.FileSend(source,dest);
		else if(action.equals("download"))
			file_transfer.FileReceive(dest,source);
		else throw new Exception("Unknown action name");
		status("Transfer has been completed.");
	} catch (Exception e){error(e.getMessage());}
    }
    void error(String e_msg){
	System.err.println(e_msg);
    }
    /*
     *   Returns action which should be preformed 
     *          - "upload"   user uploads file to server
     *          - "download"  user downloads file from server to his dataspace
     */
    String getAction(){
	if(!isStandalone)
		return getParameter("action");
	else return "upload";
    }
    String getDest(){
	if(!isStandalone)	
		return getParameter("dest");
	else return "download/image4.jpg"; 
    }
    String getFTIOR(){
	String ftior = null;
	if(isStandalone){
		// Only the first line of File.ref in the working directory is read; an empty file yields a
		// null IOR.
		try { ftior = new BufferedReader(new FileReader("File.ref")).readLine(); 
		} catch (IOException e){
			System.err.println("Can't\tread from\t'"+e.getMessage()+"'");
			// On a read failure null is returned, and CORBAinit passes it unchanged to
			// FileTransfer.
			return ftior;
		}
	}
	else {
		URL url = null;
		InputStream is = null;
		try {
				String urlName = getParameter("ft_url");
		                status("reading\tIOR\tfrom URL:\t"+urlName);
         			// MalformedURLException is an IOException, so a bad ft_url is handled by the
         			// catch below; url may still be null in its message.
         			url = new URL(urlName);
               			is = url.openStream();
        			ftior	= new BufferedReader(new InputStreamReader(is)).readLine();
				is.close();
       	      }
	      	catch (IOException e){error("Can't open\tURL: "+url); return ftior;}
	}
	status("I've got IOR of\tfile transfer\tobject");
	return ftior;
    }
    String getSource(){
	if(!isStandalone)	
		return getParameter("source");
	else return "upload/image4.jpg"; 
    }

    /**Construct the applet*/
    public AppletFT() {
    }
    /**Initialize the applet*/
    public void init() {// instantiate window
	if(!isStandalone){
		 //   Get appropriate permissions 
        PrivilegeManager.enablePrivilege("UniversalFileAccess");
   	}

	try {
		
		// Three equal rows: source, destination and progress label, in the order they are added
		// below.
		setLayout(new GridLayout(3,1));	
		progressBar = new Label();
		ldest = new Label("Destination: "+getDest());
		lsource = new Label("Source: "+getSource());
		update_thread = new UpdateThread(progressBar);
		thread = new Thread(update_thread);
		add(lsource);
		add(ldest);
		add(progressBar);
	} catch (Exception  e){ error(e.getMessage());}
    }

    /**Main method*/
    public static void main(String[] args) {
        AppletFT applet = new AppletFT();
	applet.args = args;
        // Set before init and start so both use the fixed paths and skip the browser privilege
        // request.
        applet.isStandalone = true;
       	// Display applet within a frame
       	Frame frame = new Frame();
        frame.setTitle("Applet Frame");
        frame.add(applet, BorderLayout.CENTER);
        applet.init();
        applet.start();
        frame.setSize(426,100);
       	// Center the frame
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the frame; on a 1024x768 screen it lands at x=(1024-426)/2=299,
        // y=(768-100)/2=334.
        frame.setLocation((d.width - frame.getSize().width) / 2, (d.height - frame.getSize().height) / 2);
	System.out.println("about to show applet");
	frame.setVisible(true);
     }

    public void run(){
	try {
	// The progress thread is started before the transfer, so it is already running when
	// FileTransfer receives update_thread.
	thread.start();
	// Runs on main_thread, so the blocking transfer does not hold up the caller of start.
	CORBAinit();
	} catch (Exception e) { status(e.getMessage());}
    }
    public void start(){
	status("before starting thread");
	// A start call while a transfer is still running does nothing; otherwise new threads are
	// built, since a Thread cannot be started twice.
	if(!main_thread.isAlive()){ // each start runs a new transfer, in new threads
		update_thread = new UpdateThread(progressBar);
		thread = new Thread(update_thread);
		main_thread = new Thread(this);
		main_thread.start();
	}
	status("after starting thread");
	
    }
    /**
     * Messages go only to standard output; the window shows nothing but the three labels.
     */
    void status(String msg){System.out.println(msg);}
}
