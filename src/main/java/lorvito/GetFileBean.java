/*
 * Reads and writes whole text files whose names are built by joining a settable root directory
 * prefix with the given name. fileToString gathers a file's lines, and stringToFile replaces a
 * file's contents with a given string. Both print failures to standard error instead of throwing.
 * The root is joined by plain concatenation, so it must end with its own separator.
 */
package lorvito;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

public class GetFileBean {

	String rootDir=""; 
	String fileName;

	BufferedReader bin ;
	PrintWriter out;

	public String fileToString(String fileName){
        // text starts as a single space, so every result begins with it, and an unreadable file
        // returns just that space.
        String Line =" ",text=" ";
		try{
			fileName=rootDir+fileName;
			bin =  new BufferedReader(new FileReader(fileName));
			while ((Line=bin.readLine())!=null){
				text+=Line.trim()+"\n"; 
			}      
		} catch(Exception e){
			System.err.println("Error opening file");
			e.printStackTrace();
		}
		return text;
    }      

	public String getRootDir(){return rootDir;}

    public String removeCharacters(String original, String remove){
      // Keeps each character of original that does not appear anywhere in remove; for example
      // "a-b_c" with "-_" gives "abc".
      StringBuffer strBuffer = new StringBuffer();
      for (int i = 0; i < original.length(); i++){
        char singleChar = original.charAt(i); /* Get a single character */
        if (remove.indexOf(singleChar) == -1){ /*  Is this one of the characters to remove? */
          strBuffer.append(singleChar); /*  Nope, not the one  */
        }
      }
      return strBuffer.toString();
    }                   

	public void setRootDir(String dirName){rootDir=dirName;}

	public void stringToFile(String inputString, String fileName){
		String file;	 

		file=rootDir+fileName;
		try{
			out=new PrintWriter(new FileWriter(file));
			out.print(inputString);
			out.flush();  out.close();
		} catch(Exception e){
			System.err.println("Can't open file for writing");
			e.printStackTrace();
			if (out != null) {
				out.flush(); out.close();
			}
		}
	}


}
