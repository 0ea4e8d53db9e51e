/*
 * Builds a small task descriptor XML file from the descriptor file name given as the first
 * argument, using the IBM XML parser's document class. It first reads the DTD at the path in the
 * testGD.dtd system property, which has a default. The output is a Task element holding TaskName,
 * InputPort with task "Run" and OutputPort with task "Done". A DOCTYPE pointing to
 * descriptorDTD.dtd precedes it, and the result is written to ATD.xml in the working directory.
 * Errors inside the try are printed as stack traces.
 */
import com.ibm.xml.parser.DTD;
import com.ibm.xml.parser.ExternalID;
import com.ibm.xml.parser.Parser;
import com.ibm.xml.parser.TXDocument;

import java.io.FileInputStream;
import java.io.FileWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class testGD{
    public static void main(String args[]) {
        String fileName=args[0];
        // Keeps the text before the first ".xml", so "pipe.xml" gives the task name "pipe".
        String taskName=fileName.substring(0, fileName.indexOf(".xml"));
        try{
            String dtdPath=System.getProperty("testGD.dtd", "/npac/home/webflow/WEBFLOW/BeanContext_2.2.2/ATD/descriptorDTD.dtd");
	    FileInputStream dtdStream=new FileInputStream(dtdPath);
	    Parser p=new Parser(dtdPath);
	    p.readDTDStream(dtdStream);
	    System.out.println("parsed dtd file.");
            // The document class is loaded by name; the later casts to TXDocument rely on it being
            // this class.
            Class c=Class.forName("com.ibm.xml.parser.TXDocument");
            Document doc=(Document)c.newInstance();
            Node taskNode=doc.createElement("Task");
            Element nameNode=doc.createElement("TaskName");
            nameNode.setAttribute("name", taskName);
            nameNode.setAttribute("descriptor", fileName);
            taskNode.appendChild(nameNode);
            Element inputNode=doc.createElement("InputPort");
            inputNode.setAttribute("task", "Run");
            taskNode.appendChild(inputNode);
            Element outputNode=doc.createElement("OutputPort");
            outputNode.setAttribute("task", "Done");
            taskNode.appendChild(outputNode);
            DTD dtd=((TXDocument)doc).createDTD("Task", new ExternalID("descriptorDTD.dtd"));
            // The DTD is appended before the Task element so the DOCTYPE comes ahead of the root
            // in the output.
            doc.appendChild(dtd);            
            doc.appendChild(taskNode);
            ((TXDocument)doc).setVersion("1.0");
            ((TXDocument)doc).printWithFormat(new FileWriter("ATD.xml"));
        }catch (Exception e) {
	    e.printStackTrace();
	}
    }
}
