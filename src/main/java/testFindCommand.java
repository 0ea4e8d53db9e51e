/*
 * Loads an XML file into a static DOM document and reads a command line from it. instantiateParser
 * must run first and succeed, since it fills the shared parser and doc fields that getCommandLine
 * reads. getCommandLine finds the first Command element in document order with findFirstTag and
 * joins its path and exec attributes; main does this for opfile.xml and prints the result.
 */
import com.ibm.xml.parser.Parser;

import java.io.File;
import java.io.FileInputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class testFindCommand {

    static Parser parser;
    static Document doc;


    /**
     * Depth-first search in document order over node, its descendants and its following siblings:
     * each element's tag is checked, then the search starts at its first child, whose sibling loop
     * covers all children, and the first match or null is returned.
     */
    public static Node findFirstTag (Node node,String tag) {
      Node commandnode=null;
      Node m=node;
      Node j;

    while (m!=null) {
       System.out.println("----------the node is " + m.getNodeName());
       if(m instanceof org.w3c.dom.Element){
     System.out.println("----------the element node is " + m.getNodeName());
    if(m.getNodeName().equals(tag)) {
       commandnode=m;
       return commandnode;
    };

    if ((j=m.getFirstChild())!=null) {
    System.out.println("----------the childnode is" +j.getNodeName() );
    commandnode=findFirstTag(j,tag);
    if (commandnode!=null) return commandnode;
     } ;

       };  //if not an instance of Node, go for the next element
    m=m.getNextSibling();

    } // while loop ends

    return commandnode;


     }




 /**
  * Checks node and its following sibling elements; below each it follows one chain only, skipping
  * non-element nodes to the first element child and descending into that element's first child, so
  * an element's second element child is never reached. A chain match is kept but the outer loop
  * goes on, so a later match replaces it; only a match on a sibling itself ends the loop.
  */
 public Node findcommandnode(Node node,String tag) {
    Node commandnode=null;
    Node m=node;
    Node j;

    while (m!=null) {

       System.out.println("----------the node is " + m.getNodeName());

       if(!(m instanceof org.w3c.dom.Element)) { m=m.getNextSibling(); continue;};

       System.out.println("----------the element node is " + m.getNodeName());

       if(m.getNodeName().equals(tag)) {commandnode=m; break;};

       j=m.getFirstChild();

       while(j!=null) {
    System.out.println("----------the childnode is" +j.getNodeName() );
    if(!(j instanceof org.w3c.dom.Element)) { j=j.getNextSibling(); continue;};

    if(j.getNodeName().equals(tag)) {commandnode=j; break;};
        j=j.getFirstChild();
     } ;

    m=m.getNextSibling();

    } // while loop ends

    return commandnode;

    }


    public static String getCommandLine() {
       Node cmdnode;
       int i;
       int iCh;
       int StatusContainer=0;

       String SomeString="not ready yet";
       String path="";
       String allpaths="";
       String cmd="";

       try {

           System.out.println("--------Entering the getCommandLine : ");

           // If doc is null or no Command element exists, these lines throw; the catch prints the
           // exception and path stays empty.
           cmdnode=findFirstTag(doc.getDocumentElement(),"Command");
           System.out.println("------------the command line is : "+cmdnode.getNodeName());
           Element myElement=(Element)cmdnode;
          // The attributes are joined with no separator, so path must end with one: path "/bin/"
          // and exec "ls" give "/bin/ls"; a missing attribute reads as empty.
          path=myElement.getAttribute("path")+myElement.getAttribute("exec");
          System.out.println("the path is : "+path);

       }  //end try


        catch (Exception e){
           System.out.println(e);
           e.printStackTrace();

           }
       return path;  //if something wrong, return an empty string.
   } // getCommandLine end


    public static boolean instantiateParser(String xmlFileName){
       boolean isOK = false;

       try {
           File f = new File(xmlFileName);
           if (f.exists())
           {
               FileInputStream i = new FileInputStream(xmlFileName);
               // The parser is built with the file name but the document is read from the stream;
               // an error count above zero yields false while doc is still replaced.
               parser = new Parser(xmlFileName);
               doc = parser.readStream(i);
               if (parser.getNumberOfErrors()>0)
                   System.out.println("Sorry, the xml document has errors");
               else
                   isOK = true;
           } // end if file exists
           else
           	System.out.println("Sorry, file " + xmlFileName + " does not exist");
       }
       catch (Exception e) {System.out.println(e); e.printStackTrace();isOK=false;}
       return isOK;
    } // end instantiateParser


   public static void main(String[] args) {
          String cmdl="";
         if (testFindCommand.instantiateParser("opfile.xml"))
         {
           System.out.println("Entering to find command line ");
           cmdl=testFindCommand.getCommandLine();
           System.out.println("This Command Line is: " + cmdl);
         }

      else System.out.println("This XML file is not exited!");
   } //end of main

}
