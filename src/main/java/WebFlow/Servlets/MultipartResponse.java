package WebFlow.Servlets;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

/**
 * A multipart/x-mixed-replace response (cos' MultipartResponse) that also
 * keeps the id of the user whose pages it pushes.
 */
public class MultipartResponse extends com.oreilly.servlet.MultipartResponse
{
    String userId;

    public MultipartResponse(HttpServletResponse res) throws IOException
    {
	super(res);
    }

    public void setUserId(String id)
    {
	userId = id;
    }

    public String getUserId()
    {
	return userId;
    }
}
