/*
 * Copies an XML document to a file named after the input with "_split" before the suffix, and
 * moves Stream content into separate numbered files. The parser calls the event methods in
 * document order, and each writes to currentWriter, normally mainWriter. When startElement meets a
 * Stream whose Type is not "Remote", it writes Type="Remote". startRedirect then writes the next
 * file name into the main output and points currentWriter at a new writer for that file. The next
 * end tag of any element closes that file and restores mainWriter. Construct the object, then call
 * parse.
 */
package org.telrazo.Splitter;

import com.jclark.xml.output.UTF8XMLWriter;
import com.jclark.xml.output.XMLWriter;
import com.jclark.xml.parse.CharacterDataEvent;
import com.jclark.xml.parse.EndElementEvent;
import com.jclark.xml.parse.EntityManagerImpl;
import com.jclark.xml.parse.NotWellFormedException;
import com.jclark.xml.parse.ProcessingInstructionEvent;
import com.jclark.xml.parse.StartElementEvent;
import com.jclark.xml.parse.io.ApplicationImpl;
import com.jclark.xml.parse.io.Parser;
import com.jclark.xml.parse.io.ParserImpl;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class SplitterApp extends ApplicationImpl {
  private XMLWriter mainWriter;
  private XMLWriter otherWriter;
  private XMLWriter currentWriter;
  
  private String file;
  private String filebase;
  private String filename;
  private String filesuffix;

  boolean redirect=false;
  int filenum=0;

  Parser parser;


  public SplitterApp(String file)
  {
    int nameStart,dotIndex,slashIndex;

    this.file = file;

    // Splits the path into directory prefix, base name and suffix: a/b/net.xml gives a/b/, net and
    // xml. The path needs a dot after its last separator.
    dotIndex = file.lastIndexOf(".");

    slashIndex = file.lastIndexOf('/');
    int backslashIndex = file.lastIndexOf('\\');

    // Whichever separator occurs last wins; with neither, both indices are -1 and nameStart is 0.
    nameStart= (slashIndex>backslashIndex ? slashIndex : backslashIndex) + 1;
    filebase = file.substring(0,nameStart);
    filename = file.substring(nameStart,dotIndex);
    filesuffix = file.substring(dotIndex+1);
    System.out.println(filebase+":"+filename+":"+filesuffix);


    parser = new ParserImpl();
    parser.setApplication(this);

    // For a/b/net.xml the main output is a/b/net_split.xml.
    String splitFile = filebase + filename + "_split." + filesuffix;
    try
    {
      // Both fields start on the same writer; currentWriter is the one every event method writes
      // to.
      currentWriter = mainWriter =
                new UTF8XMLWriter(new FileOutputStream(splitFile));
    }
    catch( FileNotFoundException e )
    {
      System.out.println("Cannot open "+splitFile);
      System.exit(1);
    }
  }

  public void characterData(CharacterDataEvent event) throws IOException {
    event.writeChars(currentWriter);
  }


  public void endDocument()  throws IOException{
    currentWriter.write('\n'); // add newline
    currentWriter.flush();
  }

  public void endElement(EndElementEvent event) throws IOException {
    // Any end tag ends an active redirect before writing, so every end tag goes to the main
    // output.
    endRedirect();
    currentWriter.endElement(event.getName());
    
  }

  public void endRedirect()
  {
    if(otherWriter != null)
    {
      try{ otherWriter.close();} catch (IOException e)
      { e.printStackTrace(); }
      otherWriter=null;
    }
    currentWriter=mainWriter;
  }

  public String fileRedirect()
  {
    // Names come from the base name, the counter and .dat: the second redirect for net.xml gives
    // net2.dat, placed in the input's directory.
    return filename+filenum+".dat";
  }

  public void parse()
  {
    try{
      parser.parseDocument(EntityManagerImpl.openFile(file));
    }
    catch(NotWellFormedException e)
    {
      System.err.println(e.getMessage());
      System.exit(1);
    }
    catch (IOException e)
    {
      System.out.println("IOException");
      System.exit(1);
    }
  }

  public void processingInstruction(ProcessingInstructionEvent event) throws IOException {

    currentWriter.processingInstruction(event.getName(), event.getInstruction());
  }

  public void startElement(StartElementEvent event) throws IOException {
    boolean needRedirect=false;

    currentWriter.startElement(event.getName());
    int numberOfAttributes=event.getAttributeCount();
    for (int indexOfAttribute = 0; indexOfAttribute < numberOfAttributes;
        ++indexOfAttribute) {
      // Type values other than Remote are replaced by Remote; other attributes are copied only
      // when their value is non-empty.
      if (event.getName().equals("Stream") &&
          event.getAttributeName(indexOfAttribute).equals("Type") &&
          !event.getAttributeValue(indexOfAttribute).equals("Remote")) {
        currentWriter.attribute(
            event.getAttributeName(indexOfAttribute), "Remote");
        needRedirect=true;
      }
      else
        if (event.getAttributeValue(indexOfAttribute).length() > 0)
          currentWriter.attribute(event.getAttributeName(indexOfAttribute),
                                  event.getAttributeValue(indexOfAttribute));
    }
    if(needRedirect)
    {
      // Flushes the main output before the file name is written into it.
      currentWriter.flush();
      startRedirect();
    }
  }

  public void startRedirect()
  {
    // The counter is raised first, so numbering starts at 1.
    filenum++;
    try
    {
      // The file name becomes character content of the Stream element in the main output.
      currentWriter.write(fileRedirect());
    }
    catch(IOException e)
    {
      System.out.println("Cannot write to MainWriter");
      System.exit(1);
    }
    try
    {
      otherWriter =
       new UTF8XMLWriter( new FileOutputStream(filebase+fileRedirect()));
    }
    catch( FileNotFoundException e )
    {
      System.out.println("Cannot open "+fileRedirect());
      System.exit(1);
    }
    // From here, character data and nested tags go to the new file until the next end tag.
    currentWriter=otherWriter;
  }

}
