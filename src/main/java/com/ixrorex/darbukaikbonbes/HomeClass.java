/*
 * Home screen with two buttons. One opens MainActivity. The other opens this app's store listing
 * through a market URI, and if no installed app can handle that URI, it opens the same listing as
 * a web page instead.
 */
package com.ixrorex.darbukaikbonbes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class HomeClass extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homepage);

		// Both lookups depend on setContentView having run first, because the ids resolve against
		// the homepage layout.
		final Button btnstart = findViewById(R.id.btnstary);
		final Button btnrate = findViewById(R.id.btnrate);

		btnstart.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Start the activity
				Intent i = new Intent(HomeClass.this, MainActivity.class);
				startActivity(i);

			}
		});
		
		btnrate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Open the store page, falling back to the web page
				String appPackageName = "com.biggestmanapps.playinglutefree";
			    Uri uri = Uri.parse("market://details?id=" + appPackageName);
			    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			    // An ActivityNotFoundException here means no app handles market URIs, so the catch
			    // block retries with an http URL.
			    try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
				}

			}
		});

	}

}
