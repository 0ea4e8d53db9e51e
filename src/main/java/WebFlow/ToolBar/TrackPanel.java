/*
 * Shows the jobs a monitoring servlet reports, one line per job, and lets the user refresh the
 * list, delete a finished job, or ask the remote batch queue about a job. Every servlet request in
 * the handlers goes through callServlet12. That method posts the entries of paramHash as a form
 * body, empties paramHash, and appends each response line to jobVector. So the handlers fill
 * paramHash first and clear jobVector before each call. The JList is built on jobVector and gets
 * setListData after each request, so it shows the new contents. Job name and status are the first
 * two whitespace-separated tokens of the selected line.
 */
package WebFlow.ToolBar;

import WebFlow.ContextManager.ContextManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class TrackPanel extends JPanel implements ActionListener {

	StringBuffer responseBuffer;
	JPanel buttonPanel;
	JPanel queuePanel;
	JScrollPane jobPane;
	JButton viewstat;
	JButton update;
	JButton delete;
	JTextArea textArea;
	JTextArea queueText;
	Hashtable paramHash;
	Vector jobVector;
	JList jobList;
	Dimension d;
	/**
	 * Used only as the parent component of the option dialogs shown by the delete handler.
	 */
	JFrame dialogFrame = new JFrame();
	String message1 = "Job must be finished to be deleted.";
	String message2 = "Please use mouse to select a job to delete.";
	TrackerApplet applet;
	String servletURL;
	PrintWriter logOut;
	ContextManager cm;

	public TrackPanel(TrackerApplet ta) {
		this.applet = ta; // communication with applet
		cm = applet.getContextManager();
		String protocol = null;
		String host = null;
		String port = null;
		StringBuffer temp = null;
		java.net.URL codeBaseURL = ta.getDocumentBase();

		if (codeBaseURL != null) {
			protocol = codeBaseURL.getProtocol();
			host = codeBaseURL.getHost();
			port = new Integer(codeBaseURL.getPort()).toString();
		} else {
			// fallback when the applet has no document base
			java.net.URI gw = java.net.URI.create(System.getProperty("gateway.url", "http://gateway.example:8001"));
			// Host and port come from the gateway.url system property or its default, while the
			// protocol is fixed to http whatever scheme the property names.
			protocol = "http";
			host = gw.getHost();
			port = String.valueOf(gw.getPort());
		}

		temp = new StringBuffer(protocol);
		temp.append("://");
		temp.append(host);
		temp.append(":");
		temp.append(port);
		temp.append("/GOW");
		temp.append("/servlet/WebFlow.Servlets.MonitorJobServ");
		servletURL = temp.toString();
		paramHash = new Hashtable();
		jobVector = new Vector();
		setLayout(new BorderLayout());
		// The first query fills jobVector before the JList is created on it below, so the list
		// opens with the jobs already loaded.
		paramHash.put("event", "query");
		callServlet12(servletURL);
		// make panel w/these parameters
		buttonPanel = new JPanel();
		update = new JButton("Update");
		update.addActionListener(this);
		viewstat = new JButton("Status");
		viewstat.addActionListener(this);
		delete = new JButton("Delete");
		delete.addActionListener(this);
		buttonPanel.add(update);
		buttonPanel.add(viewstat);
		buttonPanel.add(delete);

		// button panels costructed, starting jobqueue part
		jobList = new JList(jobVector);
		jobList.setVisibleRowCount(10);
		jobPane = new JScrollPane(jobList, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		jobPane.setPreferredSize(new Dimension(50, 150));

		add(buttonPanel, BorderLayout.NORTH);
		add(jobPane, BorderLayout.CENTER);
		// make queue info box
		queuePanel = new JPanel();
		queueText = new JTextArea("Click on a running job to obtain queue info.");
		JScrollPane qPane = new JScrollPane(queueText);
		qPane.setPreferredSize(new Dimension(250, 50));
		queuePanel.add(qPane);
		add(queuePanel, BorderLayout.SOUTH);

	}

	public void actionPerformed(ActionEvent ae) {
		Object src = ae.getSource();
		if (src == update) {
			// callServlet12 only appends, so the old lines are dropped first. The previous call
			// emptied paramHash, so the event key has to be put again.
			clearArea();
			paramHash.put("event", "query");
			callServlet12(servletURL);
			jobList.setListData(jobVector);

		} else if (src == delete) {
			// The event is put before the selection is checked. If no request follows, the next
			// Update or Delete overwrites this key before any request is sent.
			paramHash.put("event", "cleanup");

			if (!(jobList.getSelectedValue() == null)) { // we have something selected
				String[] jobNameAndStatus = getJobNameAndStatus(jobList);

				// Only a line whose second token is exactly "finished" can be removed. The servlet
				// gets event=cleanup and job=<name>, and its reply becomes the whole new list,
				// since jobVector is emptied first.
				if (jobNameAndStatus[1].equals("finished")) {
					paramHash.put("job", jobNameAndStatus[0].trim());
					jobVector.removeAllElements();
					callServlet12(servletURL);

					jobList.setListData(jobVector);
				} else {
					JOptionPane.showMessageDialog(dialogFrame, message1);
				}
			} else {
				JOptionPane.showMessageDialog(dialogFrame, message2);
			}
		} else if (src == viewstat) {
			// Parsed before the null check. With no selection both entries are null, and the null
			// test below comes first, so equals is not reached on a null status.
			String[] jobNameAndStatus = getJobNameAndStatus(jobList);
			// Selecting all and cutting empties the area, moving the old text to the clipboard.
			// Every branch below then writes new text.
			queueText.selectAll();
			queueText.cut();
			if (jobList.getSelectedValue() == null) {
				queueText.setText("Please use mouse to select a job");
			} else if (jobNameAndStatus[1].equals("finished")) {
				queueText.setText("Job is complete.  Use \"Delete\" to remove.");
			} else if (jobNameAndStatus[1] != null) {

				// The second token is single-quoted by shellQuote and appended to qstat, whose
				// directory comes from the pbs.bin system property.
				String command = System.getProperty("pbs.bin", "/pbs_bin/") + "qstat " + shellQuote(jobNameAndStatus[1]);
				cm.setCurrentProblem(jobNameAndStatus[0]);
				String problemName = cm.getCurrentProblemProperty("CurrentChild");

				// For example, a CurrentChild of run1.SC becomes run1, the name passed to
				// selectSession.
				if (problemName.endsWith(".SC")) // remove sc from end
				{
					problemName = problemName.substring(0, problemName.length() - 3);
				}
				cm.selectSession(jobNameAndStatus[0], problemName);
				String hostName = cm.getCurrentSessionProperty("MachineName");
				// Runs the command over rsh on the MachineName recorded for the selected session.
				// A null result is reported as an unreachable queue.
				String result = applet.getSubmitJob().execRemoteCommand(hostName, "gateway", command, "rsh");
				if (result != null) {
					queueText.setText(result);
				} else {
					queueText.setText("Error: couldn't reach queue");
				}
			} else {
				queueText.setText("No jobs submitted");
			}
		}
	}

	/**
	 * Writes name=value pairs joined by &, each value URL-encoded, e.g. event=cleanup&job=job7, in
	 * Hashtable enumeration order. It then reads the reply line by line into jobVector without
	 * clearing it. Exceptions are printed, leaving jobVector unchanged or partly filled.
	 */
	private void callServlet12(String servletUrl) {
		InputStream stream = null;
		URLConnection connection = null;
		BufferedReader dataInputStream = null;
		try {
			URL servlet = new URL(servletUrl);
			connection = servlet.openConnection();
			// let's us write to the URL
			connection.setDoOutput(true);
			// let's us read from the URL
			connection.setDoInput(true);
			connection.setDefaultUseCaches(false);
			connection.setUseCaches(false);
			// Output the string to the servlet.
			PrintWriter writeTo = new PrintWriter(connection.getOutputStream());
			// Writing to the servlet.
			// Attributes and their values need to be URL encoded.
			Enumeration e = paramHash.keys();
			System.out.println("Size is " + paramHash.size());
			while (e.hasMoreElements()) {
				String name = (String) e.nextElement();
				String value = (String) paramHash.get(name);
				String suffix = ((e.hasMoreElements()) ? "&" : "");
				System.out.println(name + "=" + URLEncoder.encode(value) + suffix);
				writeTo.print(name + "=" + URLEncoder.encode(value) + suffix);
			}
			// Each request therefore starts from an empty parameter set, and callers must put
			// every key again before the next call.
			paramHash.clear();
			writeTo.close();
		} catch (Exception err) {
			err.printStackTrace();
		}
		// if any info was sent, let's read response
		try {
			// read the response lines into jobVector
			dataInputStream = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			String str;
			while ((str = dataInputStream.readLine()) != null) {
				jobVector.addElement(str);
			}
			dataInputStream.close();

		} catch (FileNotFoundException fnfe) {
			// We get an exception if there was an error reported by the
			// servlet's service method. The connection stream is null (trying
			// to open it will throw the exception we're catching here)
			// So we open the error stream now.
			InputStream errStream = ((HttpURLConnection) connection).getErrorStream();
			BufferedReader errReader = new BufferedReader(new InputStreamReader(errStream));
		} catch (Exception oops) {
			oops.printStackTrace();
		}

	}

	// calls the servlet with the parameters in a GET query string
	private void callservlet(String servletUrl) {
		// Sends the pairs unencoded in the URL instead of a body. With the single entry
		// event=query the address becomes <servletUrl>?event=query. Like callServlet12, it empties
		// paramHash and appends reply lines to jobVector.
		String forUrl = servletUrl;
		String response = null; // buffer to hold servlets response
		InputStream stream = null;
		BufferedReader br = null;
		InputStreamReader is = null;
		String url = null;
		try {
			// Info is being sent by a get request.
			Enumeration e = paramHash.keys();

			while (e.hasMoreElements()) {
				String name = (String) e.nextElement();
				String value = (String) paramHash.get(name);
				String suffix = ((e.hasMoreElements()) ? "&" : "");
				forUrl += "?" + name + "=" + value + suffix;
				System.out.println(forUrl);
			}

			paramHash.clear();
			URL servlet = new URL(forUrl);
			stream = servlet.openStream();
			is = new InputStreamReader(stream);
			br = new BufferedReader(is);
			String str;
			while ((str = br.readLine()) != null) {
				jobVector.addElement(str);
			}
			br.close();
		} catch (Exception err) {
			System.err.println("Exception " + err);
			response = "failure";
		}
	}

	/**
	 * Wraps arg in single quotes so the shell sees one word, and turns each embedded quote into
	 * '\'' so it survives. For example, ab'c gives 'ab'\''c'.
	 */
	private static String shellQuote(String arg) {
		return "'" + arg.replace("'", "'\\''") + "'";
	}

	/**
	 * Prints the current count, then empties jobVector. The caller refreshes the JList afterwards.
	 */
	private void clearArea() {
		System.out.println(jobVector.size());
		jobVector.removeAllElements();
	}

	/**
	 * Splits the selected line into {name, status}, e.g. "job7 running" gives {"job7","running"}.
	 * Extra tokens are ignored. A line with fewer than two tokens makes nextToken throw
	 * NoSuchElementException, and no selection returns two nulls.
	 */
	private String[] getJobNameAndStatus(JList list) {
		String status = (String) list.getSelectedValue();
		String[] nameStatus = new String[2];
		if (status != null) {
			StringTokenizer tokenizer = new StringTokenizer(status);
			nameStatus[0] = tokenizer.nextToken();
			nameStatus[1] = tokenizer.nextToken();
		}
		return nameStatus;
	}
}
