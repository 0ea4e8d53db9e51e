/*
 * Builds an internal window that assembles a command line for an external simulator, runs it, and
 * shows a chosen output file. Each option button copies the infile field (and, for one option, the
 * number field) into fields and overwrites parssimexe1, and Submit runs whatever command that last
 * click left there, copying its standard output and then its error output to the console. The
 * lower panel picks an output path, and Show opens a dialog that printResultFile fills through
 * isResult and getResultLine, which share the reader field in. Status messages go through
 * setInformation into the read-only field ta.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class ATDFrameBK extends JInternalFrame 
{
	JProgressBar progressBar;
	JTextField ta, infile, dat, numb, resulttext;
	JComboBox acb;
	JLabel infilename, datname, hostN, numbname, resultlab,TitLab;
	JPanel host, hostsel, namesel, datsel, numbsel, select, buttonpal, par,result,Inf,Tit;
	JButton Sub, Add, Browser, Pbut1, Pbut2, Pbut3, Pbut4, Pbut5, Pbut6, 
	Pbut7, Pbut8, Pbut9, resultsel,resultbut;
	JFileChooser choose;
	TextArea InfText;
	String selectedServer;
	String [] hosts = null; 
	/**
	 * The default ends with a slash because later code appends "Data" and "Data/sample1/infile"
	 * directly to this value.
	 */
	String parssimHome = System.getProperty("parssim.home", "/project/webflow/PARSSIM/parssim1/");
	String InfName = parssimHome + "Data/sample1/infile";
	String HName = "";
	String nextLine = "";
	String tm;
	String path;
	/**
	 * The command is formed by appending "parssim" directly to this value, so it must end with a
	 * path separator to name the program inside that directory.
	 */
	String parssimexe = System.getProperty("parssim.exe", parssimHome);
	String parssimexe1;
	String NumS = "0";
	Process p;
	File f;
	int index = 0;
	int number = 0;
	int progressNum = 0;
	int Option;
	
	private FileReader fr;
	private FileReader fr1;
	private BufferedReader in;

	private static JPanel MainPanel, ViButtonPanel, PARSSIMPanel, DataSelectPanel, ParssimButtonPanel;

	public ATDFrameBK(String []hosts){
		super("ATD Program", true, true, true, true);
		// index bounds the loop in applicationList; a null array throws here before any component
		// is built.
		index = hosts.length;
		this.hosts = hosts;
		setSize(600,300);
		// This frame is never shown; it only serves as the parent of the file chooser dialogs
		// opened by Browser and Select.
		final JFrame chooserParent = new JFrame();	

			Container pane = new JPanel();
			getContentPane().add(pane);
			pane.setLayout(new BorderLayout());
			Container Tpane = new JPanel();
			Tpane.setLayout(new GridLayout(1,4));

			JButton b1 = new JButton ("Button1");
			JButton b2 = new JButton ("Button2");
			JButton b3 = new JButton ("Button3");
			JButton b4 = new JButton ("Button4");
		
			Tpane.add (b1);
			Tpane.add (b2);
			Tpane.add (b3);
			Tpane.add (b4);
			pane.add(Tpane, BorderLayout.NORTH);			 

			JTabbedPane tabbedPane = new JTabbedPane();
			
		///////////////parssim filter panel/////////////////////
		Container Cpane = new JPanel();
		Cpane.setLayout(new BorderLayout());

		Browser = new JButton("Browser");
		Browser.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){
					// A new chooser is created on each click, rooted at the Data directory under
					// parssimHome.
					choose = new JFileChooser(parssimHome + "Data");
					Option = choose.showOpenDialog(chooserParent);
					if(Option == JFileChooser.APPROVE_OPTION) {
						// The chosen name is joined to the chooser's current directory with "/",
						// so picking infile while in /x/Data/sample1 puts "/x/Data/sample1/infile"
						// into the infile field; if no file is selected, the current InfName is
						// used as the name.
						tm = (choose.getSelectedFile() != null) ? (choose.getSelectedFile().getName()) : (InfName);
						f = choose.getCurrentDirectory();
						path = f.toString();
						try{
							infile.setText(path+"/"+tm);
						}catch (Exception e1) {e1.printStackTrace();}
					} else {
						setInformation("You canceled.");
					}
				} // actionPerformed 
			} // inner class
		);//Browser.addActionListener

		namesel = new JPanel();
		namesel.setLayout(new FlowLayout());
		infilename = new JLabel("Infile Name:");
		infile = new JTextField(30);
		infile.setText(InfName);
		namesel.add(infilename);
		namesel.add(infile);
		namesel.add(Browser);
		
		numbsel = new JPanel();
		numbsel.setLayout(new FlowLayout());
		numbname = new JLabel("Number:");
		numb = new JTextField(4);
		numb.setText(NumS);
		numbsel.add(numbname);
		numbsel.add(numb);
		
		Add = new JButton("Add");
		Add.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){
					setInformation("data name is:" + dat.getText());
				}// actionPerformed
			}//inner class
		);//Add.addActionListener

		datsel = new JPanel();
		datsel.setLayout(new FlowLayout());
		datname = new JLabel("Dat Name:");
		dat = new JTextField(7);
		datsel.add(datname);
		datsel.add(dat);
		datsel.add(Add);
			
		select = new JPanel();
		select.setLayout(new GridLayout(3,1));
		select.add(namesel);
		select.add(numbsel);
		select.add(datsel);
		
		hostN = new JLabel("Host Name:");
		hostsel = new JPanel();
		hostsel.setLayout(new FlowLayout());
		acb = new JComboBox();
		acb.setPreferredSize(new Dimension (200,30));
		// applicationList adds to acb, so it can only run after acb is created here.
		applicationList();
		acb.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){
				}
			}
		);//acb
		hostsel.add(hostN);
		hostsel.add(acb);

		host = new JPanel();
		host.setLayout(new FlowLayout());
		host.add(select);
		host.add(hostsel);

		Container mpane = new JPanel();
		mpane.setLayout(new GridLayout(5,2));
		Pbut1 = new JButton(" -i ");
		Pbut2 = new JButton(" -e ");
		Pbut3 = new JButton(" -E ");
		Pbut4 = new JButton(" -c ");
		Pbut5 = new JButton(" -p ");
		Pbut6 = new JButton(" -t ");
		Pbut7 = new JButton(" -u ");
		Pbut8 = new JButton(" -v ");
		Pbut9 = new JButton(" -h ");
		
		mpane.add(Pbut1);
		mpane.add(Pbut2);
		mpane.add(Pbut3);
		mpane.add(Pbut4);
		mpane.add(Pbut5);
		mpane.add(Pbut6);
		mpane.add(Pbut7);
		mpane.add(Pbut8);
		mpane.add(Pbut9);

		// Only the last option clicked before Submit is executed, because each listener replaces
		// parssimexe1 instead of adding to it.
		Pbut1.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){
					InfName = infile.getText();
					parssimexe1 = parssimexe + 
					"parssim -i"+ InfName;
					setInformation("The initial general input file"+
					"<filename>, or 'infile' if omitted");
				}//actionPerformed
			}//inner class
		);//Pbut1.addActionListener

		Pbut2.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){	
					InfName = infile.getText();
					parssimexe1 = parssimexe + 
					"parssim -e"+ InfName;
					setInformation("Echo input to file"+
					"<filename>, or 'echo' if omitted.");
				}//actionPerformed
			}//inner class
		);//Pbut2.addActionListener

		Pbut3.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){	
					InfName = infile.getText();
					parssimexe1 = parssimexe + 
					"parssim -E";
					setInformation("Echo the input to standard out.");
				}//actionPerformed
			}//inner class
		);//Pbut3.addActionListener

		Pbut4.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){	
					InfName = infile.getText();
					parssimexe1 = parssimexe + 
					"parssim -c"+ InfName;
					setInformation("Echo general chemistry input data to file"+
					"<filename>, or 'echoChem' if omitted.");
				}//actionPerformed
			}//inner class
		);//Pbut4.addActionListener

		Pbut5.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){	
					InfName = infile.getText();
					NumS = numb.getText(); 
					// Non-numeric text throws NumberFormatException out of the listener; NumS and
					// InfName are already updated by then, while parssimexe1 keeps the command
					// from the previous click.
					number = Integer.parseInt(NumS);
					// With the field set to 4 and parssimexe ending in a slash, the command
					// becomes that directory followed by "parssim -P 4".
					parssimexe1 = parssimexe + 
					"parssim -P "+ number;
					setInformation("Declare that the number of parallel "+
					"processors used is <number>.");
				}//actionPerformed
			}//inner class
		);//Pbut5.addActionListener

		Pbut6.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){	
					InfName = infile.getText();
					parssimexe1 = parssimexe + 
					"parssim -t";
					setInformation("Just display Parssim1 input type information.");
				}//actionPerformed
			}//inner class
		);//Pbut6.addActionListener

		Pbut7.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){	
					InfName = infile.getText();
					parssimexe1 = parssimexe + 
					"parssim -u";
					setInformation("Just display Parssim1 input physical units information.");
				}//actionPerformed
			}//inner class
		);//Pbut7.addActionListener

		Pbut8.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){	
					InfName = infile.getText();
					parssimexe1 = parssimexe + 
					"parssim -v";
					setInformation("Just display Parssim1 version information.");
				}//actionPerformed
			}//inner class
		);//Pbut8.addActionListener

		Pbut9.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){	
					InfName = infile.getText();
					parssimexe1 = parssimexe + 
					"parssim -h";
					setInformation("Print a summary of the above usage information only");
				}//actionPerformed
			}//inner class
		);//Pbut9.addActionListener

		par = new JPanel();		
		par.setLayout(new GridLayout(1,1));
		par.add(mpane);

		buttonpal = new JPanel();
		Sub= new JButton("Submit");
		Sub.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){
					try{
					// The single string is split on whitespace into the program and its arguments.
					// If no option button has been clicked, parssimexe1 is still null, exec
					// throws, and the catch below prints the exception.
					p = Runtime.getRuntime().exec(parssimexe1);
					BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
					// Standard output is read to its end before the error stream is opened, and
					// all of this runs inside the listener, so the window does not respond until
					// the process closes its output.
					for (String line; (line = out.readLine()) != null; ) System.out.println(line);
					out = new BufferedReader(new InputStreamReader(p.getErrorStream()));
					for (String line; (line = out.readLine()) != null; ) System.err.println(line);
					// The exit code from waitFor is not checked, so "work done" is shown whatever
					// the process returned.
					p.waitFor();
					setInformation("work done");
					}catch(Exception ex){
						// On failure only the console gets the exception; the status line keeps
						// its previous text.
						System.out.println(ex);}
				}
			}
		);
		buttonpal.add(Sub);

		Cpane.add(host, BorderLayout.NORTH);
		Cpane.add(par, BorderLayout.CENTER);
		Cpane.add(buttonpal, BorderLayout.SOUTH);
		///////////////temp panel/////////////////////
		Container TEMPpane = new JPanel();
		TEMPpane.setLayout(new GridLayout(2,1));
		
		AbstractButton temppanal = new JButton ("update package WebFlow.xml");
		temppanal.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){
				}// actionPerformed 
			} // inner class
		);//temppanal.addActionListener
		TEMPpane.add(temppanal);

		temppanal = new JButton ("test the XML module");
		temppanal.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){
					String [] xmlargs = new String[1];
					xmlargs[0] = "xml";
				}// actionPerformed 
			} // inner class
		);//temppanal.addActionListener

		TEMPpane.add(temppanal);

	tabbedPane.addTab("Parssim", Cpane);
	tabbedPane.addTab("temppanal", TEMPpane);
	pane.add(tabbedPane, BorderLayout.CENTER);

//////////////////////////////////////////////////////////////////
	ta = new JTextField(20);
	ta.setEditable(false);

	
	result = new JPanel();
	result.setLayout(new FlowLayout());
	resultsel = new JButton ("Select");
	resultlab = new JLabel("Output file Name:");
	resulttext = new JTextField(25);
	// The initial value is a directory, so pressing Show before choosing a file makes isResult
	// fail and the dialog reads "Cannot open the file".
	resulttext.setText(parssimHome);
	resultbut = new JButton("Show");
	
	result.add(resultlab);
	result.add(resulttext);
	result.add(resultsel);	
	result.add(resultbut);	
	
	resultsel.addActionListener(
		new ActionListener(){
			public void actionPerformed(ActionEvent e){
				choose = new JFileChooser(parssimHome);
				Option = choose.showOpenDialog(chooserParent);
				if(Option == JFileChooser.APPROVE_OPTION) {
					// Same path joining as the Browser chooser, but it fills the output field; if
					// no file is selected, the infile name is used.
					tm = (choose.getSelectedFile() != null) ? (choose.getSelectedFile().getName()) : (InfName);
					f = choose.getCurrentDirectory();
					path = f.toString();
					try{
						resulttext.setText(path+"/"+tm);
					}catch (Exception e1) {e1.printStackTrace();}
				} else {
					setInformation("You canceled.");
				}
			} // actionPerformed 
		} // inner class
	);//resultsel.addActionListener
	
	resultbut.addActionListener(
		new ActionListener(){
			public void actionPerformed(ActionEvent e){
				setInformation("Show the result file");
				// Each click builds a new dialog and reassigns Inf, InfText and Tit, so
				// printResultFile writes into the text area of the most recent dialog.
				JDialog InfFrame = new JDialog();
				InfFrame.setSize(600,500);	
				Inf= new JPanel();
				Inf.setLayout(new FlowLayout());
				InfText = new TextArea(30, 75);
				InfText.setFont(new Font("Courier", Font.PLAIN, 12) );
				// This placeholder is replaced at once, because printResultFile begins by setting
				// the text to a single space.
				InfText.setText("test");
				Inf.add(InfText);
		
				Tit = new JPanel();
				Tit.setLayout(new BorderLayout());
				TitLab = new JLabel(resulttext.getText());
				Tit.add(TitLab, BorderLayout.CENTER);
		
		
				InfFrame.getContentPane().setLayout(new BorderLayout());
				InfFrame.getContentPane().add(Tit, BorderLayout.NORTH);
				InfFrame.getContentPane().add(Inf, BorderLayout.CENTER); 


				InfFrame.setVisible(true);	
				// The call has to come after InfText is assigned above, since printResultFile
				// writes into that field.
				printResultFile();
				
			}//actionPerformed
		}//inner class
	);//resultbut.addActionListener

	
	Container spane = new JPanel();
	spane.setLayout(new GridLayout(2,1));
	spane.add(ta); 
	spane.add(result);
	pane.add(spane, BorderLayout.SOUTH);
    } //end of the constructor
 
    /**
     * Adds the first index entries of hosts to the combo box; calling it again would add every
     * host a second time.
     */
    public void applicationList(){
	for (int i = 0; i < index; i++){
		acb.addItem(hosts[i]);}		
     } //applicationList    	

	public void getInfileName(){
		infile.getText();			
	}//getInfileName	

	// Returns the next line of the result file, or "koniec" at end of file
	public String getResultLine(){
		try{	
			// At end of file the reader is closed and the sentinel returned. Any later call reads
			// from the closed reader, gets an IOException, and returns the "IOEexception" message
			// instead. A file line whose text is exactly koniec looks the same to printResultFile
			// as end of file.
			nextLine = in.readLine();
			if (nextLine == null){
				nextLine = "koniec";
				in.close();
			}// if
			}catch (IOException e){
				nextLine = "IOEexception in getHelpLine \n" + e.toString();
			}//catch
		return nextLine;
	} //getResultLine


        /**
         * Opens the file named in the output field and stores the reader in in, which
         * getResultLine reads from. The method returns true only if opening succeeded; for a
         * missing file or a directory, the exception is printed and false is returned.
         */
        public boolean isResult(){
		boolean isResult = false;
		try{
			String filename = resulttext.getText();
			fr = new FileReader(filename);
			in = new BufferedReader(fr);
			isResult = true;
			}catch(Exception ex){ 
				System.out.println(ex);
			}//catch    
		return isResult;
	}//isResult

	/**
	 * Reads the file through getResultLine until the koniec sentinel or an error message appears,
	 * appending each line with a newline.
	 */
	public void printResultFile(){
		boolean lock = true;
		
		// Clearing first keeps text from an earlier call from staying at the top.
		InfText.setText(" ");
		if(isResult()){				
			while (lock != false){
				nextLine = getResultLine();
				if (nextLine.equals("koniec")){
					lock = false;
				}
				else InfText.append(nextLine + "\n");
				// The error message has already been appended by the else branch, so it stays
				// visible in the text area before the loop stops.
				if (nextLine.startsWith("IOEexception")){
					lock = false;
				}											 
			}
		}
		else InfText.setText("Cannot open the file");
	} //printResultFile

	/**
	 * Replaces, rather than adds to, the status line, so only the latest message is visible.
	 */
	public void setInformation(String info){
		ta.setText(info);} 

	public void setPBmaximum (int max){
		progressBar.setMaximum(max);}
	public void setPBvalue(int value){
		progressBar.setValue(value);}


} // end class
