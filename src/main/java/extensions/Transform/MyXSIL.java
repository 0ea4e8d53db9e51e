/*
 * Prints an XSIL tree depth-first: each wrapper holds one node, prints its child count and every
 * child's name, adds name and text for Param children, then wraps and walks that child.
 */
package extensions.Transform;

import org.telrazo.XSIL.Param;
import org.telrazo.XSIL.XSIL;

class MyXSIL extends XSIL {
    XSIL x;

    public MyXSIL(XSIL x) {
        super();
        this.x=x;
    }
    
    public void recurse() {
        System.out.println(this.x+"Children "+x.getChildCount());
        for (int i=0; i<x.getChildCount(); i++) {
            XSIL tw= x.getChild(i);
            System.out.println("Name "+tw.getName());
            if (tw instanceof Param) {
                String name=  ((Param)tw).getName();
                String text= ((Param)tw).getText();
                System.out.println("Name: "+name+", Text: "+text);
            }
            // Recursion stops at nodes with zero children.
            MyXSIL twx= new MyXSIL(tw);
            twx.recurse();
        }
    }
}
