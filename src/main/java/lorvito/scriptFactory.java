/*
 * Chooses a script builder by tool name, ignoring case, for "gnuplot" or "matlab"; any other name
 * prints a message and returns null.
 */
package lorvito;

import WebFlow.ContextManager.ContextManager;

public class scriptFactory{

	public static createScript makeChild(String toolName, ContextManager cm, String userName){
		createScript csObj=null;
		
		if(toolName.equalsIgnoreCase("gnuplot")){
			csObj=new createGnuplot(cm, userName);
		}else if(toolName.equalsIgnoreCase("matlab")){
			csObj=new createMatlab(cm, userName);
		}else{
			System.err.println("Vtk not supported.");
		}
		
		return csObj;
	}

}
