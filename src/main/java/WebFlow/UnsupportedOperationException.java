/*
 * CORBA user exception whose message is the repository id from its helper, plus a space and the
 * reason text when one is passed.
 */
package WebFlow;

/**
 * IDL exception WebFlow::UnsupportedOperationException.
 */
final public class UnsupportedOperationException extends org.omg.CORBA.UserException
{
    public UnsupportedOperationException()
    {
        super(UnsupportedOperationExceptionHelper.id());
    }

    public UnsupportedOperationException(String reason)
    {
        super(UnsupportedOperationExceptionHelper.id() + " " + reason);
    }
}
