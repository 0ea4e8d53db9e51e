/*
 * Converts an XML file into an HTML file by applying an XSL stylesheet with the Xalan processor.
 * main reads the three file paths from flag/value pairs on the command line; the three-path
 * constructor runs the conversion at once. writeHTML loads a parser liaison by reflection,
 * compiles the stylesheet and writes the result as HTML. Failures are reported on standard error,
 * not thrown.
 */
package ccm.pdt;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.xalan.xpath.xml.XMLParserLiaison;
import org.apache.xalan.xslt.StylesheetRoot;
import org.apache.xalan.xslt.XSLTInputSource;
import org.apache.xalan.xslt.XSLTProcessor;
import org.apache.xalan.xslt.XSLTProcessorFactory;
import org.apache.xalan.xslt.XSLTResultTarget;
import org.xml.sax.SAXException;

// Program for converting an XML file to an HTML file
//
public class Transform {
	
	Transform(){}
	
	Transform(String xmlName,String htmlName,String xsl)
	{
		writeHTML(xmlName,xsl,htmlName);
	}
	// run standalone with arguments
	// -xml xmlFile.xml -xsl pdXML.xsl -html outputs.html
  public static void main(String[] argv){
    String xml=null, xsl=null,html=null;
    
    // This only prints the usage line and processing continues, so any missing flag leaves its
    // path null.
    if(argv.length < 6)
      System.err.println("The command must be of the form \"java Transform -xml foo.xml -xsl foo.xsl -html foo.html\"");

    for(int i=0;i<argv.length;i++)
    {
      // Each flag takes the next argument as its value by advancing i. Flags match regardless of
      // case, and unknown arguments are skipped.
      if ("-xml".equalsIgnoreCase(argv[i])) xml = argv[++i];
      else if ("-xsl".equalsIgnoreCase(argv[i])) xsl = argv[++i];
      else if ("-html".equalsIgnoreCase(argv[i])) html = argv[++i];
    }
    new Transform().writeHTML(xml,xsl,html);
  }
  
  public void writeHTML(String xml,String xsl,String html){
    XMLParserLiaison liaison = null;
        // The liaison class is loaded by name at run time, so it only needs to be on the classpath
        // when writeHTML runs.
        String parserName = "org.apache.xalan.xpath.dtm.DTMLiaison";
        try{
            liaison = (XMLParserLiaison)Class.forName(parserName).getConstructor(null).newInstance(null);
        }
        catch(Exception e){ System.err.println("Could not create XML Processor Liaison....exiting");}
          
      // Create an XSLProcessor
     XSLTProcessor processor = XSLTProcessorFactory.getProcessor(liaison);
          // set number of spaces to indent each level by liaison is the XLMParserLiaison
      liaison.setIndent(2);
       
      try{
        StylesheetRoot stylesheet = processor.processStylesheet(xsl); 
        FileOutputStream fos =new FileOutputStream(html);
		    // The output method is set before process runs, so the serializer emits HTML rather
		    // than XML.
		    stylesheet.setOutputMethod("html");  // set output to html
          
        stylesheet.m_useXercesSerializers = true;   // serialize with Xerces
        XSLTResultTarget rt = new XSLTResultTarget(fos);
        XSLTInputSource xmlsrc = new XSLTInputSource(xml);
        // Builds the source tree from the XML input and writes the transformed result to the HTML
        // file stream.
        stylesheet.process(processor,processor.getSourceTreeFromInput(xmlsrc),rt);

      }
      catch(SAXException e){
        // Errors are printed and swallowed, so callers, including the three-path constructor, get
        // no sign of failure.
        System.err.println("SAXException.  Exiting");
      }
      catch(FileNotFoundException e){
        System.err.println("File not found.  Exiting");
      }
      catch(IOException e){
        System.err.println("IO excepction.  Exiting.");
      }
      catch(NoClassDefFoundError e){
        System.err.println("A Class was not found. Exiting");
      }
      catch(RuntimeException e){
        System.err.println("Runtime error.  Exiting");
      }
  }
}
