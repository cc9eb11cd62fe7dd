/*
 * Holds two static string vectors; wishActivity lists and reads SMSTEXT.
 */
package com.dortavex.ramdansms;

import java.util.Vector;

public class wishBean {

	public static Vector<String> TEXT = new Vector<String>();
	public static Vector<String> SMSTEXT = new Vector<String>();
}
