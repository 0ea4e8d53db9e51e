package WebFlow.ToolBar;

import WebFlow.ContextManager.ContextManager;
import WebFlow.submitJob.submitJob;

import javax.swing.JApplet;

/**
 * The TrackerApplet class allows the user to check the queues and delete jobs.
 **/
public class TrackerApplet extends JApplet {
    TrackPanel basePanel;
    submitJob sj = null;
    ContextManager cm = null;
    MyToolBar mytoolbar;

    public TrackerApplet(MyToolBar mt) {
        mytoolbar = mt; // communication with toolbar
        sj = mytoolbar.getSubmitJob();
        cm = mytoolbar.getContextManager();
    }

    public ContextManager getContextManager() {
        return cm;
    }

    public submitJob getSubmitJob() {
        return sj;
    }

    public void init() {

        basePanel = new TrackPanel(this);
        getContentPane().add(basePanel);
    }

}
