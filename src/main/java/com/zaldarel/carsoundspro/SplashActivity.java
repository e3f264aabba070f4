/*
 * Shows a splash layout while trying to display a full-screen ad, then opens MainActivity. A
 * Facebook interstitial is loaded first; it is shown as soon as it loads, and closing it opens the
 * main screen. If it fails, loadOtherFullScreenAd tries a cached Chartboost interstitial, then a
 * ready AppLovin one, and otherwise opens the main screen at once. For Chartboost and AppLovin,
 * the main screen starts as soon as the ad is displayed, not when it closes. Each lifecycle method
 * also passes the event on to Chartboost.
 */
package com.zaldarel.carsoundspro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class SplashActivity extends Activity {

	private InterstitialAd FBInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		Chartboost.startWithAppId(this, getString(R.string.appID),
				getString(R.string.appSignature));
		Chartboost.onCreate(this);
		// The same SDK instance is passed to AppLovinInterstitialAd.create below.
		AppLovinSdk sdkInstance = AppLovinSdk.getInstance(SplashActivity.this);
		AppLovinSdk.initializeSdk(SplashActivity.this);
		Chartboost.setDelegate(new ChartboostDelegate() {
			@Override
			public void didDismissInterstitial(String location) {

			}

			// The main screen opens as soon as a Chartboost ad appears; dismissing that ad does
			// nothing.
			@Override
			public void didDisplayInterstitial(String location) {
				startMainActivity();
			}
		});

		final AppLovinInterstitialAdDialog adDialog = AppLovinInterstitialAd
				.create(sdkInstance, SplashActivity.this);

		// This dialog's listener starts the main screen when its ad is displayed.
		adDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {

			@Override
			public void adDisplayed(AppLovinAd appLovinAd) {
				startMainActivity();
			}

			@Override
			public void adHidden(AppLovinAd appLovinAd) {
			}
		});

		FBInterstitialAd = new InterstitialAd(SplashActivity.this,
				getString(R.string.FB_interetialID));
		FBInterstitialAd.setAdListener(new InterstitialAdListener() {

			@Override
			public void onInterstitialDisplayed(Ad ad) {

			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				// For the Facebook ad, the main screen opens only after the ad is closed.
				startMainActivity();
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				Log.e("FB ERROR:",adError.getErrorMessage()+"->"+adError.getErrorCode());
				loadOtherFullScreenAd();
			}

			@Override
			public void onAdLoaded(Ad ad) {
				if (FBInterstitialAd != null) {
					FBInterstitialAd.show();
				} else {
					loadOtherFullScreenAd();
				}
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				
			}

			@Override
			public void onAdClicked(Ad ad) {
			}
		});
		FBInterstitialAd.loadAd();
	}

	/**
	 * finish removes the splash, so Back from the main screen does not return to it.
	 */
	private void startMainActivity() {
		Intent myIntent = new Intent(SplashActivity.this, MainActivity.class);
		startActivity(myIntent);
		finish();
	}
	
	/**
	 * Tries a cached Chartboost interstitial first, then a ready AppLovin one, and opens the main
	 * screen directly if neither is available.
	 */
	private void loadOtherFullScreenAd() {
		if (Chartboost.hasInterstitial("Default")){
			Chartboost.showInterstitial("Default");
		} else {
			if (AppLovinInterstitialAd.isAdReadyToDisplay(this)) {
				AppLovinInterstitialAd.show(this);
			} else {
				startMainActivity();
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Chartboost.onStart(this);
		// Caching when the screen starts gives the Chartboost check in loadOtherFullScreenAd a
		// chance to find an ad ready.
		Chartboost.cacheInterstitial("Default");
	}

	@Override
	public void onResume() {
		super.onResume();
		Chartboost.onResume(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		Chartboost.onStop(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// destroy fb
		if (FBInterstitialAd != null) {
			FBInterstitialAd.destroy();
		}

		Chartboost.onDestroy(this);
	}

	@Override
	public void onBackPressed() {
		// Unless Chartboost uses the press, Back closes the splash without opening the main
		// screen.
		if (!Chartboost.onBackPressed()) {
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		Chartboost.onPause(this);
	}
}
