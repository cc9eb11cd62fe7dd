/*
 * Feeds a ListView with one row per string in the vector it is given, inflating
 * R.layout.schudule_adapter and setting the text in the Amperzand asset font. The vector is held
 * by reference, so getCount and getView read its current contents on every call, and item ids are
 * simply positions.
 */
package com.dortavex.RamzanSms;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortavex.ramdansms.R;

import java.util.Vector;

public class RamdanSmsListAdapter extends BaseAdapter {
	String fontPath = "fonts/Amperzand.ttf";

	// Declare Variables
	private Activity activity;
	private Vector<String> data;
	/**
	 * Static, so each new adapter replaces it and every instance inflates with the latest
	 * activity's inflater.
	 */
	private static LayoutInflater inflater = null;

	public RamdanSmsListAdapter(Activity a, Vector<String>  smsBean) {
		this.activity = a;
		data = smsBean;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (convertView == null)
			vi = inflater.inflate(R.layout.schudule_adapter, null);

		/** name**/
		TextView smsname = (TextView) vi.findViewById(R.id.recipename);
		String text = data.get(position);

		// Texts over 20 characters show their first 19: a 25-character text shows characters 0
		// through 18, while a 20-character text shows whole.
		if (text.length() > 20) {
			smsname.setText(text.substring(0, 19));
		} else {
			smsname.setText(text);
		}
		
		Typeface tvFont = Typeface.createFromAsset(activity.getAssets(),
			fontPath);
		smsname.setTypeface(tvFont);
			return vi;

	}

	private AssetManager getAssets() {
		return null;
	}

}
