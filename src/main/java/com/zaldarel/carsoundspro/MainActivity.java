/*
 * Runs a single sound-board screen. The left and right arrows step through
 * HelpUtil.getAirHornList(), a button plays or stops the selected clip, and the background image
 * slides out and back in on each step. The selected index lives in AppSettings and is saved on
 * every step, so getNextSound both reads and writes the current choice. While the screen is in
 * front, the music stream is held at its maximum level. Banners and interstitials come from the
 * Facebook, AppLovin and Chartboost SDKs, with a later one used when an earlier one fails or is
 * not ready.
 */
package com.zaldarel.carsoundspro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zaldarel.carsoundspro.util.AppSettings;
import com.zaldarel.carsoundspro.util.HelpUtil;

/**
 * Serves as the click listener for the arrows and the play button, and as the listener of the
 * Facebook interstitial, whose dismiss callback loads the next one.
 */
public class MainActivity extends Activity implements View.OnClickListener, InterstitialAdListener {

	
	private RelativeLayout addbannerRelative, imageRelative;
	private ImageView playBtn, leftArrow_sound, rightArrow_sound;
	private TextView soundText;
	private MediaPlayer _mediaPlayer = null;
	private AudioManager audioManager = null;
	private SharedPreferences prefs = null;
	private boolean isPlaying = false;
	/**
	 * Music stream level read each time onResume runs, just before it raises the stream to maximum;
	 * onPause puts this level back.
	 */
	private int oldMediaVolume;

	/**
	 * Holds the sound chosen by the latest arrow click. The slide-out listeners read it when their
	 * animation ends to set the new background, so it must be assigned before that animation
	 * starts.
	 */
	private Airhorn nextImage;
	private Animation animationSlideInLeft, animationSlideOutRight;
	private Animation animationSlideOutLeft, animationSlideInRight;

	private AppSettings appSettings;
	/**
	 * This code is matched in onRequestPermissionsResult and onActivityResult to pick out the
	 * storage-permission request.
	 */
	public static final int PERMISSION_REQ_CODE = 1234;
	
	private InterstitialAd interstitial;

	/**
	 * Built once in onCreate and only shown from onBackPressed, so the same dialog is reused on
	 * every back press.
	 */
	private AlertDialog backDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The ad SDKs start before initializeElements, which creates the Facebook interstitial and
		// banner views.
		AppLovinSdk.initializeSdk(MainActivity.this);
		Chartboost.startWithAppId(MainActivity.this,getString(R.string.appID), getString(R.string.appSignature));
		Chartboost.onCreate(this);
		// After a Chartboost interstitial is dismissed, another one is cached, so the next
		// showInterstitial("Default") has one ready.
		Chartboost.setDelegate(new ChartboostDelegate() {
			@Override
			public void didDismissInterstitial(String location) {
				Chartboost.cacheInterstitial("Default");
			}
		});
		initializeElements();

		backDialog = new AlertDialog.Builder(MainActivity.this)
		.setMessage("Are you sure you want to exit the app?").setTitle(getString(R.string.app_name))
		.setIcon(R.mipmap.ic_launcher)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// finish the current activity
				MainActivity.this.finish();
			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				// show the first available interstitial: FB, AppLovin, then Chartboost
				if (interstitial.isAdLoaded()) {
					interstitial.show();
				} else {
					if (AppLovinInterstitialAd
							.isAdReadyToDisplay(MainActivity.this)) {
						AppLovinInterstitialAd.show(MainActivity.this);
					} else {
						Chartboost.showInterstitial("Default");
					}
				}
				// "No" both tries an interstitial and closes the dialog, which leaves the activity
				// running.
				dialog.dismiss();
			}
		}).create();
		// If a storage permission is denied, the request for both permissions is made once the
		// screen is set up.
		checkPerms();
	}

	private void initializeElements() {
		// appSettings must be set here, before getNextSound(0) reads the saved position a few
		// lines below.
		setAppSettings(new AppSettings(getApplicationContext()));
		Typeface tfSound = Typeface.createFromAsset(getAssets(), "fonts/arial.ttf");
		
		//FB Interstitial full screen ad
		interstitial = new InterstitialAd(MainActivity.this, getString(R.string.FB_interetialID));
		interstitial.setAdListener(MainActivity.this);
		interstitial.loadAd();
		
		addbannerRelative = findViewById(R.id.addbanner);
		imageRelative = findViewById(R.id.carImg);
		soundText = findViewById(R.id.carText);
		soundText.setTextSize(16);
		playBtn = findViewById(R.id.soundBtn);
		playBtn.setImageResource(R.drawable.engine_button_off);
		leftArrow_sound = findViewById(R.id.leftArrow);
		rightArrow_sound = findViewById(R.id.rightArrow);
		playBtn.setOnClickListener(this);
		leftArrow_sound.setOnClickListener(this);
		rightArrow_sound.setOnClickListener(this);

		soundText.setTypeface(tfSound);
		// getNextSound(0) leaves the position as it is and re-saves it, so the screen opens on the
		// last selected sound.
		soundText.setText(getNextSound(0).getName());
		imageRelative.setBackgroundResource(getNextSound(0).getImage());

		// Despite the method name, this loads a Facebook banner, falling back to an AppLovin
		// banner on error.
		showAdmobAdvertisement();

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		animationSlideInLeft = AnimationUtils.loadAnimation(this,
				android.R.anim.slide_in_left);
		animationSlideOutRight = AnimationUtils.loadAnimation(this,
				android.R.anim.slide_out_right);
		// Both halves of a slide take 200 ms, so one arrow step animates for about 400 ms in
		// total.
		animationSlideInLeft.setDuration(200);
		animationSlideOutRight.setDuration(200);
		animationSlideInLeft
				.setAnimationListener(animationSlideInLeftListener);
		animationSlideOutRight
				.setAnimationListener(animationSlideOutRightListener);

		animationSlideOutLeft = AnimationUtils.loadAnimation(this,
				R.anim.slide_out_left);
		animationSlideInRight = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_right);
		animationSlideOutLeft.setDuration(200);
		animationSlideInRight.setDuration(200);
		animationSlideOutLeft
				.setAnimationListener(animationSlideOutLeftListener);
		animationSlideInRight
				.setAnimationListener(animationSlideInRightListener);
	}

	/**
	 * Moves the saved position by incr (-1, 0 or +1 as called here), wraps it at both ends, saves
	 * it, and returns the sound at that position. With 5 sounds, position 0 and incr -1 gives 4;
	 * position 4 and incr +1 gives 5, which is past the last index 4, so it becomes 0; position 2
	 * and incr 0 re-saves 2. At the low end, only position 0 with incr -1 takes the wrap branch.
	 */
	private Airhorn getNextSound(int incr) {
		int lastPos = appSettings.getSoundPosition();
		Airhorn airhorn = null;
		if (lastPos == 0 && incr == -1) {
			appSettings.setSoundPosition(HelpUtil.getAirHornList().size() - 1);
			appSettings.save();
			airhorn = HelpUtil.getAirHornList().get(
					HelpUtil.getAirHornList().size() - 1);
		} else {
			if ((lastPos + incr) > HelpUtil.getAirHornList().size() - 1) {
				appSettings.setSoundPosition(0);
				appSettings.save();
				airhorn = HelpUtil.getAirHornList().get(0);
			} else {
				appSettings.setSoundPosition(lastPos + incr);
				appSettings.save();
				airhorn = HelpUtil.getAirHornList().get(lastPos + incr);
			}
		}
		return airhorn;
	}

	private void showAdmobAdvertisement() {
		Log.i("Admob Chosen", "Admob Chosen");
		adView = new AdView(this, getString(R.string.FB_bannerID), AdSize.BANNER_HEIGHT_50);
		// Clearing the container first keeps exactly one banner inside it.
		addbannerRelative.removeAllViews();
		addbannerRelative.addView(adView);

		adView.loadAd();
		adView.setAdListener(new AdListener() {

			@Override
			public void onError(Ad ad, AdError adError) {
				Log.e("TAG",adError.getErrorMessage());
				// When the Facebook banner errors, an AppLovin banner replaces it in the same
				// container.
				AppLovinAdView appLovinAdView = new AppLovinAdView(AppLovinAdSize.BANNER,MainActivity.this);
				addbannerRelative.removeAllViews();
				addbannerRelative.addView(appLovinAdView);
				appLovinAdView.loadNextAd();
			}
			
			@Override
			public void onAdLoaded(Ad ad) {
			}
			
			@Override
			public void onLoggingImpression(Ad ad) {
			}
			
			@Override
			public void onAdClicked(Ad ad) {
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Releasing the player stops any sound from playing while the screen is not in front, and
		// the button shows off again. The music volume then returns to the level read in onResume.
		stopSound();
		playBtn.setImageResource(R.drawable.engine_button_off);
		isPlaying = false;
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				oldMediaVolume, 0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Setting isPlaying here and in onPause makes each return to the screen start from a
		// stopped state.
		isPlaying = false;
		oldMediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Flag 0 raises the volume without showing the system volume panel.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
	}

	public AppSettings getAppSettings() {
		return appSettings;
	}

	public void setAppSettings(AppSettings appSettings) {
		this.appSettings = appSettings;
	}

	@Override
	public void onClick(View view) {
		// For each arrow, the order is: move the saved position, update the label, then start the
		// slide-out; its end handler reads nextImage to swap in the new picture.
		if (view == leftArrow_sound) {
			nextImage = getNextSound(-1);
			changeSound(nextImage);
			changeImageOnLeftClick();
		} else if (view == rightArrow_sound) {
			nextImage = getNextSound(+1);
			changeSound(nextImage);
			changeImageOnRightClick();
		} else if (view == playBtn) {
			// The toggle checks the player's own state, so once a clip has finished, the next tap
			// plays it again instead of stopping it.
			if (_mediaPlayer != null && _mediaPlayer.isPlaying()) {
				stopSound();
				playBtn.setImageResource(R.drawable.engine_button_off);
			} else {
				playSound();
				playBtn.setImageResource(R.drawable.engine_button_on);
			}

		}

	}

	/**
	 * The image slides out to the right; the listener then sets the new background and slides it
	 * in from the left.
	 */
	private void changeImageOnLeftClick() {
		imageRelative.startAnimation(animationSlideOutRight);
	}

	/**
	 * The mirror of the left case: the image slides out to the left and the new one comes in from
	 * the right.
	 */
	private void changeImageOnRightClick() {
		imageRelative.startAnimation(animationSlideOutLeft);
	}

	private void changeSound(Airhorn horn) {
		soundText.setText(horn.getName());
	}

	/**
	 * Reads the current sound through getNextSound(0), releases any earlier player so at most one
	 * is held, then creates and starts a new one. When playback completes, only the button image
	 * is reset; the player stays held until stopSound, onPause or the next play releases it.
	 */
	private void playSound() {
		int sound = getNextSound(0).getHorn();
		if (_mediaPlayer != null) {
			_mediaPlayer.release();
			_mediaPlayer = null;
		}
		// MediaPlayer.create returns a player that is already prepared, so start can follow
		// without a prepare call.
		_mediaPlayer = MediaPlayer.create(getApplicationContext(), sound);
		_mediaPlayer.setVolume(1.0f, 1.0f);
		_mediaPlayer
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						playBtn.setImageResource(R.drawable.engine_button_off);
					}
				});
		_mediaPlayer.start();
	}

	/**
	 * Releasing instead of stopping means playSound always builds a fresh player, and a second
	 * call here does nothing because the field is already null.
	 */
	private void stopSound() {
		if (_mediaPlayer != null) {
			_mediaPlayer.release();
			_mediaPlayer = null;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.common_menu, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Returns true for the two items handled here; any other item is passed to the superclass.
		boolean result = false;
		switch (item.getItemId()) {
		case R.id.share:
			result = true;
			shareWithFriends();
			break;

		case R.id.moreapps:
			result = true;
			showMoreApps();
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	private void shareWithFriends() {
		// If no app can take the share intent, the exception is caught and ignored, so the menu
		// item simply does nothing.
		try {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.zaldarel.carsounds");
			startActivity(Intent.createChooser(i, "Share with your friends!"));
		} catch (Exception e) {
			// do nothing
		}
	}

	private void showMoreApps() {
		// As with sharing, a failure to open the viewer is caught and ignored.
		try {
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse("http://www.catalog.example"));
			startActivity(intent);
		} catch (Exception e) {
			// do nothing
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Chartboost.onStart(this);
		// Caching on every start keeps a Chartboost interstitial ready for the back dialog's last
		// fallback.
		Chartboost.cacheInterstitial("Default");
	}

	@Override
	public void onStop() {
		super.onStop();
		Chartboost.onStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Chartboost.onDestroy(this);
		
		// FB
		if (interstitial != null) {
			interstitial.destroy();
		}
		if (adView != null) {
			adView.destroy();
		}

	}

	@Override
	public void onBackPressed() {
		// The dialog is shown only when Chartboost reports it did not use the back press itself.
		if (!Chartboost.onBackPressed()) {
			backDialog.show();
		}
	}

	
	//FB full screen ads
	
	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onAdLoaded(Ad ad) {

	}

	@Override
	public void onError(Ad ad, AdError adError) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {

		 // Loading again after dismissal lets isAdLoaded become true for the next "No" in the back
		 // dialog.
		 interstitial.loadAd();
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}

	private void loadAppLovinInterAd() {
		AppLovinInterstitialAd.show(MainActivity.this);
		interstitial.loadAd();
	}
	
	String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
	/**
	 * Runtime checks run only above API 22, where these permissions must be granted at runtime. If
	 * any entry in perms is denied, the whole array is requested once and the loop stops.
	 */
	public void checkPerms(){
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
			for(String perm : perms){
				if(checkSelfPermission(perm)==PackageManager.PERMISSION_DENIED){
					requestPermissions(perms, PERMISSION_REQ_CODE);
					return;
				}
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case PERMISSION_REQ_CODE:
					checkPerms();
				break;
			default:
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {

		switch (permsRequestCode) {
			case PERMISSION_REQ_CODE:
				// Checking again after the user answers means a new request is made as long as
				// either permission is still denied.
				checkPerms();
				break;
		}
		super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
	}


	private AdView adView;
	
	Animation.AnimationListener animationSlideOutLeftListener = new Animation.AnimationListener() {

		@Override
		public void onAnimationEnd(Animation animation) {
			// The new background is set while the image is off screen, then it slides in from the
			// right.
			imageRelative.setBackgroundResource(nextImage.getImage());
			imageRelative.startAnimation(animationSlideInRight);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}

	};

	Animation.AnimationListener animationSlideInLeftListener = new Animation.AnimationListener() {

		@Override
		public void onAnimationEnd(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}

	};

	Animation.AnimationListener animationSlideInRightListener = new Animation.AnimationListener() {

		@Override
		public void onAnimationEnd(Animation animation) {

		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}

	};

	Animation.AnimationListener animationSlideOutRightListener = new Animation.AnimationListener() {

		@Override
		public void onAnimationEnd(Animation animation) {
			// As with the left-hand listener, the background is set to nextImage before the
			// slide-in from the left starts.
			imageRelative.setBackgroundResource(nextImage.getImage());
			imageRelative.startAnimation(animationSlideInLeft);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}
	};
	AppLovinInterstitialAdDialog appLovindialog;
}
