/*
 * Gathers an XSIL element's name and Param children into a name-to-text table when instantiate
 * runs construct; callers then read or overwrite entries.
 */
package extensions.generic;

import java.util.Enumeration;
import java.util.Hashtable;

import org.telrazo.XSIL.Param;
import org.telrazo.XSIL.XSIL;

public class parseJob extends XSIL {
	XSIL root;
	Hashtable jobHash = new Hashtable();
	String jobName;

	public void construct() {
		jobName = getName();
		for (int count = 0; count < this.getChildCount(); count++) {
			XSIL element = this.getChild(count);
			if (element instanceof Param) {
				Param param = (Param) element;
				// A later Param with the same name replaces the earlier entry.
				jobHash.put(param.getName(), param.getText());
			}
		}
	}

	public Hashtable getJobHash() {
		return jobHash;
	}

	public String getJobName() {
		return jobName;
	}

	public String[] getParamNames() {
		// Names come out in Hashtable enumeration order, not document order.
		String[] paramNames = new String[jobHash.size()];
		Enumeration e = jobHash.keys();
		int index = 0;
		while (e.hasMoreElements()) {
			paramNames[index++] = (String) e.nextElement();
		}
		return paramNames;
	}

	public String getParamValue(String name) {
		if (jobHash.containsKey(name))
			return (String) jobHash.get(name);
		else
			return null;
	}

	public void instantiate() {
		construct();
	}

	public void setJobName(String name) {
		jobName = name;
	}

	/**
	 * Returns this so several parameters can be set in one chained expression.
	 */
	public parseJob setJobParam(String pName, String value) {
		jobHash.put(pName, value);
		return this;
	}

	public void setJobParams(String[] name, String[] values) {
		// Each name pairs with the value at the same index, so a shorter values array throws.
		for (int i = 0; i < name.length; i++) {
			jobHash.put(name[i], values[i]);
		}
	}
}
