/*
 * Remote CORBA interface with one operation, hello, taking no arguments and returning nothing.
 */
package hello;

public interface Hello extends org.omg.CORBA.Object
{
    public void hello();
}
