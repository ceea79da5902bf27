/*
 * Screen that shows the details of one dictionary term, taken from the shared Controller using the
 * term name passed in the intent. It renders the details as HTML with the shared typeface and
 * shows a banner ad whose container is shown or hidden as the ad loads or fails. It passes the ad
 * view through pause, resume and destroy alongside its own lifecycle, and both the Up button and
 * the Back key close it with the same slide animation.
 */
package com.teldenix.app;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DictionaryDetails extends IntAdActivity {

	TextView detailsId;
	private static Controller controller;

	AdView adView;

	@SuppressLint({ "NewApi", "ResourceAsColor" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chem_details);

		detailsId = findViewById(R.id.details_id);

		final String termName = getIntent().getStringExtra("TERM_NAME");
		controller = Controller.getController();
		// Null if the term was not parsed; the concatenation below then renders the text "null".
		String termDetails = controller.getChemTermDetails(termName);

		this.setTitle("" + termName);
		this.getActionBar().setDisplayHomeAsUpEnabled(true);
		this.getActionBar().setHomeButtonEnabled(true);

		detailsId.setText(Html.fromHtml(termDetails+"\n\n"));
		detailsId.setTypeface(controller.getTypeface());

		final LinearLayout adLayout = findViewById(R.id.adLayoutId);
		adView = findViewById(R.id.adView);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
		// The layout holding the ad is hidden on failure and shown once an ad loads, so no empty
		// space is left.
		adView.setAdListener(new AdListener() {
			public void onAdFailedToLoad(int errorCode) {
				adLayout.setVisibility(View.GONE);
			}

			public void onAdLoaded() {
				adLayout.setVisibility(View.VISIBLE);
			}

			public void onAdClosed() {
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {

		if (adView != null) {
			// Pausing the ad before the superclass call stops its work while the activity is still
			// fully active.
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			finishWithTransition(MainActivity.class);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void finishWithTransition(Class<?> cls) {

		this.finish();
		overridePendingTransition(R.anim.push_left_in, R.anim.push_up_out);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles Back itself so the screen closes with the same animation as the Up button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_up_out);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

}
