package MiraLix.test;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.StringBufferInputStream;

import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

// To add a form that does file uploads to a Servlet, the human
// readable part of the form (that which is displayed on the page
// before the "submit", or "Reset" buttons) must contain a &lt;input
// type=file&gt; field as follows:
//
// &lt;form
//  action="/servlet/MiraLix.test.FileUploadServlet"
//  enctype="multipart/form-data" 
// method="post"&gt;
//      Your name: &lt;br/&gt;
//      &lt;input name="name" type="text" value=""/&gt;&lt;br/&gt;
//      Your email: &lt;br/&gt;
//      &lt;input name="email" type="text" value=""/&gt;&lt;br/&gt;
//      &lt;b&gt;Upload a file:&lt;/b&gt; &lt;br/&gt;
//      &lt;input type="file" name="summary" /&gt; &lt;br /&gt;
//      &lt;br/&gt;
//      &lt;input type="submit" value="Send"/&gt;
// &lt;/form&gt;
//
//
// <p>Explanation:
// <ul>
// <li>action is the path to the servlet that will reside on your server
// and have the code listed below</li>
// <li>enctype MUST be 'multipart/form-data'</li>
// <li>method MUST be 'post'</li>
//
// <li>The other input fields are optional</li>
// <li>The uploaded file is submitted and received as a separate part.</li>
// </ul>
//
// <p>NOTE: The following only parses the content and prints a
// description of each part.</p>
//
// <p>NOTE: This code can not handle files larger than 10MB, the current
// setting of maximumUploadLength.</p>

public class FileUploadServlet extends HttpServlet {
        
  // This is the maximum length of an uploaded file that we will accept.
  // Your servlet container may have a setting that you can adjust to
  // restrict the size of files you will accept, or the posted content.
  static final int maximumUploadLength = 10000000;

  public void doPost(HttpServletRequest request,
    HttpServletResponse response) throws ServletException, IOException 
  {
    // getContentLength returns -1 when the length is unknown, so bodies without a declared length
    // are rejected along with those over the limit.
    if (request.getContentLength() > maximumUploadLength || request.getContentLength() < 0) {
      System.err.println("Content too long: "+request.getContentLength());
      response.sendError(HttpServletResponse.SC_BAD_REQUEST,
        "Content too long.");
      return;
    }
    
    // Only the prefix is compared, because the header also carries the boundary parameter.
    if (!request.getContentType().toLowerCase().startsWith("multipart/form-data"))
    {
      System.err.println("Bad content type: "+request.getContentType());
      response.sendError(HttpServletResponse.SC_BAD_REQUEST,
        "Bad content type.");
      return;
    }

    try {
      Session sess = Session.getDefaultInstance(System.getProperties(), null);
      StringBuffer h = new StringBuffer();
      // The request body has no MIME headers of its own. A Content-Type header with the boundary,
      // then a blank line, is prepended so MimeMessage can parse the body as a multipart message.
      h.append("Content-Type: ").append(request.getContentType()).append("\r\n\r\n");
      // The synthetic header is read in full before the request stream. StringBufferInputStream
      // keeps only the low byte of each char, which is enough for an ASCII header.
      SequenceInputStream ins = new SequenceInputStream(new StringBufferInputStream(h.toString()), request.getInputStream());
      MimeMessage msg = new MimeMessage(sess, ins);
      Object content = msg.getContent();

      if (content instanceof MimeMultipart) {
        MimeMultipart mp = (MimeMultipart)content;
        int count = mp.getCount();
        // Only metadata of each part is logged. Part content is never read or stored.
        for (int i=0; i < count; i++) {
          BodyPart bp = mp.getBodyPart(i);
          System.out.println("Body part #" + i);
          System.out.println("content type   :"+bp.getContentType());
          System.out.println("description    :"+bp.getDescription());
          
          System.out.println("file name      :"+bp.getFileName());
          
          System.out.println("size           :"+bp.getSize() );
          System.out.println("line count     :"+bp.getLineCount() );

        }
      } else {
        System.err.println("Content is not MimeMultipart");
      }
    } catch (MessagingException x) {
      System.err.println("Failed to parse content: "+x);
      response.sendError(HttpServletResponse.SC_BAD_REQUEST,
        "Failed to parse content.");
    }

    response.setContentType("text/plain");

    // Print Acknowledgement
    PrintWriter out=response.getWriter();
    // This acknowledgement is written whenever parsing does not throw, including when the content
    // is not multipart.
    out.println("You won big!");
  }

  public void init(ServletConfig config) throws ServletException {
    super.init(config);
  }
}
