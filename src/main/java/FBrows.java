/**
 * Starts the directory browser in a 500 by 500 FBro2 window.
 */
class FBrows {
	public static void main(String args[]) {
		System.out.println("hi");
		FBro2 Fbr2 = new FBro2();
		Fbr2.setSize(500, 500);
		Fbr2.show();
	}
}
