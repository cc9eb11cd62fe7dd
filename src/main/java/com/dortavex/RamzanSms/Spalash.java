/*
 * Shows the splash layout for five seconds while it sets up shared state, then moves on and
 * finishes. onCreate stores itself and a new BannerAdvertisment in static fields, computes the
 * banner height that the list, detail and wallpaper screens read, and runs the SMS XML parser. A
 * delayed handler then opens FulladdScreen when FullScreenAdvertisment has an ad URL, or else
 * opens Menmenu and requests a full-screen ad.
 */
package com.dortavex.RamzanSms;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.dortavex.ramdansms.R;

/**
 * this splash screen to show application logo 
 * and application name
 */

public class Spalash extends Activity implements View.OnClickListener {
	private static int SPLASH_TIME_OUT = 5000;
	public static Spalash splashActivity;
	public static int currentActiveAvctivity = 0;
	public static BannerAdvertisment bannerAdvertisment;
	public static int addHeight;
	private ProgressDialog progress;

	@Override
	/**this is for on create the activity**/
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		splashActivity = this;
		bannerAdvertisment = new BannerAdvertisment(this);
		setContentView(R.layout.splash);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		float density = getResources().getDisplayMetrics().density;
		// Converts 51 density-independent pixels to pixels and drops any fraction: density 1.5
		// gives 76, density 2.0 gives 102.
		addHeight= (int) (51 * density);
		SmsXMLParser1 smsxmlparser = new SmsXMLParser1();
		smsxmlparser.readAndParseXML(this.getApplicationContext());
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getActionBar().hide();
		new Handler().postDelayed(new Runnable() {
			/*** Showing splash screen with a timer. ***/
			@Override
			public void run() {
	            
				if(FullScreenAdvertisment.AdsUrl!=null){
						Intent i = new Intent(Spalash.this,FulladdScreen.class);
	                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					i.putExtra("Caller", "Spalsh");
					startActivity(i);
                   
				}else{
					Intent i = new Intent(Spalash.this,Menmenu.class);
	                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					 startActivity(i);
					FullScreenAdvertisment.getFullAddController().getFullScreenAdd();
				}
				// Finishing keeps the splash out of the back stack, so Back from the next screen
				// does not return here.
				finish();
			}
		}, SPLASH_TIME_OUT);
	}

	@Override
	public void onClick(View arg0) {
	}
	
	
}
