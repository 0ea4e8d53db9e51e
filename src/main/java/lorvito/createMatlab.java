package lorvito;

import WebFlow.ContextManager.ContextManager;

import java.util.Hashtable;

public class createMatlab extends createScript{
	//CreateFlagTable for specific tool (i.e. if in matlab if could be Increment/contour)
	Hashtable ht;

	public createMatlab(ContextManager cm, String userName){
		super(cm, userName);
	}

	public void createFlagTable(){
		ht=new Hashtable();
	}

	public void createHeader(){
		scriptString+="set terminal postscript default \n";
	}
}
