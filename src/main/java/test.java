import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Reads a URL through one static stream, so only one connection is open at a time across all
 * instances.
 */
public class test {

    static BufferedInputStream bif;

    static int blksize = 1024;

    static String thisResponse="nothing";

    public String SayHello()
    {
      return "Hello from Charon!";
    }


    /**
     * Matching in removeAbsolute is case-sensitive, so the upper and lower case spellings are
     * passed separately; mixed case is not matched.
     */
    private String checkString(String s,String url)
    {
        s = removeAbsolute(s,"HREF",url);
        s = removeAbsolute(s,"href",url);
        s = removeAbsolute(s,"SRC",url);
        s = removeAbsolute(s,"src",url);
        return s;
    }


    public static void closeConnection()
    {
        System.out.println("close connection");
        try{
            if(bif!=null)
                bif.close();
            else
                System.out.println("bif is already closed");
        }
        catch (Exception e) {
            System.out.println("cannot close input stream");
            System.out.println(e.toString());
        }
        // The field is cleared even if close fails, so a later connect starts from no stream.
        bif  = null;
    }

    public static boolean connect(String urlString)
    {
            /* Establish connection to Url and get ready to send and receive
             data as bytes.  return valus is true if connected,  false if not*/

        boolean connected = true;

        // One reason for a bad Url is a missing protocol of type http://
        // no host name, etc.   These problems are hard to detect, so we
        // will just attempt to get the file, and will catch as many exceptions
        // and error messages as possible.

        while (true) {

            // Both paths break on the first pass, so exactly one attempt is made. Any exception,
            // from a malformed URL or from opening the stream, yields false.
            try {
                URL anurl = new URL(urlString);
                InputStream is = anurl.openStream();
                bif  = new BufferedInputStream(is);
                break;
            } catch (Exception e) {
                System.out.println("cannot connect to "+urlString);
                System.out.println(e.toString());
                connected = false;
                break;
            }

        } // end while loop
        return connected;
    }


    /**
     * Returns an empty array at end of stream, and null if the read throws, including when no
     * stream is open.
     */
    public byte[] getBinaryBlock()
    /* Function:  read blocksize number of bytes from open input stream
                  and return them.
    */
    {
        byte[] bgot = null;
        int icount;
        byte[] b = new byte[blksize];

        try {

            // now read in a block of bytes
            if(bif==null) System.out.println("bif is null");
            icount = bif.read(b);
            System.out.println("icount="+icount);

            if (icount == -1) {

                // end of file reached for this url.  Return a
                // zero length array

                bgot = new byte[0];

            } else {

                    // read may return fewer bytes than blksize before the end, so a short array
                    // does not mean the stream is finished.
                    if (icount != blksize) {

                        // partial block returned.  This should only happen
                        // on the last block;  copy valid bytes into new
                        // temporary array of the correct, partial size.

                        bgot = new byte[icount];
                        for (int i =0; i<icount; i++){
                            bgot[i] = b[i];
                        }
                    } // end if partial block

                else bgot = b;

            }

       }  catch(Exception e){
                System.out.println("IO Exception in getBlock");
                System.out.println(e);
        }
        return bgot;
    }

    public static String getBlock()
    /* Function:  read blocksize number of bytes from open input stream
                  and return them.
    */
    {
        String bg = "";
        byte[] bgot = null;
        int icount;
        byte[] b = new byte[blksize];

        try {

            // now read in a block of bytes
            if(bif==null) System.out.println("bif is null");
            icount = bif.read(b);
            System.out.println("icount="+icount);

            // End of stream, a zero-byte read (possible when blksize is 0) and any exception all
            // give "EOF", so callers cannot tell an error from the end.
            if (icount < 1) {

                // end of file reached for this url.  Return "EOF"
	        bg="EOF";

            } else {

                    if (icount != blksize) {

                        // partial block returned.  This should only happen
                        // on the last block;  copy valid bytes into new
                        // temporary array of the correct, partial size.

                        bgot = new byte[icount];
                        for (int i =0; i<icount; i++){
                            bgot[i] = b[i];
                        }
                    } // end if partial block

                else bgot = b;
	      // Each block is decoded on its own with the platform charset, so a multibyte character
	      // split between blocks is not rebuilt.
	      bg = new String(bgot);
            }

       }  catch(Exception e){
                System.out.println("IO Exception in getBlock");
                System.out.println(e);
                bg="EOF";
        }
	if(bg==null) bg="null";
        return bg;
    }

   public static void main(String[] argv) {
	String s = System.getProperty("test.url", "http://www.host.example");
	boolean connected;

	connected = connect(s);
	if(connected) {
	  while(true) {
	    // thisResponse starts as "nothing", so that text is printed before the first block.
	    if (thisResponse.equals("EOF")) break;
	      System.out.println(thisResponse);
	    thisResponse = getBlock();
	  }
	  closeConnection();
	}
   } // end main

    private String removeAbsolute(String text,String attribute,String url)
    {
        String result = "";
        int i = text.indexOf(attribute);
        // Text without the attribute is returned unchanged.
        if(i < 0)
            return text;
        for(; i > -1; i = text.indexOf(attribute))
        {
            String before = text.substring(0, i);
            String tail = text.substring(i);
            int j = tail.indexOf("=") + 1;
            String head = before + tail.substring(0, j);
            String rest = tail.substring(j);
            if(rest.startsWith("\"/") || rest.startsWith(" \"/") || rest.startsWith("/") || rest.startsWith(" /"))
                rest = "http://" + url + rest;
            head += rest;
            result += head;
            text = rest.substring(attribute.length());
        }

        return result;
    }



    public void setBlockSize(int i)
    {
        // blksize is static, so this changes the block size for every instance from the next read
        // on.
        blksize = i;
    }


    public synchronized void waitfordata()
    {
        try{
            System.out.println("wait");
            // Waits up to 100 ms on this object's monitor; an interrupt ends the wait silently.
            wait(100L);
        }
        catch(Exception e) { }
    }
}
