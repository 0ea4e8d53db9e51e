/*
 * Copies the Param children of a task element into a name-to-text table when instantiate calls
 * construct; nested parseJob children are not added to it.
 */
package extensions.generic;

import java.util.Hashtable;

import org.telrazo.XSIL.Param;
import org.telrazo.XSIL.XSIL;

public class parseTask extends XSIL {
	  XSIL root;
	  Hashtable taskHash= new Hashtable();

public void construct()
  {
   for(int count = 0; count < this.getChildCount(); count++)
      {
        XSIL element = this.getChild(count);
        if(element instanceof Param)
          {
           Param param = (Param)element;
           // Duplicate names keep the last Param's text.
           taskHash.put(param.getName(), param.getText());
           }
        else if(element instanceof parseJob)
        {
         parseJob parsejob = (parseJob) element;
        }
      }
      }

public Hashtable getTaskHash() {return(taskHash);}

public void instantiate() {construct();}
}
