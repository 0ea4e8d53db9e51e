package jclass.cell;

public class JCVersion
{
    /*
    **    This class keeps track of the version number for 
    **    the current distribution.
    */


    public static final int major = 3;
    public static final int minor = 6;
    public static final int release = 1;
    public static final String platform_id = "J";
    public static final String platform = "JDK 1.2 Swing";

    static String vStr = null;
    static private String version = null;

    /*
    **    Get the version string number.
    **
    **
    **    Returns: string in format "361J".
    */
    final static public String getVersionNumber()
    {
	if( version == null ){
	    version = "" + major + minor + release + platform_id;
	}
        return version;
    }

    /*
    **    Get the version string.
    **
    **    Returns:	String in format "JClass Cell 3.6.1J for JDK 1.2 Swing"
    */
    final static public String getVersionString()
    {
	if( vStr == null ){
    	    vStr = "JClass Cell "
   	    	+ major + "." + minor + "." + release + platform_id
    		+ " for " + platform;
	}
        return vStr;
    }

    /*
    **    main method, prints the version string.
    */
    public static final void main( String args[] )
    {
        System.out.println( getVersionString() );
    }
}
