package extensions.generic;

/**
 * The name-encoding bean that a page hands to setPropBean (setNE);
 * the portal's pages keep it for them, no member of it is called.
 */
public class nameEncodeBean {

    public nameEncodeBean(){}
}
