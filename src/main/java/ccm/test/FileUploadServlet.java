package ccm.test;

import java.io.IOException;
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

/**
*  This is an example of a servlet that allows the HTTP POST
*       of a file upload.
*/

public class FileUploadServlet extends HttpServlet
{
        // max length of upload (in bytes!) = 10MB
        static final int maximumUploadLength = 10000000;

        /**
         * Accepts a multipart/form-data POST, parses it with JavaMail and logs each part's
         * metadata to stdout. The body is checked before any of it is read: a declared length
         * above maximumUploadLength, or -1 for an unknown length, is rejected with 400.
         */
        public void doPost(HttpServletRequest request,
                                                  HttpServletResponse response)
                   throws ServletException, IOException 
        {
                /* we'll not read more than the max no. of bytes specified */
                if (request.getContentLength() > maximumUploadLength || request.getContentLength() < 0) 
                {
                        // A length of -1 (not declared, as with chunked bodies) takes this branch
                        // too, so "too long" is reported for both cases.
                        System.err.println ("Content too long: " +
                                                                request.getContentLength());
                        response.sendError(HttpServletResponse.SC_BAD_REQUEST,
                                                                 "Content too long.");
                        return;
                }

                /* check to see that the content type is multipart for upload */
                if (!request.getContentType().toLowerCase().startsWith("multipart/form-data"))
                {
                   System.err.println ("Bad content type: " +
                                                                request.getContentType());
                   response.sendError( HttpServletResponse.SC_BAD_REQUEST,
                                                                 "Bad content type.");
                   return;
                } 

                /* the Session information is needed to create the MimeMessage */
                Session ses = Session.getDefaultInstance(System.getProperties(), null);


                try 
                {
                        /* MimeMessage needs the header in the stream, so construct one.
                          We can cheat a bit since HttpServletRequest tells us the type
                          already and we can just manually extract it instead of parsing */
                        String hdr = "Content-Type: "+request.getContentType() + "\r\n\r\n"; 
                        // The synthetic header ends in CRLF CRLF, the blank line that ends MIME
                        // headers, so the request body follows as the message body. The boundary
                        // parameter in the request's Content-Type is what lets MimeMultipart split
                        // it into parts.
                        SequenceInputStream completeStream = new SequenceInputStream (new StringBufferInputStream(hdr), request.getInputStream());

                        /* parse the input into MimeParts */
                        MimeMessage msg = new MimeMessage(ses, completeStream);
                        // This yields a MimeMultipart only when the header names a multipart type;
                        // any other content is logged below and the request still gets the plain
                        // text reply.
                        Object obj = msg.getContent();
                         
                        if (obj instanceof MimeMultipart) 
                        {
                                MimeMultipart mmp = (MimeMultipart) obj;
                                int count = mmp.getCount();

                                // With zero parts the loop does not run and nothing is logged.
                                for (int i=0; i<count; i++) 
                                {
                                        BodyPart mbp = mmp.getBodyPart(i);
                                 
                                        System.out.println("Body part #" + i);
                                        System.out.println("content type   :" + mbp.getContentType());
                                        System.out.println("description    :" + mbp.getDescription());
                                        System.out.println("file name      :" + mbp.getFileName());
                                        // Per the JavaMail Part contract, getSize and getLineCount
                                        // return -1 when the value cannot be determined.
                                        System.out.println("size           :" + mbp.getSize());
                                        System.out.println("line count     :" + mbp.getLineCount());
                                }
                        } 
                        else 
                        System.err.println ("Content is not MimeMultipart");
                } 
                catch (MessagingException mex) 
                {
                        System.err.println ("Failed to parse content: " + mex);
                        response.sendError (HttpServletResponse.SC_BAD_REQUEST, 
                                                                "Failed to parse content.");
                }

                response.setContentType("text/plain");
                response.getWriter().println("You won big!");
        } 

        /**
         * super.init must be called when overriding init(ServletConfig), or getServletConfig and
         * getServletContext have no config to return.
         */
        public void init(ServletConfig config) 
                        throws ServletException 
        {
                super.init(config);
        }
}
