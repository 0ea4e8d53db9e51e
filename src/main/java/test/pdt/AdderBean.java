/*
 * Collects a type, two operands and a file name through setters, then IF() writes the three values
 * as lines of a text file under a data directory. The setters must run before IF(), since unset
 * operands are printed as the text null.
 */
package test.pdt;

import WebFlow.ContextManager.ContextManager;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;

public class AdderBean {
	ContextManager cm;
	/**
	 * Read from the test.pdt.DocumentRoot system property, falling back to the built-in path; its
	 * trailing slash lets WHERE append directly.
	 */
	String DocumentRoot = System.getProperty("test.pdt.DocumentRoot", "/usr/local/apache_t3.1/htdocs/MiraLix/");
	String WHERE = DocumentRoot + "WEB-INF/Data/Test";
	private String type, operand1, operand2;
	private String fileName;

	ServletOutputStream out;

	public String getFileName() {
		return fileName;
	}

	public String getOperand1() {
		return operand1;
	}

	public String getOperand2() {
		return operand2;
	}

	public String getType() {
		return type;
	}

	// Writes type and both operands, one per line, to the input file
	public boolean IF() {
		boolean result = false;
		PrintWriter pw = null;
		// No separator is added, so fileName "a.in" gives ".../Data/Testa.in".
		String inputFile = WHERE + fileName;
		System.out.println("inputFile = " + inputFile);
		try {
			// Append flag false overwrites any earlier contents of the file.
			pw = new PrintWriter(new FileWriter(inputFile, false));
			pw.println(type);
			pw.println(operand1);
			pw.println(operand2);
			pw.close();
			result = true;

		} catch (IOException e) {
			System.out.println("Error opening Out.");
			// An open or write failure is reported as false rather than thrown.
			return false;
		}
		return result;

	}

	public String getBeanInfo() {
		return "By A. Sample and B. Example";
	}

	public void setFileName(String inputfileName) {
		fileName = inputfileName;
	}

	public void setOperand1(String operand_1) {
		operand1 = operand_1;
	}

	public void setOperand2(String operand_2) {
		operand2 = operand_2;
	}

	public void setType(String ty) {
		type = ty;
	}

}
