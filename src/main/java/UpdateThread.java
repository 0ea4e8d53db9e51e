/*
 * setProgress, called by the transfer, stores a percentage and wakes run, which on its own thread
 * waits for each changed value, shows it in the label if one was given, else in the progress bar,
 * and returns once 100 or more has been shown.
 */
import WebFlow.RemoteFile.Progress;

import java.awt.Label;

import javax.swing.JProgressBar;

// Shows the progress a FileTransfer reports, in a Label or a JProgressBar, until it is complete
public class UpdateThread implements Runnable, Progress {
	Label label;
	JProgressBar progressBar;
	int percent = 0;

	public UpdateThread(Label label) {
		this.label = label;
	}

	public UpdateThread(JProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public synchronized void setProgress(int percent) {
		this.percent = percent;
		notifyAll();
	}

	public void run() {
		int shown = -1;
		try {
			while (shown < 100) {
				synchronized (this) {
					while (percent == shown)
						wait();
					shown = percent;
				}
				if (label != null)
					label.setText("Transferred: " + shown + "%");
				else
					progressBar.setValue(shown);
			}
		} catch (InterruptedException e) {}
	}
}
