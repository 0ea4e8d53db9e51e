package entry;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;

import org.apache.xalan.xpath.xml.XMLParserLiaison;
import org.apache.xalan.xslt.StylesheetRoot;
import org.apache.xalan.xslt.XSLTInputSource;
import org.apache.xalan.xslt.XSLTProcessor;
import org.apache.xalan.xslt.XSLTProcessorFactory;
import org.apache.xalan.xslt.XSLTResultTarget;
import org.xml.sax.SAXException;

/** class using the Xalan Java API to do an XML-to-HTML transform
    and write the result to an HTML file
  */

public class Transform {
	
	Transform (){
	}

	Transform (String xmlFile, String htmlFile, String xslFile){
        	writeHTML(xmlFile, xslFile, htmlFile);
	}

	public static void main(String argv[]) {

    		if (argv.length < 6) {
			System.err.println ("The command must be of the form \"java Transform -xml foo.xml -xsl foo.xsl -html foo.html\"");
			System.exit(0);
		}

		String xmlFile = null, xslFile =null, htmlFile =null;
		for (int i=0; i<argv.length; i++){
			if ("-xml".equalsIgnoreCase (argv[i]))
				xmlFile = argv [++i];
			else if ("-xsl".equalsIgnoreCase (argv[i]))
                        	xslFile = argv [++i];
                        else if ("-html".equalsIgnoreCase (argv[i]))
                        	htmlFile = argv [++i];
		}
		
		Transform trans = new Transform ();
		
        	trans.writeHTML(xmlFile, xslFile, htmlFile);

	}

        public boolean writeHTML(String xmlFile, String xslFile, String htmlFile){

		boolean success = false;
		XMLParserLiaison parserLiaison = null;

		// Instantiate the XML parser, which will be used to create the XSL Node Tree
        	// Instantiate the class for the implementation of the liaison.  In this case we use DTMLiaison, the native implementation.
        	String xmlProcessorLiaisonName = "org.apache.xalan.xpath.dtm.DTMLiaison";
        	try
        	{
                	Class xmlProcessorLiaisonClass = Class.forName(xmlProcessorLiaisonName);
                	Constructor xmlProcessorLiaisonCtor = xmlProcessorLiaisonClass.getConstructor(null);
                	Object[] noargs = {};
                	parserLiaison = (XMLParserLiaison)xmlProcessorLiaisonCtor.newInstance(noargs);
        	}
        	catch(Exception e)
        	{
                	System.err.println("Could not create XML Processor Liaison....exiting");
                	success =false;
        	}
 
        	// Create an instance of XSLTProcessor, which is the main interface into the Xalan API.
        	XSLTProcessor processor = XSLTProcessorFactory.getProcessor(parserLiaison);
 
        // Set the indent value to 2
        parserLiaison.setIndent(2);

        try
        {
                StylesheetRoot stylesheet = processor.processStylesheet(xslFile);
                FileOutputStream fos = new FileOutputStream(htmlFile);
                stylesheet.setOutputMethod("html");
                // This tells the system to use the (better) Xerces Serializers for the produced output document.
                stylesheet.m_useXercesSerializers = true;
                stylesheet.process(processor, processor.getSourceTreeFromInput(new XSLTInputSource(xmlFile)), new XSLTResultTarget(fos));
                        success = true;
                       	}
		catch(SAXException sx)
                {
			System.err.println ("SAXException.  Exiting");
			success = false;

		}

		catch(java.io.FileNotFoundException fnf)
		{
			System.err.println ("File not found.  Exiting");
                success = false;

        	}
		catch(java.io.IOException io)
		{
			System.err.println ("IO excepction.  Exiting.");
                	success = false;
        	}
        	catch (NoClassDefFoundError cnf)
        	{
                	System.err.println ("A Class was not found. Exiting");
                	success = false;
        	}
        	catch(java.lang.RuntimeException rte)
		{
			System.err.println ("Runtime error.  Exiting");
               	 	success = false;
        	}
        	return success;
	}
}
