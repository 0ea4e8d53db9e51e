// Stand-in for James Clark's XP (com.jclark.xml.parse.StartElementEvent): a start tag and its attributes.
package com.jclark.xml.parse;

import org.xml.sax.Attributes;

public class StartElementEvent {
    final String name;
    final Attributes atts;

    public StartElementEvent(String name, Attributes atts) {
        this.name = name;
        this.atts = atts;
    }

    public String getName() {
        return name;
    }

    public int getAttributeCount() {
        return atts.getLength();
    }

    public String getAttributeName(int i) {
        return atts.getQName(i);
    }

    public String getAttributeValue(int i) {
        return atts.getValue(i);
    }
}
