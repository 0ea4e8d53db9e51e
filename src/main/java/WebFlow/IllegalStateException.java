/*
 * Checked IDL user exception whose message is the helper's repository ID, plus a space and the
 * reason when one is given.
 */
package WebFlow;

/**
 * IDL exception WebFlow::IllegalStateException.
 */
final public class IllegalStateException extends org.omg.CORBA.UserException
{
    public IllegalStateException()
    {
        super(IllegalStateExceptionHelper.id());
    }

    public IllegalStateException(String reason)
    {
        super(IllegalStateExceptionHelper.id() + " " + reason);
    }
}
