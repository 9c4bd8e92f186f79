/*
 * Constant strings; MOD_ID is the namespace every register and id in these files is created under.
 */
package priritra;

public class Reference {
	public static final String MOD_ID = "priritra";
	public static final String MOD_NAME = "priritra";
	public static final String VERSION = "1.0.0";

	public static final String NETWORK_CHANNEL = "priritra";
}
