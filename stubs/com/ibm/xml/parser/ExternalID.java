// Stand-in for IBM XML4J's com.ibm.xml.parser.ExternalID (no registry serves XML4J):
// the public and system identifiers of a DOCTYPE, written from this repo's callers.
package com.ibm.xml.parser;

public class ExternalID {
    String pubid;
    String system;

    public ExternalID(String systemLiteral) {
        system = systemLiteral;
    }
}
