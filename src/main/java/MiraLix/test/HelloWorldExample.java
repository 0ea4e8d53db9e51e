package MiraLix.test;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HelloWorldExample extends HttpServlet {

        public void doGet(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException
                {
                // Set the Content Type of the response
                response.setContentType("text/html");

                // Get the printwriter object from response to write the required html to the
                // outputstream
                PrintWriter out = response.getWriter();

                //beginning of html

                out.println ("<html>");
                out.println ("<head>");

                String user = request.getRemoteUser();
                String town = getInitParameter("town");
                String state = getInitParameter("state");

                out.println ("<title>" + user + "</title>");
                out.println("</head>");
                out.println("<body bgcolor=\"yellow\">");
                out.println("<H1>Hello " + user + "</H1><BR>");
                out.println("We are in " + town + ", " + state);

                out.println("</body>");
                out.println("</html>");
                
                //end of html
                }
        }
