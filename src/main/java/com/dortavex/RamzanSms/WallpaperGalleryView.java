/*
 * Lets the user pick one of five bundled images from a Gallery strip, preview it large and set it
 * as the device wallpaper, with a bottom banner web view like the other screens have. Tapping a
 * thumbnail puts that pics entry into imageView. The set button passes imageView's current
 * drawable to setramdanwallpaper, which writes it on a worker thread and reports back through a
 * Handler made on the UI thread. ImageAdapter and the click listener both index pics, so its order
 * is the order shown.
 */
package com.dortavex.RamzanSms;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dortavex.ramdansms.R;

import java.io.IOException;

public class WallpaperGalleryView extends Activity {

	ImageView imageView;
	Button button;
	/**
	 * Drawable ids for the gallery; getCount, getView and the item click all read this array, so
	 * an added entry is both shown and selectable.
	 */
	Integer[] pics = {

	R.drawable.w6, R.drawable.w2, R.drawable.w3, R.drawable.w4,
			R.drawable.w5,

			};
	Handler handler;
	/**
	 * Static field; onDestroy clears it so it no longer holds this activity's web view.
	 */
	public static WebView bottamAdd;
	
	
	


	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpapermain);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		bottamAdd = (WebView) findViewById(R.id.bottomadd);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			bottamAdd.setBackgroundColor(0x01000000);
		} else {
			bottamAdd.setBackgroundColor(Color.TRANSPARENT);
		}
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, Spalash.addHeight);
		params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
				bottamAdd.getId());
		bottamAdd.setLayoutParams(params1);
		if (BannerAdvertisment.AdsUrl != null) {
			bottamAdd.loadUrl(BannerAdvertisment.AdsUrl);
		}
		// As on the other screens, a down press opens BannerAdvertisment.ClickUrl, and returning
		// true keeps the web view from handling the touch.
		bottamAdd.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN: {

					StartWebView(BannerAdvertisment.ClickUrl);

					break;
				}

				}

				return true;

			}

		});	
		button = (Button) findViewById(R.id.set);
		button.setOnClickListener(new View.OnClickListener()

		{

			public void onClick(View v) {
				// imageView is read when the button is clicked, not now, so assigning it further
				// down in onCreate is enough; whatever image it holds at that moment is used.
				Drawable drawable = imageView.getDrawable();
				setramdanwallpaper(drawable);
			}
		});
		// Created on the UI thread, so runnables posted from the wallpaper thread run there, where
		// a Toast may be shown.
		handler = new Handler();
		Gallery ga = (Gallery) findViewById(R.id.Gallery01); // setting adapter
		ga.setAdapter(new ImageAdapter(this));
		imageView = (ImageView) findViewById(R.id.ImageView01);
		ga.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				imageView.setImageResource(pics[position]);
			}
		});

	}

	@SuppressLint("NewApi")
	public void setramdanwallpaper(final Drawable drawable) {

		Thread thread = new Thread() {
			@SuppressLint("NewApi")
			@Override
			public void run() {
				WallpaperManager wallpaperManager = WallpaperManager
						.getInstance(WallpaperGalleryView.this);

				try {
					// The cast expects a BitmapDrawable; only an IOException from setBitmap is
					// caught and turned into the error toast.
					Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
					wallpaperManager.setBitmap(bitmap);
					handler.post(new Runnable() {

						public void run() {
							Toast.makeText(WallpaperGalleryView.this,
									"Wallpaper set", Toast.LENGTH_SHORT).show();
						}
					});
				
				} catch (IOException e) {
					e.printStackTrace();
					handler.post(new Runnable() {

						public void run() {
							Toast.makeText(WallpaperGalleryView.this,
									"An Error occurred", Toast.LENGTH_SHORT)
									.show();
						}
					});
				}
			}
		};

		thread.start();

	}

	public class ImageAdapter extends BaseAdapter {
		int imageBackground;
		private Context ctx;

		public ImageAdapter(Context c) {
			ctx = c;

			// Reads Gallery1's galleryItemBackground, with 1 as the fallback resource id.
			TypedArray ta = obtainStyledAttributes(R.styleable.Gallery1);
			imageBackground = ta.getResourceId(
					R.styleable.Gallery1_android_galleryItemBackground, 1);
			// Recycling hands the TypedArray back for reuse, so the resource id is copied into
			// imageBackground first.
			ta.recycle();
		}

		public int getCount() {
			return pics.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Builds a new 150 by 120 pixel thumbnail on each call, stretched with FIT_XY;
			// convertView is not reused.
			ImageView iv = new ImageView(ctx);
			iv.setImageResource(pics[position]);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setLayoutParams(new Gallery.LayoutParams(150, 120));
			iv.setBackgroundResource(imageBackground);
			return iv;
		}
	}
	public void StartWebView(String url) {
		Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
		intent.putExtra("urlToOpen", url);
		startActivity(intent);
		}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		bottamAdd = null;
	}
}
