import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixVectorOps;

/*  
 * This class reads the cluster config file and populates the public, private names into a 2D String array.
 * It then validates the content of this file against the nodes passed in by the install flow.
 */

public class ClusterConfigFileReader implements OiilQuery {

	// Error codes used in the generated error strings

	private static final int INVALID_FILE_NAME = 20000;

	private static final int FILE_DOES_NOT_EXIST = 20001;

	private static final int DIRECTORY_MENTIONED = 20002;

	private static final int SECURITY_EXCEPTION = 20003;

	private static final int FILE_NOT_FOUND_EXCEPTION = 20004;

	private static final int IO_EXCEPTION = 20005;

	private static final int FILE_NOT_READABLE_EXCEPTION = 20006;

	private static final int THROWABLE_ERROR = 20007;

	private static final int NO_INFORMATION_RETRIEVED = 20008;

	private static final int PUBNODE_NOTFOUND_EXCEPTION = 20009;

	private static final int PRIVNODE_MISMATCH_EXCEPTION = 20010;

	private static final int INVALID_NODE_NAMES_EXCEPTION = 20011;

	private static final int INVALID_NODE_NAMES_GENERAL_ERROR = 20012;

	private static final int NO_9IRAC_FOUND = 20013;

	private static final int CLUSTER_NAME_NOT_SPECIFIED = 20014;

	// Array depicting the error code and the corresponding error message.
	// The messages are looked up through OiQueryFileRes when the class is
	// loaded

	private static final String[][] ERROR_MESSAGE = {
			{ INVALID_FILE_NAME + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_INVALID_FILE_NAME") },
			{ FILE_DOES_NOT_EXIST + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_FILE_DOES_NOT_EXIST") },
			{
					DIRECTORY_MENTIONED + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_DIRECTORY_MENTIONED") },
			{
					SECURITY_EXCEPTION + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_SECURITY_EXCEPTION") },
			{
					FILE_NOT_FOUND_EXCEPTION + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_FILE_NOT_FOUND_EXCEPTION") },
			{
					IO_EXCEPTION + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_IO_EXCEPTION") },
			{
					FILE_NOT_READABLE_EXCEPTION + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_FILE_NOT_READABLE_EXCEPTION") },
			{
					THROWABLE_ERROR + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_THROWABLE_ERROR") },
			{
					NO_INFORMATION_RETRIEVED + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_NO_INFORMATION_RETRIEVED") },
			{
					PUBNODE_NOTFOUND_EXCEPTION + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_PUBNODE_NOTFOUND_EXCEPTION") },
			{
					PRIVNODE_MISMATCH_EXCEPTION + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_PRIVNODE_MISMATCH_EXCEPTION") },
			{
					INVALID_NODE_NAMES_EXCEPTION + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_INVALID_NODE_NAMES_EXCEPTION") },
			{
					INVALID_NODE_NAMES_GENERAL_ERROR + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_INVALID_NODE_NAMES_GENERAL_ERROR") },
			{
					NO_9IRAC_FOUND + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_NO_9IRAC_FOUND") },
			{
					CLUSTER_NAME_NOT_SPECIFIED + "",
					OiQueryFileRes
							.getString("OiClusterConfigFileInput_CLUSTER_NAME_NOT_SPECIFIED") } };

	private boolean isVendorCluster = false;

	private String[] currentSpreadTable = null;

	private String[] nodeListFromAPI = null;

	private String configFileName = null;

	private String clusterName = null;

	private String[] fillSpreadTable = null;

	/*
	 * This method gives distribution of tasks step wise.
	 * 
	 * (non-Javadoc)
	 * 
	 * @see
	 * oracle.sysman.oii.oiil.OiilQuery#performQuery(java.util.Vector)
	 */
	@SuppressWarnings("unchecked")
	public Object performQuery(Vector inputs) throws OiilQueryException {
		// Define some temporary variables to hold output
		String[][] nodeList = null;

		String[] retVal = null;

		// Throws NullPointerException if "isVendorCluster" is absent, since retItem returns null
		// and unboxing follows.
		isVendorCluster = ((Boolean) retItem(inputs, "isVendorCluster"))
				.booleanValue();

		currentSpreadTable = (String[]) retItem(inputs,
				"currentSpreadTable");

		nodeListFromAPI = (String[]) retItem(inputs, "nodeListFromAPI");

		configFileName = (String) retItem(inputs, "configFileName");

		// populateNodes never returns null; errors come back as a single "ERROR0:<code>" or
		// "ERROR0:<code>:<message>" cell, which evaluateNodes recognises.
		nodeList = populateNodes(configFileName);

		if (evaluateNodes(nodeList))
			retVal = fillSpreadTable;

		else {
			System.out.println("Installer will Abort Installation ");

			nodeList = new String[1][1];

			nodeList[0][0] = "ERROR";

			// The caller sees a one-element array holding "ERROR" instead of spread table entries;
			// it is never null on failure.
			retVal = nodeList[0];
		}

		return retVal;

	}

	/**
	 * Reads the config file line by line. The first non-comment line is the
	 * cluster name; every following line is split on whitespace and its
	 * entries are kept in a temporary structure, which is then converted into
	 * a jagged 2D array. Each row can have a different number of elements.
	 * On failure the single element of the result is an "ERROR0:<code>"
	 * or "ERROR0:<code>:<message>" string.
	 */
	@SuppressWarnings("unchecked")
	public String[][] populateNodes(String configFile) {
		// Need to define a 2D String array to keep all the elements read
		String[][] resultStr = new String[1][1];

		// Default result when nothing could be read
		resultStr[0][0] = "ERROR0:" + NO_INFORMATION_RETRIEVED;

		String curLine = null;

		int indexCounter = 0;

		// Create vector object to store data
		Vector vectorObj = new Vector();

		String[] tempString = null;

		int rowCounter = 0;

		boolean clusterNameParsed = false;

		try {
			/*
			 * First check if the configuration file passed is valid
			 */
			if (configFile == null || configFile.trim().length() == 0) {
				resultStr[0][0] = "ERROR0:" + INVALID_FILE_NAME;
				return resultStr;
			}
			File fileObj = new File(configFile);
			if (!fileObj.exists()) {
				resultStr[0][0] = "ERROR0:" + FILE_DOES_NOT_EXIST;
				return resultStr;
			}
			if (fileObj.isDirectory()) {
				resultStr[0][0] = "ERROR0:" + DIRECTORY_MENTIONED;
				return resultStr;
			}

			if (!fileObj.isFile()) {
				resultStr[0][0] = "ERROR0:" + INVALID_FILE_NAME;
				return resultStr;
			}

			if (!fileObj.canRead()) {
				resultStr[0][0] = "ERROR0:" + FILE_NOT_READABLE_EXCEPTION;
				return resultStr;
			}

			// End validation of config file passed
			FileInputStream fileInputStreamObj = new FileInputStream(
					configFile);
			BufferedReader bufReaderObj = new BufferedReader(
					new InputStreamReader(fileInputStreamObj));

			while ((curLine = bufReaderObj.readLine()) != null) {
				curLine = curLine.trim();

				// Skip the comment lines and lines which are blank
				if (curLine.startsWith("#") || curLine.length() == 0)
					continue;

				/*
				 * A node line looks like
				 * public_node [private_node] [VIP]
				 */

				// Split every line read on whitespace
				tempString = curLine.split("\\s+");

				/*
				 * Check availability of line entries
				 */
				if (tempString != null) {
					/*
					 * First we store the cluster name
					 */
					if (!clusterNameParsed) {
						// The first non-comment line is kept whole as the cluster name, even if it
						// contains whitespace.
						vectorObj.add(indexCounter++, curLine);
						// Published as a system property so code outside this class can read the
						// cluster name.
						System.setProperty("install.crs.ccf.clustername",
								curLine);
						clusterNameParsed = true;
					}

					else if (tempString.length < 3) {
						/*
						 * A node line always contributes 3 entries. Missing
						 * entries are replaced by "" (empty) string.
						 */
						if (tempString.length == 1) {
							vectorObj.add(indexCounter++, tempString[0]);
							vectorObj.add(indexCounter++, "");
							vectorObj.add(indexCounter++, "");
						} else {
							vectorObj.add(indexCounter++, tempString[0]);
							vectorObj.add(indexCounter++, tempString[1]);
							vectorObj.add(indexCounter++, "");
						}
					}

					else if (tempString.length >= 3) {
						// We check for not allowing nulls - on null, we do not
						// add the value for valid public node.
						for (int i = 0; i < 3; i++) {
							if (tempString[i] == null
									|| tempString[i].trim().length() == 0)
								continue;
							vectorObj.add(indexCounter++, tempString[i]);
						}
					}

					tempString = null;
					rowCounter++;
					// Marker that separates rows in the flat vector; the rebuild loop below reads
					// up to it for each of rowCounter rows.
					vectorObj.add(indexCounter++, "END_OF_LINE");
				}
			}
			bufReaderObj.close();

			/*
			 * The passed configuration file contained no usable lines
			 */
			if (rowCounter == 0) {
				// Returns the default NO_INFORMATION_RETRIEVED result when the file held only
				// comments and blank lines.
				return resultStr;
			}
			/*
			 * Elements are added in the vectors from the file parsing. Add them
			 * into the string first. Instantiate the string array to the number
			 * of rows in the cluster
			 */
			resultStr = new String[rowCounter][];

			String tempVal = null;

			Vector tempVector = null;

			int vectorIndex = 0;
			// Traverse the number of rows

			for (int i = 0; i < rowCounter; i++) {
				int k = 0;
				tempVector = new Vector();
				/*
				 * Traverse within the vector till you find the "END_OF_LINE"
				 */
				while (!(tempVal = (String) vectorObj.elementAt(vectorIndex++))
						.equals("END_OF_LINE")) {
					tempVector.add(k++, tempVal);
				}
				/*
				 * Instantiate the String array to the size of each row. One row
				 * may have 2 entries- other may have 3 entries
				 */
				resultStr[i] = new String[tempVector.size()];
				for (int j = 0; j < tempVector.size(); j++) {
					resultStr[i][j] = (String) tempVector.elementAt(j);
				}

			}

		} catch (FileNotFoundException fnfe) {
			resultStr = new String[1][1];
			resultStr[0][0] = "ERROR0:" + FILE_NOT_FOUND_EXCEPTION + ":" + fnfe.getMessage();
			return resultStr;

		} catch (SecurityException se) {
			resultStr = new String[1][1];
			resultStr[0][0] = "ERROR0:" + SECURITY_EXCEPTION + ":" + se.getMessage();
			return resultStr;

		} catch (IOException ie) {
			resultStr = new String[1][1];
			resultStr[0][0] = "ERROR0:" + IO_EXCEPTION + ":" + ie.getMessage();
			return resultStr;
		} catch (Throwable t) {
			resultStr = new String[1][1];
			resultStr[0][0] = "ERROR0:" + THROWABLE_ERROR + ":" + t.getMessage();
			return resultStr;
		}

		return resultStr;

	}

	/*
	 * This method is responsible to call the evaluation of the elements which
	 * are present in the cluster.
	 */
	public boolean evaluateNodes(String[][] nodeList) {
		boolean areNodesValid = false;

		/*
		 * First check whether an ERROR has occurred while reading the file
		 */

		if (nodeList[0][0].startsWith("ERROR0")) {
			/*
			 * Retrieve the error code
			 */
			int errorCode = Integer.parseInt(nodeList[0][0].split(":")[1]);

			areNodesValid = handleFileError(errorCode);

			return areNodesValid;

		}

		/*
		 * The first line read is the cluster name
		 */
		setClusterName(nodeList[0][0]);

		/*
		 * Build a spread table entry from the String read.
		 */

		/*
		 * First create an instance of the spread table array
		 */
		fillSpreadTable = new String[nodeList.length - 1];

		for (int i = 1; i < nodeList.length; i++) {
			if (!isVendorCluster) {
				// Entry format is "pub:priv:vip:N:Y"; for a file line "n1 n1-priv n1-vip" this
				// gives "n1:n1-priv:n1-vip:N:Y". A row with fewer than three entries throws here,
				// which the caller does not catch.
				fillSpreadTable[i - 1] = nodeList[i][0] + ":" + nodeList[i][1]
						+ ":" + nodeList[i][2] + ":" + "N" + ":"
						+ "Y";
			} else {
				fillSpreadTable[i - 1] = nodeList[i][0] + ":" + nodeList[i][1]
						+ ":" + nodeList[i][2] + ":" + "N" + ":"
						+ "Y";
			}
		}

		if (!isVendorCluster) {
			// The local node from installer
			String localNode = (nodeListFromAPI[0].split(":"))[0];

			for (int i = 0; i < fillSpreadTable.length; i++) {
				String currentPubNodeFromFile = ((fillSpreadTable[i])
						.split(":"))[0];
				try {
					// Comparing resolved addresses rather than names lets a short name in the file
					// match a fully qualified name from the installer.
					InetAddress inetObjLocalNodeFromAPI = InetAddress
							.getByName(localNode);

					InetAddress inetObjLocalNodeFromFile = InetAddress
							.getByName(currentPubNodeFromFile);

					String localNodeFromAPI_IP = inetObjLocalNodeFromAPI
							.getHostAddress();

					String localNodeFromFile_IP = inetObjLocalNodeFromFile
							.getHostAddress();

					if (localNodeFromAPI_IP
							.equalsIgnoreCase(localNodeFromFile_IP)) {
						areNodesValid = true;
						break;
					}
				} catch (UnknownHostException unkhe) {
					String errorText = "Exception Occurred while comparing"
							+ " the localNode from install flow:"
							+ localNode
							+ " and "
							+ "the localNode retrieved from"
							+ " the CCF file:"
							+ currentPubNodeFromFile;
					OiiolTextLogger.appendText(errorText);
					OiiolTextLogger.appendText(unkhe.getMessage());
				}
			}
			if (!areNodesValid) {
				String message = OiQueryFileRes
						.getString("OiClusterConfigFileInput_LOCAL_NODE_MISSING_EXCEPTION");
				areNodesValid = handleFileError(message);
			}
			return areNodesValid;
		}

		/*
		 * On the fillSpreadTable - validate the node contents
		 */
		fillSpreadTable = validateNodeNames(fillSpreadTable);

		if (fillSpreadTable[0].startsWith("ERROR1")) {
			areNodesValid = handleFileError(fillSpreadTable[0].split(":", 2)[1]);
			return areNodesValid;

		}

		if (fillSpreadTable[0].startsWith("ERROR2")) {
			String errorMessage = null;

			String unavailablePublicNodes = "";

			String invalidPubPrivNodes = "";

			/*
			 * Traverse in a loop to get the data
			 */
			for (int i = 0; i < fillSpreadTable.length; i++) {
				// ERROR2 entries look like "ERROR2:<code>:<node>", so a limit-3 split gives the
				// code in [1] and the node name in [2], even if the node name holds colons.
				if (fillSpreadTable[i].split(":", 3)[1].equals(PUBNODE_NOTFOUND_EXCEPTION + "")) {
					unavailablePublicNodes += fillSpreadTable[i].split(":", 3)[2]
							+ " ";
				} else {
					invalidPubPrivNodes += fillSpreadTable[i].split(":", 3)[2]
							+ " ";
				}
			}
			errorMessage = OiQueryFileRes
					.getString("OiClusterConfigFileInput_INVALID_NODE_NAMES_GENERAL_ERROR");
			errorMessage += "\n\n";
			if (unavailablePublicNodes.trim().length() != 0) {
				errorMessage += OiQueryFileRes
						.getString("OiClusterConfigFileInput_PUBNODE_NOTFOUND_EXCEPTION");
				errorMessage += "\n";
				errorMessage += "\t" + unavailablePublicNodes;
				errorMessage += "\n";
			}
			if (invalidPubPrivNodes.trim().length() != 0) {
				errorMessage += OiQueryFileRes
						.getString("OiClusterConfigFileInput_PRIVNODE_MISMATCH_EXCEPTION");
				errorMessage += "\n";
				errorMessage += "\t" + invalidPubPrivNodes;
				errorMessage += "\n";
			}
			errorMessage += OiQueryFileRes
					.getString("OiClusterConfigFileInput_CORRECTIVE_ACTION");

			areNodesValid = handleFileError(errorMessage);

			return areNodesValid;

		}

		if (fillSpreadTable[0].startsWith("ERROR3")) {
			areNodesValid = handleFileError(fillSpreadTable[0].split(":", 2)[1]);

			return areNodesValid;
		}

		areNodesValid = true;

		return areNodesValid;

	}

	private boolean handleFileError(String errorMessage) {
		System.out.println(errorMessage);
		return false;
	}

	private boolean handleFileError(int errorCode) {

		String currentErrorMessage = "";

		// Codes are compared numerically against the table keys; an unknown code prints an empty
		// line.
		for (int i = 0; i < ERROR_MESSAGE.length; i++) {
			if (errorCode == Integer.parseInt(ERROR_MESSAGE[i][0])) {
				currentErrorMessage = ERROR_MESSAGE[i][1];
				break;
			}
		}

		System.out.println(currentErrorMessage);

		return false;

	}

	/**
	 * This method sets the name of the cluster which was obtained from the ccf
	 * file. This method is just present in case any other method needs to make
	 * use of the cluster name found while reading this config file.
	 */
	public void setClusterName(String cluster) {
		clusterName = cluster;
	}

	/**
	 * Get the value of the named attribute from the action inputs.
	 * 
	 * @param inputs
	 *            A Vector of action Input Element.
	 * @param param
	 *            The name of the attribute
	 * 
	 * @return The object of the matching input element, or null if not found
	 */
	public Object retItem(Vector inputs, String param) {
		int pos = OiixVectorOps.vectIndexOf(inputs, param);
		if (pos == -1) {
			return null;
		}
		OiilActionInputElement aie = (OiilActionInputElement) inputs
				.elementAt(pos);

		return aie.getObject();
	}

	/**
	 * Validate if the names of nodes are valid
	 * 
	 * @param listReadFromFile
	 * 
	 * @return String[]
	 */
	public String[] validateNodeNames(String[] listReadFromFile) {
		Vector inValidNodeVector = new Vector();

		Vector inValidPubNodesFromSpreadTable = new Vector();

		Vector inValidPubNodesFromFile = new Vector();

		int idx = 0;

		int count9iRACNodesFromAPI = 0;

		boolean areAllNodes9i = false;

		boolean comboCase = false;

		Vector pickUp9iNodesFromSpreadTable = new Vector();

		// With a null current spread table the file entries are returned unvalidated.
		if (currentSpreadTable != null) {

			for (int i = 0; i < listReadFromFile.length; i++) {
				if (listReadFromFile[i] != null) {
					inValidPubNodesFromFile.add(i, (listReadFromFile[i])
							.split(":")[0]);
				}
			}

			/*
			 * Traverse in the spread table to get the public nodes from the
			 * current spread table
			 */
			for (int i = 0; i < currentSpreadTable.length; i++) {
				if (currentSpreadTable[i] != null) {
					inValidPubNodesFromSpreadTable.add(i,
							(currentSpreadTable[i].split(":"))[0]);

					// The fourth field of a spread table entry ("Y") marks a 9i RAC node; entries
					// need at least four colon-separated fields.
					if ((currentSpreadTable[i].split(":")[3])
							.equalsIgnoreCase("Y")) {
						pickUp9iNodesFromSpreadTable.add(
								count9iRACNodesFromAPI,
								currentSpreadTable[i].split(":")[0]);
						count9iRACNodesFromAPI++;
					}
				}
			}

			if (count9iRACNodesFromAPI == currentSpreadTable.length) {
				areAllNodes9i = true;
			}

			if (count9iRACNodesFromAPI > 0 && !areAllNodes9i) {
				comboCase = true;
			}

			if (listReadFromFile != null) {
				/*
				 * The file may not list more nodes than the current spread
				 * table
				 */
				if (listReadFromFile.length > currentSpreadTable.length) {
					listReadFromFile = new String[1];

					listReadFromFile[0] = "ERROR1:"
							+ OiQueryFileRes
									.getString("OiClusterConfigFileInput_INVALID_NODE_NAMES_EXCEPTION");

					return listReadFromFile;
				}
				/*
				 * When readFileNodes size is less than or equal to the
				 * CurrentNodes size, need to validate the nodes retrieved from
				 * the file with the nodes retrieved from the CurrentNodes.
				 * 
				 * listReadFromFile is String Array of "pub:priv:vip:...." where
				 * pub = public node, priv = private node for that public node,
				 * vip = virtual ip from the config file.
				 */
				String curSpreadTablePubNode = null;

				String curSpreadTablePrivNode = null;

				String curPubNode = null;

				String curPrivNode = null;

				String[] fileNodeFields = new String[5];

				String[] spreadTableFields = new String[5];

				boolean isNodeSetValid = false;

				boolean isPubNodeFound = false;

				int matchingNodeIndex = -1;

				String matchingNode = "";

				/*
				 * Traverse the outer loop. Get the public and the private node.
				 * Check with all the nodes read from the current spread table.
				 * On a match, if the private node fails, report
				 * PRIVNODE_MISMATCH_EXCEPTION.
				 */
				for (int i = 0; i < listReadFromFile.length; i++) {
					isNodeSetValid = false;

					isPubNodeFound = false;

					if (listReadFromFile[i] == null) {
						listReadFromFile = new String[1];

						listReadFromFile[0] = "ERROR1:"
								+ OiQueryFileRes
										.getString("OiClusterConfigFileInput_INVALID_NODE_NAMES_EXCEPTION");

						return listReadFromFile;
					}

					fileNodeFields = (listReadFromFile[i]).split(":");

					curPubNode = fileNodeFields[0];

					curPrivNode = fileNodeFields[1];

					/*
					 * Inner Loop to traverse the currentNodesFromSpreadTable
					 * array
					 */
					for (int j = 0; j < currentSpreadTable.length; j++) {
						if (currentSpreadTable[j] != null) {

							spreadTableFields = (currentSpreadTable[j]).split(":");

							curSpreadTablePubNode = spreadTableFields[0];

							curSpreadTablePrivNode = (spreadTableFields[1] == null) ? ""
									: spreadTableFields[1];

							if (curPubNode
									.equalsIgnoreCase(curSpreadTablePubNode)) {
								isPubNodeFound = true;

								matchingNode = curSpreadTablePubNode;

								// Entries need a fifth field; when it is "Y" the private node
								// check is skipped and the entry is rewritten with the file's
								// names while keeping fields 4 and 5.
								if ((spreadTableFields[4]).equalsIgnoreCase("Y"))
								{
									/*
									 * The public node is found in the
									 * currentSpreadTable with its fifth field
									 * set. Do not check for private node
									 * mismatch. Take the public, private and
									 * VIP names from the file and keep the
									 * remaining fields of the spread table
									 * entry.
									 */
									currentSpreadTable[j] = fileNodeFields[0] + ":"
											+ fileNodeFields[1] + ":"
											+ fileNodeFields[2] + ":"
											+ currentSpreadTable[j].split(":")[3]
											+ ":" + currentSpreadTable[j].split(":")[4];

									isNodeSetValid = true;

									break;
								} else if (curPrivNode
										.equalsIgnoreCase(curSpreadTablePrivNode)) {
									isNodeSetValid = true;
								}

								// Stops at the first public name match, so spreadTableFields still
								// holds that spread table entry when reporting a mismatch.
								break;
							}
						}
					}
					if (isPubNodeFound && isNodeSetValid) {
						/*
						 * The public node has been found in the
						 * currentSpreadTable array and it has a valid
						 * private node. Hence remove the public node from the
						 * invalid vectors.
						 */
						inValidPubNodesFromSpreadTable
								.removeElement(matchingNode);

						inValidPubNodesFromFile.removeElement(matchingNode);

					}

					/*
					 * isPubNodeFound true and isNodeSetValid false mean there
					 * is a private node mismatch
					 */
					if (isPubNodeFound && !isNodeSetValid) {
						// Remove from the inValid Vector
						inValidPubNodesFromFile.removeElement(matchingNode);

						inValidPubNodesFromSpreadTable
								.removeElement(matchingNode);

						inValidNodeVector.add(idx++, PRIVNODE_MISMATCH_EXCEPTION
								+ ":" + spreadTableFields[0]);
					}
				}

				/*
				 * Report the spread table nodes that were not matched by the
				 * file as PUBNODE_NOTFOUND_EXCEPTION, depending on whether all,
				 * some or none of the spread table nodes are 9i RAC nodes.
				 */
				if (!comboCase && inValidPubNodesFromFile.size() > 0) {
					// Appends after any private node mismatches already collected, keeping them
					// first in the error list.
					int counter = inValidNodeVector.size();

					for (int i = 0; i < inValidPubNodesFromSpreadTable.size(); i++) {
						inValidNodeVector.add(counter++, PUBNODE_NOTFOUND_EXCEPTION
								+ ":" + inValidPubNodesFromSpreadTable.elementAt(i));

					}

				}

				// Reached only when every file node matched; reports spread table nodes the file
				// left out.
				if (!comboCase && areAllNodes9i
						&& inValidPubNodesFromFile.size() == 0
						&& inValidPubNodesFromSpreadTable.size() > 0) {
					int counter = inValidNodeVector.size();

					for (int i = 0; i < inValidPubNodesFromSpreadTable.size(); i++) {
						inValidNodeVector.add(counter++, PUBNODE_NOTFOUND_EXCEPTION
								+ ":" + inValidPubNodesFromSpreadTable.elementAt(i));

					}

				}

				/*
				 * Some, but not all, of the spread table nodes are 9i RAC
				 * nodes. Find whether to report an error or not on cross
				 * checking with the nodes read from the file
				 */
				if (comboCase) {
					if (inValidPubNodesFromFile.size() > 0) {
						int counter = inValidNodeVector.size();

						for (int i = 0; i < inValidPubNodesFromSpreadTable
								.size(); i++) {
							inValidNodeVector.add(counter++, PUBNODE_NOTFOUND_EXCEPTION
									+ ":" + inValidPubNodesFromSpreadTable.elementAt(i));

						}
					} else if (inValidPubNodesFromSpreadTable.size() > 0) {
						int counter = inValidNodeVector.size();

						/*
						 * Traverse nodes in the invalid nodes from the spread
						 * table. Only those that are 9i RAC nodes are
						 * reported.
						 */
						for (int i = 0; i < inValidPubNodesFromSpreadTable
								.size(); i++) {
							String spreadPubNode = (String) inValidPubNodesFromSpreadTable
									.elementAt(i);

							for (int j = 0; j < pickUp9iNodesFromSpreadTable
									.size(); j++) {
								String pickedUpPubNode = (String) pickUp9iNodesFromSpreadTable
										.elementAt(j);

								if (spreadPubNode
										.equalsIgnoreCase(pickedUpPubNode)) {
									inValidNodeVector.add(counter++,
											PUBNODE_NOTFOUND_EXCEPTION
													+ ":"
													+ inValidPubNodesFromSpreadTable
															.elementAt(i));

								}
							}
						}
					}
				}
			}

			if (inValidNodeVector.size() == 0) {
				// Success returns the spread table itself, including entries rewritten above.
				return currentSpreadTable;
			}

			String[] errorArray = new String[inValidNodeVector.size()];

			for (int i = 0; i < inValidNodeVector.size(); i++) {
				// Each error becomes "ERROR2:<code>:<node>", e.g. "ERROR2:20010:n2".
				errorArray[i] = "ERROR2:" + inValidNodeVector.elementAt(i);
			}

			return errorArray;
		} else {
			/*
			 * No current spread table to validate against
			 */

			if (listReadFromFile != null) {
				return listReadFromFile;

			} else {

				listReadFromFile = new String[1];

				listReadFromFile[0] = "ERROR1:"
						+ OiQueryFileRes
								.getString("OiClusterConfigFileInput_INVALID_NODE_NAMES_EXCEPTION");

				return listReadFromFile;

			}
		}
	}

	public static void main(String args[]) {

	}

}
