/*
 * CORBA user exception whose message is its helper's repository id, followed by a space and the
 * reason when one is given.
 */
package WebFlow;

/**
 * IDL exception WebFlow::TooManyListenersException.
 */
final public class TooManyListenersException extends org.omg.CORBA.UserException
{
    public TooManyListenersException()
    {
        super(TooManyListenersExceptionHelper.id());
    }

    public TooManyListenersException(String reason)
    {
        super(TooManyListenersExceptionHelper.id() + " " + reason);
    }
}
