// Stand-in for James Clark's XP (com.jclark.xml.parse.EndElementEvent): an end tag.
package com.jclark.xml.parse;

public class EndElementEvent {
    final String name;

    public EndElementEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
