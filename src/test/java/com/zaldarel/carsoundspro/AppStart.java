/*
 * Boots the app the way a launcher would and prints what its main screen shows. It resolves the
 * package's launch intent, brings up that activity, then brings up the activity it started. Each
 * bring-up runs setup and drains the main looper before any view is read.
 */
package com.zaldarel.carsoundspro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way its host does: the manifest's launcher activity first, then the activity
 * it opens, and prints what the main screen shows. Run it alone (see the README); it is no test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolved from the manifest, so whichever activity is declared as launcher starts, not a
		// fixed class.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = bringUp(launch);
		Activity main = bringUp(shadowOf(splash).getNextStartedActivity());

		ImageView button = main.findViewById(R.id.soundBtn);
		RelativeLayout banner = main.findViewById(R.id.addbanner);
		System.out.println("sound:  " + ((TextView) main.findViewById(R.id.carText)).getText());
		System.out.println("image:  " + name(main, shadowOf(main.findViewById(R.id.carImg).getBackground()).getCreatedFromResId()));
		System.out.println("button: " + name(main, shadowOf(button.getDrawable()).getCreatedFromResId()));
		System.out.println("banner: " + banner.getChildAt(0).getClass().getName());
	}

	private static Activity bringUp(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// Runs posted main-thread work, such as a banner load's error answer, so the printed views
		// reflect it.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("started " + type.getSimpleName());
		return activity;
	}

	private static String name(Activity activity, int id) {
		// Turns a resource ID back into its entry name, so the output shows drawable names rather
		// than numbers.
		return activity.getResources().getResourceEntryName(id);
	}
}
