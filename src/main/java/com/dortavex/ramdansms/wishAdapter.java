/*
 * Adapts a Vector of strings to a list, one row per string, showing each as a shortened label in a
 * custom asset font. The Vector is kept by reference, not copied, so count and items follow its
 * current contents.
 */
package com.dortavex.ramdansms;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Vector;

public class wishAdapter extends BaseAdapter {

	private Activity activity;
	private Vector<String> data;
	String fontPath = "fonts/Amperzand.ttf";
	private static LayoutInflater inflater = null;

	public wishAdapter(Activity a, Vector<String> d) {
		activity = a;
		data = d;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (convertView == null) {
			// Inflates only when no recycled row is supplied; a recycled row is reused and just
			// refilled.
			vi = inflater.inflate(R.layout.schudule_adapter, null);

		}

		TextView smsname = (TextView) vi.findViewById(R.id.recipename);

		String text = data.get(position);

		// Texts longer than 20 characters are cut to their first 19. A 25-character text shows 19
		// characters, while one of exactly 20 shows whole.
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
