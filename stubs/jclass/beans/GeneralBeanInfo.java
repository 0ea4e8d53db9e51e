// Stand-in for KL Group's JClass bean support (jclass.beans): written from the callers in jclass/, not the vendor's code.
package jclass.beans;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

// A BeanInfo built from tables: names[i] = {property, editor class or ""},
// events and listeners are not described.
public class GeneralBeanInfo extends SimpleBeanInfo {
    protected Class bean;
    protected String names[][], events[][], listeners[][];
    protected boolean useSuperBeanInfo = true;

    public GeneralBeanInfo(String beanName, String names[][]) {
	this(beanName, names, null, null);
    }

    public GeneralBeanInfo(String beanName, String names[][], String events[][], String listeners[][]) {
	try {
	    bean = Class.forName(beanName);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(beanName);
	}
	this.names = names;
	this.events = events;
	this.listeners = listeners;
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
	try {
	    PropertyDescriptor pd[] = new PropertyDescriptor[names.length];
	    for (int i = 0; i < names.length; i++) {
		pd[i] = new PropertyDescriptor(names[i][0], bean);
		if (names[i][1].length() > 0) pd[i].setPropertyEditorClass(Class.forName(names[i][1]));
	    }
	    return pd;
	} catch (Exception e) {
	    throw new IllegalStateException(e.toString());
	}
    }

    public BeanInfo[] getAdditionalBeanInfo() {
	if (!useSuperBeanInfo || bean.getSuperclass() == null) return null;
	try {
	    return new BeanInfo[] {Introspector.getBeanInfo(bean.getSuperclass())};
	} catch (IntrospectionException e) {
	    return null;
	}
    }
}
