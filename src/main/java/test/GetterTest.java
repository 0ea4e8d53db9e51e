/*
 * Holds one string property behind a matching setter and getter pair.
 */
package test;

public class GetterTest {


	int i=0;

	public void setFoo(String s) {
		foo = s;
	}

	public String getFoo() {
		return foo;
	}

	String foo;

}
