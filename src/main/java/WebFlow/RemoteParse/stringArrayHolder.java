/*
 * Streamable wrapper that lets a String array travel as a CORBA out or inout parameter, delegating
 * all marshalling to stringArrayHelper.
 */
package WebFlow.RemoteParse;

public final class stringArrayHolder implements org.omg.CORBA.portable.Streamable {
   public String[] value;
   public stringArrayHolder () {
   }

   public stringArrayHolder (String[] initialValue) {
      this.value = initialValue;
   }

   /**
    * Replaces value with a new array rather than filling the existing one.
    */
   public void _read (org.omg.CORBA.portable.InputStream _in) {
      this.value = stringArrayHelper.read(_in);
   }

   public org.omg.CORBA.TypeCode _type () {
      return stringArrayHelper.type();
   }

   public void _write (org.omg.CORBA.portable.OutputStream _out) {
      stringArrayHelper.write(_out, this.value);
   }

}
