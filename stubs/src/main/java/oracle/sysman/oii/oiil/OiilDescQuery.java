// Stand-in for the installer's query interface of a query that also describes itself.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilDescQuery extends OiilQuery {
	public String getDescription(Vector inputs);
}
