import java.io.File;

// Local file work behind the FBro2 directory tree
public class FBrowCtr {

	public boolean checkforexist(String path) {
		return new File(path).exists();
	}

	// names of the entries of a directory; dir ends with a separator
	public String[] getFileList(String dir) {
		return new File(dir).list();
	}

	public boolean checkForDirectory(String path) {
		return new File(path).isDirectory();
	}
}
