package com.dortavex.RamzanSms;

import java.util.Vector;

/**this class is using for data set **/
public class SmsBean {
	/**
	 * These are process-wide lists. SMSTEXT backs the SMS list screen and its item clicks.
	 */
	public static Vector<String> SMSTEXT = new Vector<String>();
	public static Vector<String> TEXT = new Vector<String>();
	

	
	
}
