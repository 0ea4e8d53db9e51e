/*
 * Servlet-side helpers that read and write files kept inside a per-user folder under WEB-INF, run
 * local, ssh and scp commands and return a log of each run, and fill text templates by replacing
 * "@@**name**@@" tags. userDir builds the per-user folder from the request's remote user and the
 * web app's real root, and FileToString and StringToFile accept a path only when inDir finds its
 * canonical form below that folder. The four command methods share one sequence: start the
 * process, read stdout on the calling thread while a StreamReader thread drains stderr, wait for
 * exit, then return "COMMAND:", "STATUS:" with the exit code, and the captured output.
 * processTemplateFile streams a template through replaceTags, which calls replacePiece once per
 * key.
 */
package ccm.ct.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class CTUtilities
{
  /**
   * Size limit in bytes for FileToString, and also the size of the buffer it allocates for every
   * read.
   */
  int MaxFileSize = 1000000;

  public CTUtilities()
  {
  }
  /**
   * Returns the file's text, or null when the path is not a regular file, is unreadable, exceeds
   * MaxFileSize, lies outside the caller's user folder, or the read throws; all checks run before
   * the file is opened.
   */
  public String FileToString(HttpServletRequest request,
                             ServletContext context, String newfile)
  {

    String subDirPath = userDir( request,context);

    int fileSize;

    File srcFile = new File(newfile);
    if (!srcFile.isFile())
    {
      System.out.println("StringAndFile: " + newfile + "not a file");
      return null;
    }
    if (!srcFile.exists()
      )
    {
      System.out.println("FileToString: " + newfile + " not there?");
      return null;
    }
    if (!srcFile.canRead() )
    {
      System.out.println("FileToString: " + newfile + " not there?");
      return null;
    }
    // The length is cast to int before comparing, so a 1000000-byte file passes and a 1000001-byte
    // file gets null.
    if ((fileSize = (int) srcFile.length()) > MaxFileSize)
    {
      System.out.println("FileToString: " + newfile + " is " + fileSize +
                         "byte long");
      return null;
    }
    // inDir compares canonical paths, so ".." segments and symbolic links are resolved before the
    // folder test.
    if (!inDir(subDirPath, srcFile))
    {
      System.out.println("FileToString: The " + newfile +
                         " does not start with " + subDirPath);
      return null;
    }

    try
    {
      FileInputStream in = new FileInputStream(srcFile);
      byte[] file;
      file = new byte[MaxFileSize];
      // A single read call fills the buffer; for an empty file it returns -1, which the max on the
      // next line turns into an empty string, and the bytes are decoded with the platform default
      // charset.
      int len = in.read(file);
      in.close();
      // only the bytes actually read belong to the file
      return new String(file, 0, Math.max(len, 0));
    }
    catch (IOException e)
    {
      System.err.println(
        "FileToString.java Could not read");
    }

    return null;
  }

  /**
   * Writes filestr to newfile after the same user-folder test, creating or truncating the file;
   * returns true on success, false when the path is outside the folder or the write throws. Unlike
   * FileToString there is no size or existence check.
   */
  public boolean StringToFile(HttpServletRequest request,
                                 ServletContext context,
                                 String newfile, String filestr)
  {

    String subDirPath = userDir( request,  context);

    File srcFile = new File(newfile);
    if (!inDir(subDirPath, srcFile))
    {
    System.out.println("StringToFile: The " + newfile +
      " does not start with " + subDirPath);
    return false;
    }

    try
    {
      FileOutputStream out = new FileOutputStream(srcFile);
      out.write(filestr.getBytes());
      out.close();
      return true;
    }
    catch (IOException e)
    {
      System.err.println(
        "StringToFile.java Could not write");
    }

    return false;
  }

  /**
   * Copies remotefile from user@host to localfile with scp and returns the log text. A non-empty
   * secArguments gets a leading "-" when its trimmed form lacks one, so "P 22" becomes "-P 22";
   * when it already starts with "-" the untrimmed original is kept.
   */
  public String copyFileFromBackend(String secArguments,
                                    String userRemote, String remoteMachineName,
                                    String remotefile, String localfile)
  {
    Runtime rt = Runtime.getRuntime();
    Process p = null;
    if (secArguments.length() > 0
      )
    {
      String trimmedArguments = secArguments.trim();
      if (!trimmedArguments.startsWith("-"))
      {
        secArguments = "-" + trimmedArguments;
      }
    }
    // With secArguments "P 22", user "u", host "h", remote "/r" and local "/l" this builds "scp -P
    // 22 u@h:/r /l"; an empty secArguments leaves two spaces, which exec ignores.
    String processCommand = "scp "
        + secArguments + " " + userRemote.trim() + "@" +
        remoteMachineName.trim() + ":" + remotefile.trim() + " " + localfile;
    System.err.println("copyFileFromBackend  -- command: " + processCommand);

    String logStr = "COMMAND: " + processCommand +
        "\n" + "STATUS: ";
    try
    {
      // Runtime.exec(String) splits the command on whitespace and runs it without a shell, so
      // quotes and wildcards are passed literally and a path containing spaces becomes several
      // arguments.
      p = rt.exec(processCommand);

      InputStream outputP = p.getInputStream();
      // The reader thread starts before stdout is read, so stderr is drained at the same time and
      // neither pipe can fill and stall the process.
      StreamReader errorReader = new StreamReader(p.getErrorStream());
      StringBuffer outputStr = new StringBuffer();
      int c;
      outputStr.append("STDOUT:\n");
      // Each byte is cast to a char, so multi-byte characters appear as separate byte values.
      while ( (c = outputP.read()) != -1)
      {
        outputStr.append( (char) c);
      }
      outputP.close();
      outputStr.append("\nSTDERR:\n");
      // stream() joins the reader thread, so this returns only after stderr has ended.
      InputStream errorP = errorReader.stream();
      while ( (c = errorP.read()) != -1)
      {
        outputStr.append( (char) c);
      }

      errorP.close();

      try
      {
        // exitValue is only valid after the process ends; if this wait is interrupted, the
        // exitValue call below can throw.
        p.waitFor();
      }
      catch (InterruptedException ie)
      {
        System.err.println(ie.getMessage());
        ie.printStackTrace();
      }
      logStr += p.exitValue() + "\n";

      logStr = logStr + outputStr.toString();
      return logStr;
    }
    catch (IOException ioe)
    {
      System.err.println(ioe.getMessage());
      ioe.printStackTrace();
    }


    // Reached when exec or a read throws, so the log ends at "STATUS: " with no exit code or
    // output.
    return logStr;

  }

  /**
   * Same steps as copyFileFromBackend with the direction reversed: localfile, which is not
   * trimmed, comes first and user@host:remotefile second.
   */
  public String copyFileToBackend(String secArguments,
                                  String localfile,
                                  String userRemote,
                                  String remoteMachineName,
                                  String remotefile)
  {

    Runtime rt = Runtime.getRuntime();
    Process p = null;
    if (secArguments.length() > 0
      )
    {
      String trimmedArguments = secArguments.trim();
      if (!trimmedArguments.startsWith("-"))
      {
        secArguments = "-" + trimmedArguments;
      }
    }
    String processCommand = "scp "
        + secArguments + " " + localfile + " " + userRemote.trim() + "@" +
        remoteMachineName.trim() + ":" + remotefile.trim();

    System.err.println("copyFileToBackend  -- command: " + processCommand);

    String logStr = "COMMAND: " + processCommand +
        "\n" + "STATUS: ";
    try
    {
      p = rt.exec(processCommand);

      InputStream outputP = p.getInputStream();
      StreamReader errorReader = new StreamReader(p.getErrorStream());
      StringBuffer outputStr = new StringBuffer();
      int c;
      outputStr.append("STDOUT:\n");
      while ( (c = outputP.read()) != -1)
      {
        outputStr.append( (char) c);
      }
      outputP.close();
      outputStr.append("\nSTDERR:\n");
      InputStream errorP = errorReader.stream();
      while ( (c = errorP.read()) != -1)
      {
        outputStr.append( (char) c);
      }

      errorP.close();

      try
      {
        p.waitFor();
      }
      catch (InterruptedException ie)
      {
        System.err.println(ie.getMessage());
        ie.printStackTrace();
      }
      logStr += p.exitValue() + "\n";

      logStr = logStr + outputStr.toString();
      return logStr;
    }
    catch (IOException ioe)
    {
      System.err.println(ioe.getMessage());
      ioe.printStackTrace();
    }

    return logStr;

  }
  /**
   * Returns the web app's real root plus WEB-INF/Data, with no trailing separator.
   */
  public String dataDir(ServletContext context )
  {
    String webAp = new File(context.getRealPath("/")).getPath() + File.separator;
    String dDir = webAp + "WEB-INF" + File.separator +  "Data";
    return dDir;
  }
  /**
   * Runs localCommand exactly as given, split on whitespace, and returns the same
   * COMMAND/STATUS/STDOUT/STDERR log as the copy methods.
   */
  public String execCommandLocally( String localCommand)
  {
    Runtime rt = Runtime.getRuntime();
    Process p = null;

    String processCommand =  localCommand;
    System.err. println("execCommandOnBackend -- command: " + processCommand);

    String logStr = "COMMAND: " + processCommand +
        "\n" + "STATUS: ";
    try
    {
      p = rt.exec(processCommand);

      InputStream outputP = p.getInputStream();
      StreamReader errorReader = new StreamReader(p.getErrorStream());
      StringBuffer outputStr = new StringBuffer();
      int c;
      outputStr.append("STDOUT:\n");
      while ( (c = outputP.read()) != -1)
      {
        outputStr.append( (char) c);
      }
      outputP.close();
      outputStr.append("\nSTDERR:\n");
      InputStream errorP = errorReader.stream();
      while ( (c = errorP.read()) != -1)
      {
        outputStr.append( (char) c);
      }

      errorP.close();

      try
      {
        p.waitFor();
      }
      catch (InterruptedException ie)
      {
        System.err.println(ie.getMessage());
        ie.printStackTrace();
      }
      logStr += p.exitValue() + "\n";

      logStr = logStr + outputStr.toString();
      return logStr;
    }
    catch (IOException ioe)
    {
      System.err.println(ioe.getMessage());
      ioe.printStackTrace();
    }

    return logStr;
  }
  /**
   * Runs "ssh -l user host command"; the words of remoteCommand become extra ssh arguments after
   * the host, and the returned log has the same shape as the other command methods.
   */
  public String execCommandOnBackend(
                                     String remoteMachineName,
                                     String userRemote,
                                     String remoteCommand)
  {
    Runtime rt = Runtime.getRuntime();
    Process p = null;

    String processCommand = "ssh -l " + userRemote + " " + remoteMachineName +
        " " + remoteCommand;
    System.err.println("execCommandOnBackend -- command: " + processCommand);

    String logStr = "COMMAND: " + processCommand +
        "\n" + "STATUS: ";
    try
    {
      p = rt.exec(processCommand);

      InputStream outputP = p.getInputStream();
      StreamReader errorReader = new StreamReader(p.getErrorStream());
      StringBuffer outputStr = new StringBuffer();
      int c;
      outputStr.append("STDOUT:\n");
      while ( (c = outputP.read()) != -1)
      {
        outputStr.append( (char) c);
      }
      outputP.close();
      outputStr.append("\nSTDERR:\n");
      InputStream errorP = errorReader.stream();
      while ( (c = errorP.read()) != -1)
      {
        outputStr.append( (char) c);
      }

      errorP.close();

      try
      {
        p.waitFor();
      }
      catch (InterruptedException ie)
      {
        System.err.println(ie.getMessage());
        ie.printStackTrace();
      }
      logStr += p.exitValue() + "\n";

      logStr = logStr + outputStr.toString();
      return logStr;
    }
    catch (IOException ioe)
    {
      System.err.println(ioe.getMessage());
      ioe.printStackTrace();
    }

    return logStr;

  }

  /**
   * Writes localfile as a copy of templateFile with every tag replaced, after logging each name
   * and value pair. Values must be Strings because of the casts, and any exception is printed and
   * not rethrown.
   */
  public void processTemplateFile(String templateFile,
                                  String localfile,
                                  Hashtable namesAndValues)
  {

    System.err.println("procTempFile in CTUtils: Source=" + templateFile);
    System.err.println("targetResultingFile="+localfile);
    //Enumerate over names and values.
    Enumeration e = namesAndValues.keys();
    while (e.hasMoreElements())
    {
      String tempdata = (String) e.nextElement();
      String tempdataVal = (String) namesAndValues.get(tempdata);
      System.err.println("namesAndValues[" + tempdata + "]=" +
                         tempdataVal);
    }

    String line;
    try
    {
      BufferedReader in = new BufferedReader(new FileReader(templateFile));
      BufferedWriter out = new BufferedWriter(new FileWriter(localfile));
      // readLine strips line endings and newLine writes the platform separator, so the output uses
      // platform line endings and ends with one.
      while ( (line = in.readLine()) != null)
      {
        line = replaceTags(namesAndValues, line);
        out.write(line);
        out.newLine();
      }
      in.close();
      out.close();
    }
    catch (Exception exc)
    {
      System.err.println(exc.getMessage());
      exc.printStackTrace();
    }
  }

  /**
   * Replaces every occurrence of oldString and resumes the search just past the inserted text, so
   * a newString that contains oldString is not rescanned. Example: old "ab", new "xab", body
   * "abab": match at 0 gives "xabab" and pointer 3; match at 3 gives "xabxab" and pointer 6; the
   * loop then ends. oldString must not be empty, and replaceTags always passes a non-empty tag.
   */
  public String replacePiece(String oldString, String newString,
                             String wholebody)
  {
    int oldLen = oldString.length();
    int newLen = newString.length();
    int bodyLen = wholebody.length();
    int piecePointer = 0;
    int pieceLoc;
    String newBody = wholebody;
    while ( (pieceLoc = newBody.indexOf(oldString, piecePointer)) >= 0)
    {
      String pieceBegin = newBody.substring(0, pieceLoc);
      String pieceEnd = newBody.substring(pieceLoc + oldLen);
      newBody = pieceBegin + newString + pieceEnd;
      piecePointer = pieceLoc + newLen;
    }
    return newBody;
  }

  /**
   * Wraps each key as "@@**key**@@" and replaces it in the line; key "name" with value "X" turns
   * "Hi @@**name**@@" into "Hi X". Keys follow Hashtable enumeration order, so a value that
   * contains another tag is replaced only if that tag's key comes later.
   */
  public String replaceTags(Hashtable namesAndValues, String theLine)
  {
    String line = theLine;
    Enumeration e = namesAndValues.keys();
    while (e.hasMoreElements())
    {
      String tempKey = (String) e.nextElement();
      String tempVal = (String) namesAndValues.get(tempKey);
      line = replacePiece("@@**" + tempKey + "**@@", tempVal, line);
    }
    return line;
  }

  /**
   * Returns line without any character found in skipChrs, for example ("a-b c", "- ") gives "abc".
   */
  public String skipChars(String line, String skipChrs)
  {
    int lng = line.length();
    StringBuffer kept = new StringBuffer(lng);
    for (int it = 0; it < lng; it++)
    {
      char lt = line.charAt(it);
      if ( (skipChrs.indexOf(lt)) == -1 //not skipChrs
          )
      {
        kept.append(lt);
      }
    }
    return kept.toString();

  }

  /**
   * Returns the web app's real root plus WEB-INF/Templates, with no trailing separator.
   */
  public String templateDir( ServletContext context)
  {
    String webAp = new File(context.getRealPath("/")).getPath() + File.separator;
    String tempDir = webAp + "WEB-INF" + File.separator + "Templates";
    return tempDir;
  }
  // true if the file lies inside the folder dir
  private boolean inDir(String dir, File file)
  {
    try
    {
      // Appending the separator excludes the folder itself and sibling folders whose names only
      // begin with the same text, such as users/ab2 for users/ab; a failure to resolve either path
      // yields false.
      return file.getCanonicalPath().startsWith(new File(dir).getCanonicalPath() + File.separator);
    }
    catch (IOException e)
    {
      return false;
    }
  }

  // reads a command's error stream on its own thread, so that the command
  // cannot block on a full error pipe while its output is read
  static class StreamReader extends Thread
  {
    InputStream in;
    /**
     * Filled by run and read only after stream() has joined the thread.
     */
    ByteArrayOutputStream text = new ByteArrayOutputStream();

    StreamReader(InputStream in)
    {
      this.in = in;
      // The thread starts reading as soon as the object is built.
      start();
    }

    /**
     * Copies bytes until end of stream; an IOException stops the copy early, and the bytes read so
     * far are kept.
     */
    public void run()
    {
      try
      {
        int c;
        while ( (c = in.read()) != -1)
        {
          text.write(c);
        }
        in.close();
      }
      catch (IOException ioe)
      {
        System.err.println(ioe.getMessage());
      }
    }

    // what the stream held, once it has ended
    InputStream stream()
    {
      try
      {
        // join waits for run to finish, so text is complete and its writes are visible to this
        // thread.
        join();
      }
      catch (InterruptedException ie)
      {
        System.err.println(ie.getMessage());
      }
      return new ByteArrayInputStream(text.toByteArray());
    }
  }

  /**
   * Builds WEB-INF/Descriptors/users/<remote user> under the web app's real root; without an
   * authenticated user, getRemoteUser returns null and the last segment becomes the text "null".
   */
  public String userDir(HttpServletRequest request,
                             ServletContext context)
  {

    String username = request.getRemoteUser();
    String webAp = new File(context.getRealPath("/")).getPath() + File.separator;
    String subDirPath = webAp + "WEB-INF" + File.separator +"Descriptors"+ File.separator +
                        "users"+ File.separator +  username ;
    return subDirPath;
  }
}
