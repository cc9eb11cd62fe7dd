/*
 * Loads the text of every sms element of an asset XML file into a shared Vector, trimmed and in
 * document order. The instance method fills SmsBean.SMSTEXT from sms.xml, and wishXMLParser reuses
 * the static method for wish.xml.
 */
package com.dortavex.RamzanSms;

import android.content.Context;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads the SMS texts from assets/sms.xml into SmsBean.SMSTEXT.
 */
public class SmsXMLParser1 {

	public void readAndParseXML(Context context) {
		readAndParseXML(context, "sms.xml", SmsBean.SMSTEXT);
	}

	/**
	 * Replaces the contents of texts with the text of each sms element of the asset file, in order.
	 */
	public static void readAndParseXML(Context context, String file,
			Vector<String> texts) {
		// The list is cleared first, so a second call refills it rather than appending. Adding
		// starts only after the whole file has parsed, so a missing or malformed file leaves the
		// list empty.
		texts.clear();
		try {
			InputStream input = context.getAssets().open(file);
			Document document = DocumentBuilderFactory.newInstance()
					.newDocumentBuilder().parse(input);
			input.close();
			NodeList nodes = document.getElementsByTagName("sms");
			for (int i = 0; i < nodes.getLength(); i++) {
				texts.add(nodes.item(i).getTextContent().trim());
			}
		} catch (Exception e) {
			// A failure is only printed, so callers get no error, and an empty list is the only
			// sign that nothing loaded.
			e.printStackTrace();
		}
	}
}
