/*
 * Fills wishBean.SMSTEXT from wish.xml through SmsXMLParser1's static parser, which clears the
 * list first.
 */
package com.dortavex.ramdansms;

import android.content.Context;

import com.dortavex.RamzanSms.SmsXMLParser1;

/**
 * Reads the wishes from assets/wish.xml into wishBean.SMSTEXT.
 */
public class wishXMLParser {

	public void readAndParseXML(Context context) {
		SmsXMLParser1.readAndParseXML(context, "wish.xml", wishBean.SMSTEXT);
	}
}
