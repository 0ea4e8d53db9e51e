import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// File > Exit of FBro2
public class FBro2Closure implements ActionListener {

	public void actionPerformed(ActionEvent e) {
		System.exit(0);
	}
}
