// Stand-in for the OMG Security service's privilege attribute; the callers only
// hand in empty lists of them.
package org.omg.Security;

public final class SecAttribute
{
}
