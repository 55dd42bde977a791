/*
 * Robolectric tests for the pad screen. Each tap should play its sound, vibrate, advance the tap
 * counter, and release the player when the sound ends. The tap counter also drives when an
 * interstitial ad is shown or requested again. The ads library's load completes only when the main
 * looper runs, so the tests control ad readiness by idling it.
 */
package com.ixrorex.darbukaikbonbes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity openPad() {
		// Gives every source a 100 ms duration and no preparation delay, so a tap starts playback
		// at once and completion is reached by advancing the clock.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(100, 0));
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void eachPadPlaysItsSoundVibratesAndCounts() {
		MainActivity pad = openPad();
		// Pairs each pad view with the raw sound it should load; two pads share the same sound.
		int[][] pads = { { R.id.textView2, R.raw.sol }, { R.id.TextView01, R.raw.grab },
				{ R.id.TextView02, R.raw.orta }, { R.id.TextView03, R.raw.tak },
				{ R.id.TextView04, R.raw.darbukaslap }, { R.id.TextView05, R.raw.slap },
				{ R.id.TextView06, R.raw.tak }, { R.id.TextView07, R.raw.doum } };
		for (int i = 0; i < pads.length; i++) {
			// Cleared per tap so the 40 ms read below comes from this tap alone.
			ShadowVibrator.reset();
			pad.findViewById(pads[i][0]).performClick();
			MediaPlayer player = pad.ses;
			assertEquals(pads[i][1], shadowOf(player).getSourceResId());
			assertEquals(State.STARTED, shadowOf(player).getState());
			assertEquals(40, shadowOf(pad.getSystemService(Vibrator.class)).getMilliseconds());
			// The counter counts taps so far: the third tap, i = 2, expects 3.
			assertEquals(i + 1, pad.reklamgelme);
			// Advancing 200 ms passes the 100 ms duration, so completion fires and the player is
			// expected to be released, which is the END state.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			assertEquals(State.END, shadowOf(player).getState());
		}
	}

	@Test
	public void adIsShownWhenLoadedElseRequestedAgain() {
		MainActivity pad = openPad();
		assertEquals(1, logged("request ediyirum shown."));
		pad.findViewById(R.id.textView2).performClick();
		assertEquals(0, logged("Interstitial ad was not ready to be shown."));
		// Second tap: the ad is not ready yet, so one failure and a second request are logged.
		pad.findViewById(R.id.TextView03).performClick();
		assertEquals(1, logged("Interstitial ad was not ready to be shown."));
		assertEquals(2, logged("request ediyirum shown."));
		// Third tap: still not ready, but no new request is logged while the earlier load is
		// pending.
		pad.findViewById(R.id.TextView06).performClick();
		assertEquals(2, logged("Interstitial ad was not ready to be shown."));
		assertEquals(2, logged("request ediyirum shown."));
		// Runs the posted load, so the ad becomes loaded; the next two taps log neither message.
		shadowOf(Looper.getMainLooper()).idle();
		pad.findViewById(R.id.TextView07).performClick();
		pad.findViewById(R.id.TextView01).performClick();
		assertEquals(2, logged("Interstitial ad was not ready to be shown."));
		assertEquals(2, logged("request ediyirum shown."));
	}

	/**
	 * Counts exact matches under the tag. The log accumulates across the test, so every assertion
	 * reads a running total.
	 */
	private static long logged(String message) {
		return ShadowLog.getLogsForTag("burdaym").stream().filter(l -> message.equals(l.msg)).count();
	}
}
