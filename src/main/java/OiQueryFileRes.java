/**
 * Messages of the installer queries, looked up by key.
 */
public class OiQueryFileRes {

	/**
	 * Each row pairs a lookup key at index 0 with its message text at index 1. Row order matters
	 * only if a key appears twice, because getString returns the first match. The 17 keys all
	 * start with OiClusterConfigFileInput_.
	 */
	private static final String[][] MESSAGES = {
			{ "OiClusterConfigFileInput_INVALID_FILE_NAME",
					"The cluster configuration file name is not valid." },
			{ "OiClusterConfigFileInput_FILE_DOES_NOT_EXIST",
					"The cluster configuration file does not exist." },
			{ "OiClusterConfigFileInput_DIRECTORY_MENTIONED",
					"A directory was given instead of the cluster configuration file." },
			{ "OiClusterConfigFileInput_SECURITY_EXCEPTION",
					"Access to the cluster configuration file was denied." },
			{ "OiClusterConfigFileInput_FILE_NOT_FOUND_EXCEPTION",
					"The cluster configuration file could not be found." },
			{ "OiClusterConfigFileInput_IO_EXCEPTION",
					"An error occurred while reading the cluster configuration file." },
			{ "OiClusterConfigFileInput_FILE_NOT_READABLE_EXCEPTION",
					"The cluster configuration file is not readable." },
			{ "OiClusterConfigFileInput_THROWABLE_ERROR",
					"An unexpected error occurred while reading the cluster configuration file." },
			{ "OiClusterConfigFileInput_NO_INFORMATION_RETRIEVED",
					"No information could be read from the cluster configuration file." },
			{ "OiClusterConfigFileInput_PUBNODE_NOTFOUND_EXCEPTION",
					"These public nodes of the cluster are not in the cluster configuration file:" },
			{ "OiClusterConfigFileInput_PRIVNODE_MISMATCH_EXCEPTION",
					"The private node names of these nodes do not match those of the cluster:" },
			{ "OiClusterConfigFileInput_INVALID_NODE_NAMES_EXCEPTION",
					"The cluster configuration file lists node names that are not valid for this cluster." },
			{ "OiClusterConfigFileInput_INVALID_NODE_NAMES_GENERAL_ERROR",
					"The node names in the cluster configuration file do not match the cluster." },
			{ "OiClusterConfigFileInput_NO_9IRAC_FOUND",
					"No nodes of the 9i cluster release were found." },
			{ "OiClusterConfigFileInput_CLUSTER_NAME_NOT_SPECIFIED",
					"The cluster configuration file does not name the cluster on its first line." },
			{ "OiClusterConfigFileInput_LOCAL_NODE_MISSING_EXCEPTION",
					"The local node is not listed in the cluster configuration file." },
			{ "OiClusterConfigFileInput_CORRECTIVE_ACTION",
					"Correct the cluster configuration file and try again." } };

	/** The message of the key, or the key itself when it has none. */
	public static String getString(String key) {
		// A linear scan over all 17 rows on every call; no map is built, so adding a row needs no
		// other change.
		for (int i = 0; i < MESSAGES.length; i++) {
			// The match is exact and case-sensitive. A null key never equals a stored key, so it
			// falls through to the return below and comes back as null.
			if (MESSAGES[i][0].equals(key))
				return MESSAGES[i][1];
		}
		// Unknown keys come back unchanged, so a caller never gets null for a non-null key. For
		// example, getString("NO_SUCH_KEY") returns "NO_SUCH_KEY" and leaves it visible in the
		// shown text.
		return key;
	}
}
