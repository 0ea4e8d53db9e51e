package WebFlow.Servlets;

import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The submitted jobs that the tool bar's Job Monitor shows. A form POST:
 * event=update&append=<status>&job=<name> records the job's status (its
 * job id when SJCmd submits it, "finished" when it has ended);
 * event=cleanup&job=<name> removes it. Every event answers the jobs,
 * one "<job> <status>" line each (event=query only that).
 */
public class MonitorJobServ extends HttpServlet
{
  Vector jobs = new Vector();
  Hashtable status = new Hashtable();

  public void doPost(HttpServletRequest request, HttpServletResponse response)
       throws ServletException, java.io.IOException {
    String event = request.getParameter("event");
    String job = request.getParameter("job");
    String append = request.getParameter("append");

    response.setContentType("text/plain");
    PrintWriter out = response.getWriter();
    synchronized (this) {
      if ("update".equals(event) && job != null && append != null) {
        if (!jobs.contains(job))
          jobs.addElement(job);
        status.put(job, append.trim());
      }
      else if ("cleanup".equals(event) && job != null) {
        jobs.removeElement(job);
        status.remove(job);
      }
      for (int i = 0; i < jobs.size(); i++)
        out.println(jobs.elementAt(i) + " " + status.get(jobs.elementAt(i)));
    }
    out.close();
  }

}
