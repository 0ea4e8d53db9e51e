/*
 * Builds a Swing tool bar frame that registers a per-user context on the master WebFlow context,
 * creates six modules in it and narrows each one to a typed CORBA stub. Each menu item carries a
 * Command, and actionPerformed runs it. The Submit Job menu is rebuilt from a SerialHash under the
 * user's directory each time it opens, and cleared when it closes. sjMenuVec and sjCmdVec hold the
 * dynamic items and their commands in parallel, index for index.
 */
package WebFlow.ToolBar;

import WebFlow.ClientUtils;
import WebFlow.ContextManager.ContextManager;
import WebFlow.ContextManager.ContextManagerHelper;
import WebFlow.Control.GOWControl;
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

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import org.omg.CORBA.ORB;

public class MyToolBar extends JFrame 
    implements ActionListener, MenuListener {
    
	JMenuBar menuBar;
	JMenu FileMenu, EditMenu, BrowserMenu,
	    JobMenu, MonitorMenu, FBMenu, LocMenu;
	CmdMenuItem ExitItem, AddApp, RmApp, WBOpen,
	    WBClose, JMOpen, JMClose, FBOpen, FBClose;
	AppletFrame fbApplet, jmApplet;
	Vector sjMenuVec;
	Vector sjCmdVec;
	
	submitJob sj;
	SerialHash sh;
	ContextManager cm;
	ContextData cd;
	RemoteFile rf;
	SaveContext sc;
	
	GOWControl gowcontrol = null;		
	String cmd;
	String descDir;
	String[] probNames = null;
	String[] probVals = null;
	String userName;
	
	ORB orb = null;
	WebFlowContext master = null;
	WebFlowContext myContext = null;
	org.omg.CORBA.Object myContextObj = null;
	org.omg.CORBA.Object mySubmitObj = null;
	org.omg.CORBA.Object mySerHashObj = null;
	org.omg.CORBA.Object myCMObj = null;
	org.omg.CORBA.Object myCDObj = null;
	org.omg.CORBA.Object mySCObj = null;
	org.omg.CORBA.Object myRFObj = null;
	
	public MyToolBar() {
	    
	}

	public MyToolBar(GOWControl top){
		setTitle("GOW Tool Bar");
		gowcontrol = top;
		menuBar = new JMenuBar();
		setJMenuBar(menuBar);
		sjMenuVec = new Vector();
		sjCmdVec = new Vector();
		descDir=gowcontrol.getDescDir();
		userName=gowcontrol.getUserName();
		cmd = gowcontrol.getBrowserCommand();
		master = gowcontrol.getMaster();
		addWindowListener(new MyToolBarClosure());
		try{
		    // Any exception in this block is only printed, so the stubs assigned after the failing
		    // call stay null.
		    myContextObj = master.addNewContext(userName);
		    myContext = WebFlowContextHelper.narrow(myContextObj);
		    mySubmitObj = myContext.addNewModule("submit");
		    mySerHashObj = myContext.addNewModule("SerialHash");
		    myCMObj = myContext.addNewModule("ContextManager");
		    myRFObj = myContext.addNewModule("RemoteFile");
		    myCDObj = myContext.addNewModule("ContextData");
		    mySCObj = myContext.addNewModule("SaveContext");
		    sj = submitJobHelper.narrow(mySubmitObj);
		    sh = SerialHashHelper.narrow(mySerHashObj);
		    cm = ContextManagerHelper.narrow(myCMObj);
		    rf = RemoteFileHelper.narrow(myRFObj);
		    cd = ContextDataHelper.narrow(myCDObj);
		    sc = SaveContextHelper.narrow(mySCObj);
		    // The ContextManager receives the context and the SaveContext and RemoteFile objects
		    // before it is asked for the user's data.
		    cm.init(myContext, mySCObj, myRFObj);
		    // When setUserContextData returns false, the saved context under descDir plus
		    // separator plus userName is read back and its children are restored.
		    if(!cm.setUserContextData(myContext, descDir, userName)){
			sc.readContextData(myContext, descDir+File.separator+userName);
			ClientUtils.restoreChildren(myContext,cm,sc);
		    }
		}catch(Exception e){e.printStackTrace();}
		
		fbApplet = new AppletFrame(
		    new UDapplet(), "File Browser");
		// Both applet frames start hidden and are passed to the Open and Close commands of their
		// menus.
		fbApplet.hide();  
		jmApplet = new AppletFrame(
		    new TrackerApplet(this), "Job Monitor");
		jmApplet.hide();
		
		FileMenu = new JMenu("File");
		ExitItem = new CmdMenuItem("Exit");
		ExitItem.addActionListener(this);
		ExitItem.setCommand(new ExitCmd());
		FileMenu.add(ExitItem);
		menuBar.add(FileMenu);
		
		EditMenu = new JMenu("Edit");
		AddApp = new CmdMenuItem("Add Local Application");
		AddApp.addActionListener(this);
		AddApp.setCommand(new AddCmd());
		// Both local application items start disabled, and nothing in this class enables them.
		AddApp.setEnabled(false);
		RmApp = new CmdMenuItem("Remove Local Application");
		RmApp.addActionListener(this);
		RmApp.setCommand(new RmCmd());
		RmApp.setEnabled(false);
		EditMenu.add(AddApp);
		EditMenu.add(RmApp);
		menuBar.add(EditMenu);
		
		BrowserMenu = new JMenu("Web Browser");
		WBOpen = new CmdMenuItem("Open");
		WBOpen.addActionListener(this);
		WBOpen.setCommand(new WBOpenCmd(cmd));
		BrowserMenu.add(WBOpen);
		menuBar.add(BrowserMenu);
		
		JobMenu = new JMenu("Submit Job");
		// This label and separator are not in sjMenuVec, so destroyDynMenu leaves them in place.
		JobMenu.add("Pending Jobs:"); JobMenu.addSeparator();
		JobMenu.addMenuListener(this);		
		menuBar.add(JobMenu);
		
		MonitorMenu = new JMenu("Job Monitor");
		JMOpen = new CmdMenuItem("Open");
		JMOpen.addActionListener(this);
		JMOpen.setCommand(new AppOpenCmd(jmApplet));
		JMClose = new CmdMenuItem("Close");
		JMClose.addActionListener(this);
		JMClose.setCommand(new AppCloseCmd(jmApplet));
		MonitorMenu.add(JMOpen); MonitorMenu.add(JMClose);
		menuBar.add(MonitorMenu);
		
		FBMenu = new JMenu("File Browser");
		FBOpen = new CmdMenuItem("Open");
		FBOpen.addActionListener(this);
		FBOpen.setCommand(new AppOpenCmd(fbApplet));
		FBClose = new CmdMenuItem("Close");
		FBClose.addActionListener(this);		
		FBClose.setCommand(new AppCloseCmd(fbApplet));
		FBMenu.add(FBOpen); FBMenu.add(FBClose);
		menuBar.add(FBMenu);
		
		LocMenu = new JMenu("Local Applications");      
		menuBar.add(LocMenu);
	}
	
	public void actionPerformed(ActionEvent evt) {
		// The cast assumes every registered source is a CommandHolder; all listeners added here
		// are on CmdMenuItem objects.
		CommandHolder holder = (CommandHolder) evt.getSource();
		Command act = holder.getCommand();
		act.Execute();
	}
	
	//Construct Dynamic Menu
	private void constructDynMenu(JMenu menu){
		// probNames and probVals are used as parallel arrays, so probVals must be at least as long
		// as probNames; both are set by menuSelected just before this runs.
		for(int i=0; i<probNames.length; i++){
			sjMenuVec.add(new CmdMenuItem(probNames[i]));
			// No separator is added between descDir and userName, matching the path menuSelected
			// opens; for example "/d/" and "ann" give "/d/ann/probHash".
			String dir = descDir+userName+"/probHash";
			sjCmdVec.add(new SJCmd(probNames[i], probVals[i], sj, sh, dir));
			((CmdMenuItem)sjMenuVec.get(i)).addActionListener(this);
			((CmdMenuItem)sjMenuVec.get(i)).setCommand((SJCmd)sjCmdVec.get(i));
			// get(i) finds the item just added only because both vectors start empty, which
			// destroyDynMenu ensures after each close.
			menu.add((CmdMenuItem)sjMenuVec.get(i));
		}
	}
	
	//Destroy Dynamic Menu
	private void destroyDynMenu(JMenu menu){
		for(int i=0; i<sjMenuVec.size(); i++){
			menu.remove((CmdMenuItem)sjMenuVec.get(i));
		}
		// Clearing both vectors keeps their indices aligned with probNames on the next build.
		sjMenuVec.clear();
		sjCmdVec.clear();
	}
	
	//return contextManager
	public ContextManager getContextManager(){
		return cm;
	}
	
	//return submitJob
	public submitJob getSubmitJob(){
		return sj;
	}
	
	public void menuCanceled(MenuEvent e){
		System.out.println("Menu Canceled");
		// A cancelled menu is torn down the same way as a deselected one.
		destroyDynMenu((JMenu)e.getSource());
	}
	
	public void menuDeselected(MenuEvent e){
		destroyDynMenu((JMenu)e.getSource());
	}
	
	public void menuSelected(MenuEvent e){
		JMenu menu = (JMenu)e.getSource();
		// The hash is opened, read and closed around the build, while each SJCmd keeps sj, sh and
		// the path for later use.
		sh.openHash(descDir+userName+"/probHash");
		probNames = sh.getHashNames();
		probVals = sh.getHashValues();
		constructDynMenu(menu);
		sh.closeHash();
	}
}
