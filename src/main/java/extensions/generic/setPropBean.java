/*
 * Copies servlet request parameters into the current session held by a ContextManager and derives
 * job settings from a parseXMLBean. setRequests stores every parameter and, once both codeName and
 * machineName have been seen, looks up paths, queue type, I/O counts, I/O style and work directory
 * for that pair. setIOArrayRequests later reads the stored counts and joins multi-valued path or
 * parameter fields into '+'-terminated strings. setCM and setXML must be called before the request
 * methods, which dereference cm and parseXML.
 */
package extensions.generic;

import WebFlow.ContextManager.ContextManager;

import java.util.Enumeration;

import lorvito.jobInfoBean;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public class setPropBean {

    ContextManager cm;
    parseXMLBean parseXML;
    jobInfoBean storeInfo;
    nameEncodeBean nameEncode;

    /**
     * These flags are fields, so they persist across setRequests calls until the lookup runs;
     * codeName and machineName may therefore arrive in separate requests.
     */
    boolean codenameflag=false;
    boolean machinenameflag=false;
    

    public setPropBean(){}

    public void setCM(ContextManager it) {
	cm=it;
    }

    // ioRequest: true collects the job's input/output arrays, false sets up the visualization request
    public void setIOArrayRequests(HttpServletRequest req, boolean ioRequest) {

	// These counts are read from the session, where the lookup in setRequests stores them.
	String numInParams, numOutFiles, numInFiles, numOutParams;

	if(ioRequest) {
	    numInParams=cm.getCurrentSessionProperty("NumInParams");
	    numOutFiles=cm.getCurrentSessionProperty("NumOutFiles");
	    numInFiles=cm.getCurrentSessionProperty("NumInFiles");
	    numOutParams=cm.getCurrentSessionProperty("NumOutParams");
	    
	    String Str2XMLIU="";
	    String Str2XMLIF="";
	    String Str2XMLOF="";
	    String Str2XMLOU="";
	    
	    // The count is compared as a string, so only exactly "0" skips collection and stores the
	    // literal "null". Otherwise the loop follows the submitted array's length, not the count:
	    // values "a" and "b" give "a+b+", with a trailing plus.
	    if(!numInParams.equals("0")) {
		String[] inputu=req.getParameterValues("inputparameter");
	    
		for(int ii=0;ii<inputu.length;ii++) {
		    Str2XMLIU+=inputu[ii];
		    Str2XMLIU+="+";
		}
	    }
	    else
		Str2XMLIU="null";
	    cm.setCurrentSessionProperty("inputParam", Str2XMLIU);
	    
	    if(!numInFiles.equals("0")) {
		String[] inputfra=req.getParameterValues("inputpath");
	    
		for(int ii=0; ii<inputfra.length; ii++) {
		    Str2XMLIF+=inputfra[ii];
		    Str2XMLIF+="+";
		}
	    }
	    else
		Str2XMLIF="null";
	    cm.setCurrentSessionProperty("inputFiles", Str2XMLIF);
	    
	    if(!numOutFiles.equals("0")) {
		String[] outputfrao=req.getParameterValues("outputpath");
		
		for(int ii=0;ii<outputfrao.length;ii++) {
		    Str2XMLOF+=outputfrao[ii];
		    Str2XMLOF+="+";
		}
	    }
	    else
		Str2XMLOF="null";
	    cm.setCurrentSessionProperty("outputFiles", Str2XMLOF);
	    
	    if(!numOutParams.equals("0")) {
		String[] outputo=req.getParameterValues("outputparameter");

		for(int ii=0;ii<outputo.length;ii++) {
		    Str2XMLOU+=outputo[ii];
		    Str2XMLOU+="+";
		}
	    }
	    else
		Str2XMLOU="null";
	    cm.setCurrentSessionProperty("outputParams", Str2XMLOU);
	}
	else {
	    String VtkCode=cm.getCurrentSessionProperty("VtkCode");
	    String codenamestr=cm.getCurrentSessionProperty("codeName");
	    String machinenamestr=cm.getCurrentSessionProperty("machineName");

	    // The type is recorded as VIZ before the path lookup runs.
	    cm.setCurrentSessionProperty("VtkType", "VIZ");
	    // Unlike the lookups in setRequests, this one also keys on the session's VtkCode.
	    String vizexecpath=parseXML.getMatchTagViz(codenamestr, machinenamestr, VtkCode, "VizPath");
	    cm.setCurrentSessionProperty("Vtkexecpath", vizexecpath);
	    
	    String Str2XML="";
	    String numberOUTFiles=cm.getCurrentSessionProperty("NumOutFiles");
	    // Data paths are gated on the number of output files, and their values come from the
	    // "datapaths" parameter.
	    if(!numberOUTFiles.equals("0")) {
		String[] inputfra=req.getParameterValues("datapaths");
		
		for(int i=0; i<inputfra.length; i++) {
		    Str2XML+=inputfra[i];
		    Str2XML+="+";
		}
	    }
	    else
		Str2XML="null";
	    cm.setCurrentSessionProperty("DataFiles", Str2XML);
	}
    }

    public void setNE(nameEncodeBean it) {
	nameEncode=it;
    }
    
    public void setRequests(HttpServletRequest req) {
	String setter, value;
	Enumeration k=req.getParameterNames();
	    
	String codenamestr=null;
	String machinenamestr=null;
	    
	while(k.hasMoreElements()) {
	    // Each parameter name becomes a session key; getParameter returns only the first value of
	    // a multi-valued parameter, so the arrays are collected separately by setIOArrayRequests.
	    setter=(String)k.nextElement();
	    value=req.getParameter(setter);
		
	    // codeName and machineName are stored like any other parameter but also raise their flag.
	    if(setter.equals("codeName")) {
		codenameflag=true;
		cm.setCurrentSessionProperty(setter, value);
		continue;
	    }

	    if(setter.equals("machineName")) {
		machinenameflag=true;
		cm.setCurrentSessionProperty(setter, value);
		continue;
	    }
	    
	    cm.setCurrentSessionProperty(setter, value);
	}
	    
	// once both code and machine are known, look up their settings
	if(codenameflag&&machinenameflag) {
	    // The names are read back from the session rather than from this loop, so a name stored by
	    // an earlier request is used.
	    codenamestr=cm.getCurrentSessionProperty("codeName");
	    machinenamestr=cm.getCurrentSessionProperty("machineName");
	    
	    String execpath=parseXML.getMatchTag(codenamestr, machinenamestr, "ExecPath");
	    cm.setCurrentSessionProperty("execpath", execpath);
	    
	    String qsubpath=parseXML.getMatchTag(codenamestr, machinenamestr, "QsubPath");
	    cm.setCurrentSessionProperty("qsubpath", qsubpath);

	    String queuetype=parseXML.getMatchTag(codenamestr, machinenamestr, "QueueType");
	    cm.setCurrentSessionProperty("QueueType", queuetype);

	    // The I/O counts and style depend only on the code name, not the machine.
	    String numInParams=parseXML.getNumberOfInParams(codenamestr);
	    cm.setCurrentSessionProperty("NumInParams", numInParams);
	    
	    String numInFiles=parseXML.getNumberOfInFiles(codenamestr);
	    cm.setCurrentSessionProperty("NumInFiles", numInFiles);
	    
	    String numOutParams=parseXML.getNumberOfOutParams(codenamestr);
	    cm.setCurrentSessionProperty("NumOutParams", numOutParams);
	    
	    String numOutFiles=parseXML.getNumberOfOutFiles(codenamestr);
	    cm.setCurrentSessionProperty("NumOutFiles", numOutFiles);

	    String IOStyle=parseXML.getIOStyle(codenamestr);
	    cm.setCurrentSessionProperty("IOStyle", IOStyle);
	    
	    String workdir=parseXML.getMatchTag(codenamestr, machinenamestr, "WorkDir");
	    cm.setCurrentSessionProperty("WorkDir", workdir);
	    // Clearing both flags means the next lookup again needs both names to be submitted.
	    codenameflag=false;
	    machinenameflag=false;
	}
    }
    
    public void setSI(jobInfoBean it) {
	storeInfo=it;
    }
    
    public void setXML(parseXMLBean it) {
	parseXML=it;
    }
}
