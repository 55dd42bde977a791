/*
 * Drum pad screen. Tapping any of eight text views loads one raw sound into a new MediaPlayer,
 * plays it, vibrates for 40 ms and bumps a tap counter. Four of those pads also call ShowAds,
 * which shows an interstitial ad once one has loaded and otherwise asks AdsRequest for a new one.
 * AdsRequest runs once in onCreate so that interstitialAd is set before any tap can reach ShowAds.
 */
package com.ixrorex.darbukaikbonbes;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	/**
	 * Holds the player from the most recent tap. Each tap replaces it, while earlier players keep
	 * playing and release themselves.
	 */
	MediaPlayer ses;
	int reklamgelme = 0;
	/**
	 * Every AdsRequest call replaces this, so ShowAds always checks whichever instance was
	 * requested last.
	 */
	private InterstitialAd interstitialAd;

	
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);  

		setContentView(R.layout.activity_main);    
        // This must run before any listener can fire, since ShowAds dereferences interstitialAd
        // without a null check.
        AdsRequest();
		TextView t1 = findViewById(R.id.textView2);
		t1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// A fresh player per tap lets repeated taps overlap instead of restarting one
				// shared player.
				ses = MediaPlayer.create(MainActivity.this, R.raw.sol);
				playSound();

				Vibrator titresim = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				titresim.vibrate(40);
				reklamgelme++;
				// Only this pad and the TextView07, TextView03 and TextView06 pads try to show an
				// ad; the other four only play a sound.
				ShowAds();
			}

		});
		
		

		TextView t01 = findViewById(R.id.TextView01);
		t01.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				ses = MediaPlayer.create(MainActivity.this, R.raw.grab);
				playSound();
				Vibrator titresim = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				titresim.vibrate(40);
				reklamgelme++;

			}

		});

		TextView t7 = findViewById(R.id.TextView07);
		t7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				ses = MediaPlayer.create(MainActivity.this, R.raw.doum);
				playSound();
				Vibrator titresim = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				titresim.vibrate(40);
				reklamgelme++;
				ShowAds();
			}
		});

		TextView t02 = findViewById(R.id.TextView02);
		t02.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				ses = MediaPlayer.create(MainActivity.this, R.raw.orta);
				playSound();

				Vibrator titresim = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				titresim.vibrate(40);
				reklamgelme++;

			}
		});
		TextView t03 = findViewById(R.id.TextView03);
		t03.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				ses = MediaPlayer.create(MainActivity.this, R.raw.tak);
				playSound();

				Vibrator titresim = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				titresim.vibrate(40);
				reklamgelme++;
				ShowAds();

			}
		});
		TextView t06 = findViewById(R.id.TextView06);
		t06.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// This is the same clip as the TextView03 pad, so two pads play tak.
				ses = MediaPlayer.create(MainActivity.this, R.raw.tak);
				playSound();

				Vibrator titresim = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				titresim.vibrate(40);
				reklamgelme++;
				ShowAds();
			}
		});
		TextView t05 = findViewById(R.id.TextView05);
		t05.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				ses = MediaPlayer.create(MainActivity.this, R.raw.slap);
				playSound();
				Vibrator titresim = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				titresim.vibrate(40);
				reklamgelme++;

			}
		});
		TextView t04 = findViewById(R.id.TextView04);
		t04.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				ses = MediaPlayer.create(MainActivity.this, R.raw.darbukaslap);
				playSound();
				Vibrator titresim = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				titresim.vibrate(40);
				reklamgelme++;

			}
		});

	}

	// End Of Buttons

	/*
	 * Plays the sound currently loaded into ses and releases the player
	 * once playback has finished.
	 */
	
		
	
	public void playSound() {
		// The listener releases mp, the player that finished, rather than ses, because by then ses
		// may already point to a later tap's player.
		ses.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			// release the player
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		ses.start();
	}

	
	
void ShowAds(){
	Log.d("", "onAdLoaded");
	// When no ad is ready and none is loading, a fresh instance is requested, and the next call
	// checks that one instead.
	if (interstitialAd.isLoaded()) {
		interstitialAd.show();
	} else {
		Log.d("burdaym", "Interstitial ad was not ready to be shown.");
		if (!interstitialAd.isLoading()) {
			AdsRequest();
		}
	}
	
}

void AdsRequest(){
	// Each call makes a new instance rather than reloading the old one, which is why the field
	// changes under ShowAds.
	interstitialAd = new InterstitialAd(getApplicationContext());

    interstitialAd.setAdUnitId(AD_UNIT_ID);
    // The emulator and the listed device are registered as test devices, so ad requests from them
    // receive test ads.
    AdRequest adRequest = new AdRequest.Builder()
	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
	.build();
    interstitialAd.loadAd(adRequest);
    Log.d("burdaym", "request ediyirum shown.");
}

}
