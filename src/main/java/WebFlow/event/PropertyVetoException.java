/*
 * IDL user exception for a vetoed change; its message is the repository id, then a space and the
 * reason when one is given.
 */
package WebFlow.event;

/**
 * IDL exception WebFlow::event::PropertyVetoException.
 */
final public class PropertyVetoException extends org.omg.CORBA.UserException
{
    public PropertyVetoException()
    {
        super(PropertyVetoExceptionHelper.id());
    }

    public PropertyVetoException(String reason)
    {
        super(PropertyVetoExceptionHelper.id() + " " + reason);
    }
}
