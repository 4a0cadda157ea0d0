// Stand-in for the installer's operations on a query's input Vector.
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps {
	/** Index of the first input element of that name, else -1. */
	public static int vectIndexOf(Vector inputs, String name) {
		for (int i = 0; i < inputs.size(); i++) {
			if (((OiilActionInputElement) inputs.elementAt(i)).getName().equals(name))
				return i;
		}
		return -1;
	}
}
