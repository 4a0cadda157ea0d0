import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Builds a query's inputs as the installer does, and the files and cluster homes the queries read. */
public abstract class QueryTestSupport {
	/**
	 * This is read once at class load, so a later change to the property doesn't reach it.
	 */
	static final String CRS_HOME = System.getProperty("crs.home");

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static Vector inputs(Object... namesAndValues) {
		Vector inputs = new Vector();
		// Names and values alternate. An odd count runs past the array's end and throws.
		for (int i = 0; i < namesAndValues.length; i += 2)
			inputs.addElement(new OiilActionInputElement((String) namesAndValues[i], namesAndValues[i + 1]));
		return inputs;
	}

	File file(String... lines) throws IOException {
		File file = tmp.newFile();
		FileWriter out = new FileWriter(file);
		for (int i = 0; i < lines.length; i++)
			out.write(lines[i] + "\n");
		out.close();
		return file;
	}

	/** A cluster home whose cluster.properties holds the lines; none when there are no lines. */
	String home(String... lines) throws IOException {
		File home = tmp.newFolder();
		if (lines.length > 0)
			file(lines).renameTo(new File(home, "cluster.properties"));
		return home.getPath();
	}
}
