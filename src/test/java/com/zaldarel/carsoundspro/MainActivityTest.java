/*
 * Drives MainActivity under Robolectric and checks it through its views, the shadow media player,
 * the audio manager, and the intents and dialogs it produces. setUp gives every media source one
 * second of length and keeps the newest player's shadow in the shared player field. Each test
 * opens a fresh activity and advances main-looper time with idle() where results depend on delayed
 * work.
 */
package com.zaldarel.carsoundspro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Order matters: tests compare whole arrays against what the activity requested.
	 */
	private static final String[] PERMS = {permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE};

	/**
	 * Overwritten on each creation, so it always holds the latest player, not the first.
	 */
	private ShadowMediaPlayer player;

	@Before
	public void setUp() {
		// The host's part: every sound resource plays for one second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
	}

	private static ActivityController<MainActivity> open() {
		// setup() runs create, start, resume and makes the window visible, so views are clickable
		// on return.
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static String text(MainActivity main) {
		return ((TextView) main.findViewById(R.id.carText)).getText().toString();
	}

	private static int image(MainActivity main) {
		// Identifies the shown image by the resource it was inflated from, without comparing
		// bitmaps.
		return shadowOf(main.findViewById(R.id.carImg).getBackground()).getCreatedFromResId();
	}

	private static int button(MainActivity main) {
		return shadowOf(((ImageView) main.findViewById(R.id.soundBtn)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void firstLaunchShowsFirstSoundInArialOverItsImage() {
		MainActivity main = open().get();
		TextView name = main.findViewById(R.id.carText);
		assertEquals("Aston Martin DBS", text(main));
		assertEquals(R.drawable.aston_martin_dbs, image(main));
		assertTrue(shadowOf(name.getTypeface()).getFontDescription().getFamilyName().endsWith("fonts/arial.ttf"));
	}

	@Test
	public void arrowsWrapAtBothEndsSwapImageAfterSlideAndSavePosition() {
		MainActivity main = open().get();
		// Left from the first entry wraps to the last; the name changes at once while the
		// background still shows the old image.
		main.findViewById(R.id.leftArrow).performClick();
		assertEquals("Spykar C8", text(main));
		assertEquals(R.drawable.aston_martin_dbs, image(main));
		// Only after 250 ms of looper time has the background switched.
		idle(250);
		assertEquals(R.drawable.spyker_c8, image(main));

		main.findViewById(R.id.rightArrow).performClick();
		assertEquals("Aston Martin DBS", text(main));
		// From the last entry, one step right wraps to the first and the next lands on the second.
		main.findViewById(R.id.rightArrow).performClick();
		assertEquals("Aston Martin V12", text(main));
		idle(250);
		assertEquals(R.drawable.aston_martin_vtwelve_antage, image(main));

		// A new activity opens on the last entry shown, so the position outlives the activity.
		assertEquals("Aston Martin V12", text(open().get()));
	}

	@Test
	public void buttonPlaysChosenSoundStopsItAndTurnsOffWhenItEnds() {
		MainActivity main = open().get();
		View play = main.findViewById(R.id.soundBtn);
		assertEquals(R.drawable.engine_button_off, button(main));
		play.performClick();
		ShadowMediaPlayer first = player;
		assertEquals(R.raw.aston_martin_dbs, first.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, first.getState());
		assertEquals(R.drawable.engine_button_on, button(main));

		// Pressing while playing ends that player and turns the button off.
		play.performClick();
		assertEquals(ShadowMediaPlayer.State.END, first.getState());
		assertEquals(R.drawable.engine_button_off, button(main));

		// A fresh player is built; after 1100 ms, past the one-second length, it has completed and
		// the button is off.
		play.performClick();
		assertNotSame(first, player);
		idle(1100);
		assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player.getState());
		assertEquals(R.drawable.engine_button_off, button(main));

		play.performClick();
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
		assertEquals(R.drawable.engine_button_on, button(main));
	}

	@Test
	public void musicAtMaximumWhileInFrontAndLeavingStopsSoundAndRestoresLevelFoundOnReturn() {
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// Starting at 3 makes both the raise to maximum and the later restore observable.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		ActivityController<MainActivity> main = open();
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		main.get().findViewById(R.id.soundBtn).performClick();
		// Pausing ends the sound, turns the button off and puts the level back to 3.
		main.pause();
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
		assertEquals(R.drawable.engine_button_off, button(main.get()));
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// Another app sets the level to 5 before the screen is left once more.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// The level restored is the one found at the latest resume: resuming at 5 means the next
		// pause leaves 5.
		main.resume().pause();
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void failedFacebookBannerIsReplacedByOneAppLovinBanner() {
		MainActivity main = open().get();
		ViewGroup banner = main.findViewById(R.id.addbanner);
		// The Facebook banner's load always answers with an error; after setup the container must
		// hold exactly one child, an AppLovin view.
		assertEquals(1, banner.getChildCount());
		assertTrue(banner.getChildAt(0) instanceof AppLovinAdView);
	}

	@Test
	public void menuSharesStoreLinkAndOpensCatalog() {
		MainActivity main = open().get();
		// Fires the menu item without opening the menu; true means the activity handled it.
		assertTrue(main.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.share, 0));
		Intent chooser = shadowOf(main).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.zaldarel.carsounds",
				send.getStringExtra(Intent.EXTRA_TEXT));

		assertTrue(main.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.moreapps, 0));
		// Each call consumes one started intent, so this is the catalog view, not the chooser.
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.catalog.example", view.getDataString());
	}

	@Test
	public void backAsksBeforeExitNoKeepsScreenYesFinishes() {
		MainActivity main = open().get();
		main.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Are you sure you want to exit the app?", shadowOf(dialog).getMessage().toString());
		assertEquals(main.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The dismissal is posted, so the looper must run before isShowing is read.
		idle(0);
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		main.onBackPressed();
		// Back again reuses the same dialog instance.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(main.isFinishing());
	}

	@Test
	public void deniedStoragePermissionsAreAskedTogetherAndAgainAfterEachAnswer() {
		MainActivity main = open().get();
		// Asked during setup, since Robolectric grants neither permission by default.
		PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
		assertEquals(1234, asked.requestCode);
		assertArrayEquals(PERMS, asked.requestedPermissions);
		// The host's answer: both still denied.
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, PERMS)
				.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
		// Answering both as denied makes the activity ask again, so the last request is a new one.
		assertNotSame(asked, shadowOf(main).getLastRequestedPermission());
	}

	@Test
	public void oneDeniedPermissionAsksForBothAndNoneDeniedAsksNothing() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS[0]);
		MainActivity main = open().get();
		// With only the read permission granted, both are still requested, not just the missing
		// one.
		assertArrayEquals(PERMS, shadowOf(main).getLastRequestedPermission().requestedPermissions);

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS[1]);
		// Once both are granted, a new activity requests nothing.
		assertNull(shadowOf(open().get()).getLastRequestedPermission());
	}
}
