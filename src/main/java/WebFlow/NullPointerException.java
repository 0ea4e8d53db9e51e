/*
 * Checked IDL user exception whose message is the helper's repository ID, plus a space and the
 * reason when one is given.
 */
package WebFlow;

/**
 * IDL exception WebFlow::NullPointerException.
 */
final public class NullPointerException extends org.omg.CORBA.UserException
{
    public NullPointerException()
    {
        super(NullPointerExceptionHelper.id());
    }

    public NullPointerException(String reason)
    {
        super(NullPointerExceptionHelper.id() + " " + reason);
    }
}
