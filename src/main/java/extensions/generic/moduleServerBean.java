/*
 * Connects to a CORBA master server and gives callers handles to its remote services. The server's
 * IOR is fetched from a URL, and a "JSPClient" context is created on the master server. Seven
 * service modules are attached to that context and returned by the getters, which return null
 * until init has run. A properties file supplies descDir and userName. If the context manager
 * reports that user context data was not set, the saved contexts under that user's directory are
 * read back and restored.
 */
package extensions.generic;

import WebFlow.Charon.CharonServer;
import WebFlow.ClientUtils;
import WebFlow.ContextManager.ContextManager;
import WebFlow.ContextManager.ContextManagerHelper;
import WebFlow.FB.FBServer;
import WebFlow.FB.FBServerHelper;
import WebFlow.RemoteFile.RemoteFile;
import WebFlow.RemoteFile.RemoteFileHelper;
import WebFlow.SerialHash.SerialHash;
import WebFlow.SerialHash.SerialHashHelper;
import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;
import WebFlow.hashtable.ContextData;
import WebFlow.hashtable.ContextDataHelper;
import WebFlow.hashtable.SaveContext;
import WebFlow.hashtable.SaveContextHelper;
import WebFlow.submitJob.submitJob;
import WebFlow.submitJob.submitJobHelper;

import java.io.FileInputStream;
import java.util.Properties;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;

public class moduleServerBean {
    org.omg.CORBA.Object o_base;
    /**
     * Static, so every instance shares one ORB and one set of master and client contexts, and a
     * later init call replaces them for all instances.
     */
    public static ORB orb;
    public static BOA boa;

    public static WebFlowContext master;
    public static WebFlowContext jspClient;

    public static CharonServer charon;

    String[] args=new String[1];
    String IorUrl;
    /**
     * These hold the raw objects returned by addNewModule; m2 and m5 are later passed to cm.init.
     */
    private org.omg.CORBA.Object m1,m2,m3,m4,m5,m6,m7,m8,m9;
    private ContextManager cm;
    private ContextData cd;
    private SaveContext sc;
    private RemoteFile rf;
    private submitJob sj;
    private FBServer fb;
    private SerialHash sh;
	
    public moduleServerBean(){
	args[0]="test";
    }
    public ContextManager getContextManager(){
	return cm;
    }
    public FBServer getFileBrowser(){
	return fb;
    }
    public String getIorUrl(){return IorUrl;}
    public RemoteFile getRemoteFile(){return rf;}
    public SerialHash getSerialHash(){return sh;}
    public submitJob getSubmitJob(){return sj;}
    public void init(String url){
	IorUrl=url;		

	String descDir=null;
	String userName=null;

	// read from config file to find out what descDir is
	Properties sysProp = new Properties();
	// The "gow.properties" system property overrides this path. If loading fails, only a stack
	// trace is printed, and descDir and userName stay null but are still passed on below.
	String propFile = System.getProperty("gow.properties", "/home/scri97/users/gwuser/birch/GATEWAY/apache1.3.12/WWW/GOW/WEB-INF/src/BeanContext_2.2.3/Control/GOW.properties");
	try {
	    sysProp.load(new FileInputStream(propFile));
	    descDir = sysProp.getProperty("descDir");
	    userName = sysProp.getProperty("userName");
	} catch (Exception e) {e.printStackTrace(); }

	// The IOR is read from the URL first, because both ORB setup and the master lookup need it.
	String iorFile=ClientUtils.getIORFromURL(IorUrl);
	orb=ClientUtils.initializeORB(iorFile,orb);
	master=ClientUtils.getMasterServer(iorFile,orb);
	try{
	    jspClient=WebFlowContextHelper.narrow(master.addNewContext("JSPClient"));
	}
	catch(Exception ex){
	    System.err.println("Unable to create JSPClient Context");
	    ex.printStackTrace();
	}

	// Each module is added by name, narrowed to its interface and tested before the next one is
	// attached.
	m1=jspClient.addNewModule("ContextData");
	cd=ContextDataHelper.narrow(m1);
	cd.test();

	System.out.println("attach SaveContext");
	m2=jspClient.addNewModule("SaveContext");
	sc=SaveContextHelper.narrow(m2);
	sc.test();
		
	System.out.println("attach ContextManager");
	m3=jspClient.addNewModule("ContextManager");
	cm=ContextManagerHelper.narrow(m3);
	cm.test();
		
	System.out.println("attach RemoteFile");
	m5=jspClient.addNewModule("RemoteFile");
	rf=RemoteFileHelper.narrow(m5);
	rf.test();
		
	System.out.println("attach submitJob");
	// The module name "submit" differs from its interface name submitJob.
	m6=jspClient.addNewModule("submit");
	sj=submitJobHelper.narrow(m6);
	sj.test();
		
	System.out.println("attach FileBrowser");
	m7=jspClient.addNewModule("FileBrowser");
	fb=FBServerHelper.narrow(m7);
	fb.test();
		
	System.out.println("attach SerialHash");
	m8=jspClient.addNewModule("SerialHash");
	sh=SerialHashHelper.narrow(m8);
	sh.test();
		
	// cm.init needs SaveContext and RemoteFile to be attached already, so it must come after the
	// attach steps above.
	cm.init(jspClient, m2, m5);
	// A false result triggers the restore. For example, descDir "/d" with user "u" reads "/d/u"
	// before the children of jspClient are restored.
	if (!cm.setUserContextData(jspClient, descDir, userName)) {
	    String cDir = descDir+"/"+userName;
	    sc.readContextData(jspClient, cDir);
	    System.out.println("now restore contexts");
	    restoreChildren(jspClient);
	}
	System.out.println("ServerServlet is initialized");
    }
	
    public void restoreChildren(WebFlowContext pc) {
	ClientUtils.restoreChildren(pc, cm, sc);
    }
    
    public WebFlowContext restoreContext(WebFlowContext ac, String cname) {
	return ClientUtils.restoreContext(ac, cname);
    }

}
