// Stand-in for the installer's part of calling a query:
//   java RunQuery QueryClass name=value ...   (name[]=a,b passes a String[]; true/false a Boolean)
// It prints the description of an OiilDescQuery, then the result (an array one element a line)
// or the OiilQueryException's message.
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDescQuery;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;

public class RunQuery {
	public static void main(String[] args) throws Exception {
		OiilQuery query = (OiilQuery) Class.forName(args[0]).newInstance();
		Vector inputs = new Vector();
		for (int i = 1; i < args.length; i++) {
			String name = args[i].substring(0, args[i].indexOf('='));
			String value = args[i].substring(name.length() + 1);
			if (name.endsWith("[]"))
				inputs.addElement(new OiilActionInputElement(name.substring(0, name.length() - 2), value.split(",")));
			else if (value.equals("true") || value.equals("false"))
				inputs.addElement(new OiilActionInputElement(name, Boolean.valueOf(value)));
			else
				inputs.addElement(new OiilActionInputElement(name, value));
		}
		if (query instanceof OiilDescQuery)
			System.out.println(((OiilDescQuery) query).getDescription(inputs));
		try {
			Object result = query.performQuery(inputs);
			if (result instanceof Object[]) {
				Object[] items = (Object[]) result;
				for (int i = 0; i < items.length; i++)
					System.out.println(items[i]);
			}
			else
				System.out.println(result);
		}
		catch (OiilQueryException e) {
			System.out.println(e.getMessage());
		}
	}
}
