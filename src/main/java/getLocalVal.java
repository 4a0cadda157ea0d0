/*
 * Reads the file named by the "FileName" input and returns, as a String, the value part of its
 * last key=value line, or "" if it has none. performQuery gets the path through retItem, then
 * scans the file line by line into the instance field value.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class getLocalVal implements OiilQuery{
	public static String		FNR	 =  " File not readable ";
	String value = "";
	public Object performQuery(Vector inputs) throws OiilQueryException {
		// The field keeps its content between calls, so without this reset a file with no usable
		// line would return the previous call's value.
		value = "";

		InputStream inStream  = null;
		 String filename  = (String) retItem(inputs,"FileName");
		 try {

			 File fileObj = new File(filename);
			 if (fileObj.exists()) {
			 inStream = new FileInputStream(fileObj);
			 BufferedReader in = new BufferedReader(new InputStreamReader(inStream));
			 String strLine = "";
			 String delimiter = "=";
			 // keeps the value part of the last key=value line
			 while((strLine = in.readLine()) != null)   {

			    // StringTokenizer merges adjacent delimiters and drops empty tokens: "key==v"
			    // gives key and v, while "=v" gives only v and is skipped.
			    StringTokenizer st = new StringTokenizer(strLine,delimiter );
			     // a blank line or one without a key=value pair is skipped
			     if (st.countTokens() < 2)
				 continue;
			     // This first token, the key, is discarded.
			     value = st.nextToken();
			     // Only the second "="-separated token is kept, so for "key=a=b" the value is "a".
			     value = st.nextToken();
				}
			 inStream.close();
			 }
			 else {

					throw new OiilQueryException(filename,FNR);

			 }

		 }
		 catch (FileNotFoundException fnf)
		 {
			 // A read failure is only printed, and whatever value was reached so far is still
			 // returned.
			 System.out.println("File not Found");
		 }
		 catch(IOException io)
		 {
			 System.out.println("File not readable");
		 }

		 return value;
	}
	Object retItem(Vector vect, String attrStr) {

		// An index of -1 means no element is tagged with attrStr.
		int i = OiixVectorOps.vectIndexOf(vect, attrStr);
		if(i == -1)
		    return (null);
		else {
		    OiilActionInputElement element = (OiilActionInputElement)vect.elementAt(i);

		    return (element.getObject());
		}
	    }

	    public static void main(String args[])
		{
		    getLocalVal loc = new getLocalVal();
		    Vector v = new Vector();
		    // Sample run with a single "FileName" input.
		    v.addElement( new OiilActionInputElement("FileName", "/var/opt/oracle/srvConfig.loc"));
		    String s ="";
		    try
			{
			    s  = (String) loc.performQuery(v);
			    System.out.println("Return Value is : " + s);
			}
		    catch (OiilQueryException oe)
			{
			}
		}


}
