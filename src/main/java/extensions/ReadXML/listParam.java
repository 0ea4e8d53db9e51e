package extensions.ReadXML;

import java.io.IOException;

import org.telrazo.XSIL.Param;
import org.telrazo.XSIL.XSIL;

/**
 * Recurisvly travels from the root and lists any Param element found -- catching each name and value.
 *
 * Usage:  <code>java ?java-system-properties? extensions.Transform.listParam file.xml</code>
 */
public class listParam extends XSIL {

    public static void main(String args[]) throws IOException {
	if (args.length != 1) {
	    System.err.print("Usage: java extensions.Transform.listParam file.xml\n");
	    System.exit(1);
	}
	XSIL myxsil = new XSIL(args[0]);

	recurse(myxsil);
    }

    public static void recurse(XSIL x) {
	for (int i=0; i<x.getChildCount(); i++) {
	    XSIL c = x.getChild(i);
	    if (c instanceof Param) {
		String name = ((Param)c).getName();
		String text = ((Param)c).getText();
		System.out.println("Name: " + name + ", Text: " + text );
	    }
	    recurse(c);

	}
    }

}
