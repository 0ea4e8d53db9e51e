/*
 * Checked IDL user exception whose message is the helper's repository ID, followed by a space and
 * the reason when one is given.
 */
package WebFlow;

/**
 * IDL exception WebFlow::IllegalArgumentException.
 */
final public class IllegalArgumentException extends org.omg.CORBA.UserException
{
    public IllegalArgumentException()
    {
        super(IllegalArgumentExceptionHelper.id());
    }

    public IllegalArgumentException(String reason)
    {
        super(IllegalArgumentExceptionHelper.id() + " " + reason);
    }
}
