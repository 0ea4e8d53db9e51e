// Stand-in for KL Group's JClass LiveTable (jclass.table3): written from the callers in jclass/, not the vendor's code.
package jclass.table3;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import jclass.util.JCVector;

// Table data read from a text file: the first line holds the column labels, each
// further line a row; fields are separated by '|'.
public class BeanFileDataSource extends VectorDataSource {
    String name;

    public BeanFileDataSource(String name) {
	this.name = name;
	try {
	    read(new FileInputStream(name));
	} catch (IOException e) {
	    // no file: an empty table
	}
    }

    public BeanFileDataSource(String name, InputStream in) throws IOException {
	this.name = name;
	read(in);
    }

    void read(InputStream in) throws IOException {
	BufferedReader r = new BufferedReader(new InputStreamReader(in));
	JCVector rows = new JCVector();
	String line = r.readLine();
	if (line != null) column_labels = JCTblConverter.toList(line, '|', true);
	while ((line = r.readLine()) != null) {
	    if (line.trim().length() > 0) rows.addElement(JCTblConverter.toList(line, '|', true));
	}
	r.close();
	setCells(rows);
	num_columns = Math.max(num_columns, column_labels.size());
    }

    public String getName() {
	return name;
    }
}
