/*
 * Opens the wallpaper gallery from the menu's third button and checks that its five pictures are
 * w6, w2, w3, w4 and w5, in that order. It then taps the third picture to preview it and presses
 * Set. The toast from Set can arrive after the click returns, so the test polls the looper for it.
 * Finally it checks that the preview's bitmap became the system wallpaper.
 */
package com.dortavex.RamzanSms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import com.dortavex.ramdansms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	private static int resourceOf(Drawable drawable) {
		// Robolectric records which resource a drawable was created from, so pictures are compared
		// by resource id and not by pixels.
		return shadowOf(drawable).getCreatedFromResId();
	}

	@Test
	public void galleryPreviewsATappedPictureAndSetMakesItTheWallpaper() throws Exception {
		Screens.menu().findViewById(R.id.button3).performClick();
		WallpaperGalleryView screen = Screens.next(WallpaperGalleryView.class);
		Gallery gallery = (Gallery) screen.findViewById(R.id.Gallery01);
		int[] pictures = { R.drawable.w6, R.drawable.w2, R.drawable.w3, R.drawable.w4, R.drawable.w5 };
		assertEquals(pictures.length, gallery.getAdapter().getCount());
		for (int i = 0; i < pictures.length; i++) {
			ImageView item = (ImageView) gallery.getAdapter().getView(i, null, gallery);
			assertEquals(pictures[i], resourceOf(item.getDrawable()));
		}

		// Position 2 holds w3, the third entry of pictures.
		gallery.performItemClick(null, 2, 2);
		ImageView preview = (ImageView) screen.findViewById(R.id.ImageView01);
		assertEquals(R.drawable.w3, resourceOf(preview.getDrawable()));

		screen.findViewById(R.id.set).performClick();
		// Polls up to 500 times at 10 ms, about five seconds, running the main-looper tasks each
		// round; if no toast comes, the assertion below fails with null.
		for (int wait = 0; ShadowToast.getTextOfLatestToast() == null && wait < 500; wait++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
		// assertSame requires the wallpaper to be the very Bitmap object shown in the preview, not
		// an equal copy.
		assertSame(((BitmapDrawable) preview.getDrawable()).getBitmap(),
				shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
	}
}
