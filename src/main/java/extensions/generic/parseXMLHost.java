/*
 * Reads host settings from the child elements of an XSIL node into public string fields, and turns
 * any child tables into a map of environment variables. construct() scans the children for six
 * named parameters and rebuilds environhash from table columns. instantiate() reads those same six
 * plus three more, but never touches environhash, so getEnvironHash returns null unless construct
 * has run. The getters return the fields as they stand, which is null for any parameter that was
 * not found.
 */
package extensions.generic;

import java.util.Hashtable;

import org.telrazo.XSIL.Column;
import org.telrazo.XSIL.Param;
import org.telrazo.XSIL.Table;
import org.telrazo.XSIL.XSIL;

public class parseXMLHost extends XSIL {
    public String hostname;
    public String queuetype;
    public String execpath;
    public String workdir;
    public String qsubpath;
    public String classpath;
    public String ldlibrary;
    public String ansysProduct;
    public String lmLicense;
    public Hashtable environhash;

    boolean instantiated=false;

    public parseXMLHost () {}

    public void construct() {
	// A new table is made on every call, so a second construct drops the entries from the first.
	environhash=new Hashtable();
	for (int i=0; i< getChildCount(); i++) {
	    XSIL xmlTmp = getChild(i);
	    if (xmlTmp instanceof Param) {
                Param param = (Param) xmlTmp;
                // Names match case-sensitively, and no branch stops the scan, so if a name appears
                // twice the later child's text wins.
                if (param.getName().equals("HostName"))
                    hostname = param.getText ();
                if (param.getName().equals("QueueType"))
		    queuetype = param.getText();
		if (param.getName().equals("ExecPath"))
		    execpath = param.getText();
		if (param.getName().equals("WorkDir"))
		    workdir = param.getText ();
		if (param.getName().equals("QsubPath"))
		    qsubpath = param.getText();
		if (param.getName().equals("CLASSPATH"))
		    classpath = param.getText();
            }

	    // table columns become environment variables, except those named EMPTY
	    if (xmlTmp instanceof Table) {
                Table tb = (Table) xmlTmp;
                // Each row of a column writes to the same key, so only the last row survives: a
                // column PATH with rows "a" and "b" ends as PATH=b. The EMPTY test trims the name,
                // so " EMPTY " is skipped too, but kept names are stored untrimmed.
                for (int nc = 0; nc <tb.getNColumn(); nc++)
                    {
                        Column c = tb.getColumn (nc);
			String colName = c.getName();
			for (int nr = 0; nr < tb.getNRow(); nr++) {
			    String value= c.getPrimArray ().getString (nr);
			    if(!colName.trim().equals("EMPTY"))
				environhash.put(colName, value);
			} 
                    }
	    }
	}
    }

    /**
     * Only instantiate sets this field, and so do the LD library and license getters below;
     * construct alone leaves them null.
     */
    public String getAnsysProduct() {
	return ansysProduct;
    }

    public String getClasspath() {
	return classpath;
    }

    public Hashtable getEnvironHash() {
	return environhash;
    }

    public String getExecpath() {
	return execpath;
    }

    public String getHost() {
	return hostname;
    }
    
    public String getLDLibrary() {
	return ldlibrary;
    }

    public String getLMLicense() {
	return lmLicense;
    }

    public String getQsubpath() {
	return qsubpath;
    }

    public String getQueuetype() {
	return queuetype;
    }

    public String getWorkdir() {
	return workdir;
    }

    /**
     * Fills the same six fields as construct plus LD_LIBRARY64_PATH, ANSYS57_PRODUCT and
     * LM_LICENSE_FILE; tables are ignored here.
     */
    public void instantiate() {
	for (int i=0; i< getChildCount(); i++) {
	    XSIL xmlTmp = getChild(i);
	    if (xmlTmp instanceof Param) {
                Param param = (Param) xmlTmp;
                if (param.getName().equals("HostName"))
                    hostname = param.getText ();
                if (param.getName().equals("QueueType"))
		    queuetype = param.getText();
		if (param.getName().equals("ExecPath"))
		    execpath = param.getText();
		if (param.getName().equals("WorkDir"))
		    workdir = param.getText ();
		if (param.getName().equals("QsubPath"))
		    qsubpath = param.getText();
		if (param.getName().equals("CLASSPATH"))
		    classpath = param.getText();
		if (param.getName().equals("LD_LIBRARY64_PATH"))
		    ldlibrary = param.getText();
		if (param.getName().equals("ANSYS57_PRODUCT"))
		    ansysProduct = param.getText();
		if (param.getName().equals("LM_LICENSE_FILE"))
		    lmLicense = param.getText();
            }
	}
    }
}
