/*
 * Stores string values by string key; getTableVal returns null for keys never set.
 */
package lorvito;

import java.util.Hashtable;

public class jobInfoBean{

	Hashtable jobHash;
	
	public jobInfoBean(){
		jobHash=new Hashtable();
	}

	public String getTableVal(String inKey){
		return (String) jobHash.get(inKey);	
	}

	public void setTablePair(String inKey, String inItem){
		jobHash.put(inKey, inItem);
	}


}
