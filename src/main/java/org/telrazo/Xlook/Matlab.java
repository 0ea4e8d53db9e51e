package org.telrazo.Xlook;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.telrazo.XSIL.Array;
import org.telrazo.XSIL.Column;
import org.telrazo.XSIL.Param;
import org.telrazo.XSIL.Table;
import org.telrazo.XSIL.XSIL;
import org.telrazo.XSIL.PrimArray.PrimArray;

/**
 * Writes an XSIL object for Matlab: a script that sets a variable for
 * each Param (a number, or else a string) and loads the data file, and
 * the data file, a Matlab (level 4) MAT-file holding each numeric Array
 * and Table Column as a column vector.  Arrays and Columns of strings go
 * into the script as cell arrays.  Variables are named by the Name
 * attributes, letters, digits and '_' kept.
 */
public class Matlab
{
  PrintStream script;
  DataOutputStream mat;
  /**
   * Counts variables named by class tag because their Name is missing or does not start with a
   * letter.
   */
  int unnamed = 0;

  public Matlab(XSIL x, String outFile, String matFile)
  {
    try
      {
	script = new PrintStream(new FileOutputStream(outFile));
	mat = new DataOutputStream(new FileOutputStream(matFile));
	script.println("% " + x + ", written by Xlook");
	// Written before the Params, so a Param assigned below replaces a loaded variable of the same
	// name.
	script.println("load('" + matFile + "');");
	write(x);
	script.close();
	mat.close();
      }
    catch (IOException e)
      {
	System.out.println("Cannot write " + outFile + ": " + e);
	if (script != null) script.close();
	try { if (mat != null) mat.close(); } catch (IOException e2) {}
      }
  }

  void write(XSIL x) throws IOException
  {
    if (x instanceof Param)
      {
	String text = ((Param)x).getText();
	try
	  {
	    // Text that parses as a double is written as a number, so "3" becomes 3.0. Anything else
	    // becomes a quoted string.
	    script.println(name(x) + " = " + Double.parseDouble(text) + ";");
	  }
	catch (NumberFormatException e)
	  {
	    script.println(name(x) + " = " + quote(text) + ";");
	  }
      }
    else if (x instanceof Array)
      writeArray(name(x), ((Array)x).getPrimArray());
    else if (x instanceof Table)
      {
	Table t = (Table)x;
	// Each Column becomes its own variable, named by the Column.
	for (int i = 0; i < t.getNColumn(); i++)
	  writeArray(name(t.getColumn(i)), t.getColumn(i).getPrimArray());
      }
    else
      for (int i = 0; i < x.getChildCount(); i++)
	write(x.getChild(i));
  }

  void writeArray(String name, PrimArray a) throws IOException
  {
    int n = a.size();
    if (a.getType() == PrimArray.STRING)
      {
	script.print(name + " = {");
	for (int i = 0; i < n; i++)
	  script.print((i > 0 ? "; " : "") + quote(a.getString(i)));
	script.println("};");
	return;
      }
    boolean complex = a.getType() == PrimArray.FLOATCOMPLEX
      || a.getType() == PrimArray.DOUBLECOMPLEX;
    // header: big-endian doubles, full matrix; rows, columns, imaginary part, name length
    mat.writeInt(1000);
    mat.writeInt(n);
    mat.writeInt(1);
    mat.writeInt(complex ? 1 : 0);
    // The length counts the zero byte written after the name, so "x1" counts as 3.
    mat.writeInt(name.length() + 1);
    // writeBytes keeps only the low byte of each char.
    mat.writeBytes(name);
    mat.writeByte(0);
    // All real parts come first, then all imaginary parts, as the flag above announces.
    for (int i = 0; i < n; i++)
      mat.writeDouble(a.getDouble(i));
    if (complex)
      for (int i = 0; i < n; i++)
	mat.writeDouble(a.getDoubleImag(i));
  }

  String name(XSIL x)
  {
    String s = (x.getName() == null) ? "" : x.getName().replaceAll("[^A-Za-z0-9_]", "_");
    // Names must start with a letter. Otherwise the class tag and the counter go in front, e.g.
    // tag, 1, then "2x".
    if (s.length() == 0 || !Character.isLetter(s.charAt(0)))
      s = x.getClasstag() + (++unnamed) + s;
    return s;
  }

  static String quote(String s)
  {
    // Single quotes are doubled inside the literal, so it's becomes 'it''s'.
    return "'" + s.replaceAll("'", "''") + "'";
  }
}
