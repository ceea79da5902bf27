/*
 * Process-wide singleton that loads lists of named entries from raw JSON resources and answers
 * lookups by name or position. Each parse method reads a whole resource into a string, fills a
 * name-to-value Hashtable plus an ordered name list, and the matching getters read those results
 * back. The parse methods open resources through the static activity, so setHomeActivity must be
 * called before them. installRuntime also builds a static map from display names to drawable ids,
 * which getDrawableImage reads.
 */
package com.teldenix.app;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Controller {

	/**
	 * The single shared instance, created lazily by installRuntime or getController, whichever
	 * runs first.
	 */
	private static Controller controller;
	Typeface tf;

	BufferedReader cbReader = null;
	Hashtable<String, String> chemTerms = new Hashtable<String, String>();
	ArrayList<String> chemTermList;

	BufferedReader cbReader1 = null;
	Hashtable<String, String> chemVideoTerms = new Hashtable<String, String>();
	ArrayList<String> chemVideoTermList;
	static JSONArray cChemArray1 = null;

	BufferedReader cbReader2 = null;
	Hashtable<String, String> chemTutoLink = new Hashtable<String, String>();
	ArrayList<String> chemTutList;
	static JSONArray cChemArray2 = null;
	
	BufferedReader cbReader3 = null;
	Hashtable<String, String> appHashTable = new Hashtable<String, String>();
	ArrayList<String> appList;
	static JSONArray cAppArray = null;

	static JSONArray cChemArray = null;

	private static Activity activity;

	/**
	 * Raw map from display name to drawable resource id, filled only inside installRuntime and
	 * read by getDrawableImage.
	 */
	private static Map drawableMapping;

	/**
	 * Builds the drawable map only when no instance exists yet, so if getController ran first the
	 * map stays null and getDrawableImage will fail.
	 */
	public static void installRuntime(ArtApplication application) {
		if (controller == null) {
			controller = new Controller();

			drawableMapping = new HashMap();
			drawableMapping.put("Chemistry Dictionary", R.drawable.chemistry);
			drawableMapping.put("Biology Dictionary", R.drawable.biology);
			drawableMapping.put("Physics Dictionary", R.drawable.physics);
			drawableMapping.put("Computer Dictionary", R.drawable.computer);

			drawableMapping.put("Celine Dion", R.drawable.celinedione);
			drawableMapping.put("Superwoman Tube", R.drawable.super_woman);

			drawableMapping.put("Shania Twain", R.drawable.shania);

			drawableMapping.put("Love Songs", R.drawable.mylovesong);
			drawableMapping.put("Bollywood Love Songs", R.drawable.bollywood);

			drawableMapping.put("Yoga Practices", R.drawable.yoga);

			drawableMapping.put("Bryan Adams", R.drawable.brayanadams);

		}

	}

	public static Controller getController() {
		if (controller == null) {
			controller = new Controller();
		}
		return controller;
	}

	/**
	 * Static, so the activity set here serves every caller of the shared instance and is used by
	 * all four parse methods to reach the app resources.
	 */
	public void setHomeActivity(Activity act) {
		activity = act;
	}

	public Activity getHomeActivity() {
		return activity;
	}

	/**
	 * Reads the "chemists" array and maps each entry's "name" to its "details"; any failure is
	 * swallowed, leaving the table and list as far as they were filled.
	 */
	public void parseChemTerms(int jsonResourceId) {
		try {
			InputStream fis = activity.getBaseContext().getResources()
					.openRawResource(jsonResourceId);
			cbReader = new BufferedReader(new InputStreamReader(fis));
			String aJsonLine;
			StringBuilder quesString = new StringBuilder();
			while ((aJsonLine = cbReader.readLine()) != null) {
				quesString.append(aJsonLine);
			}
			// Fresh containers on each call, so a reparse replaces earlier results instead of
			// adding to them.
			chemTerms = new Hashtable<String, String>();
			chemTermList = new ArrayList<String>();
			JSONObject jsonObj = new JSONObject(quesString.toString());
			cChemArray = jsonObj.getJSONArray("chemists");
			for (int i = 0; i < cChemArray.length(); i++) {
				String termName = cChemArray.getJSONObject(i).getString("name");
				String termDetails = cChemArray.getJSONObject(i).getString(
						"details");
				// A repeated name overwrites the earlier details in the table while the list keeps
				// both copies, so a name may appear twice but resolve to the last details.
				chemTerms.put(termName, termDetails);
				chemTermList.add(termName);
			}

		} catch (Exception e) {

		} finally {
			try {
				// When opening the resource failed, cbReader may still be null, and the resulting
				// exception is caught here.
				cbReader.close();
			} catch (Exception e) {

			}
		}
	}

	public ArrayList<String> getChemTermsList() {
		return chemTermList;
	}

	/**
	 * Returns null when the name was never parsed, which callers receive unchanged.
	 */
	public String getChemTermDetails(String termName) {
		String detailsValue = null;
		if (chemTerms.containsKey(termName)) {
			detailsValue = chemTerms.get(termName);
		}
		return detailsValue;
	}

	public void setTypeface(Typeface mtf) {
		tf = mtf;
	}

	public Typeface getTypeface() {
		return tf;
	}

	/**
	 * Same steps as parseChemTerms but for the "chemvideos" array, mapping "VideoName" to
	 * "VideoUrl" and printing any failure's stack trace.
	 */
	public void parseChemVideosTerms(int jsonResourceId) {
		try {
			InputStream fis = activity.getBaseContext().getResources()
					.openRawResource(jsonResourceId);
			cbReader1 = new BufferedReader(new InputStreamReader(fis));
			String aJsonLine;
			StringBuilder quesString = new StringBuilder();
			while ((aJsonLine = cbReader1.readLine()) != null) {
				quesString.append(aJsonLine);
			}
			chemVideoTerms = new Hashtable<String, String>();
			chemVideoTermList = new ArrayList<String>();
			JSONObject jsonObj = new JSONObject(quesString.toString());
			cChemArray1 = jsonObj.getJSONArray("chemvideos");
			for (int i = 0; i < cChemArray1.length(); i++) {
				String termName = cChemArray1.getJSONObject(i).getString(
						"VideoName");
				String termDetails = cChemArray1.getJSONObject(i).getString(
						"VideoUrl");
				chemVideoTerms.put(termName, termDetails);
				chemVideoTermList.add(termName);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				cbReader1.close();
			} catch (Exception e) {

			}
		}
	}

	public ArrayList<String> getChemVideosTermsList() {
		return chemVideoTermList;
	}

	public String getChemVideoUrl(String videoName) {
		String detailsValue = null;
		if (chemVideoTerms.containsKey(videoName)) {
			detailsValue = chemVideoTerms.get(videoName);
		}
		return detailsValue;
	}

	/**
	 * Same steps for the "tutorials" array, mapping "TutorialName" to "Url"; the list order is the
	 * file order used by getChemTutUrl.
	 */
	public void parseChemTutLink(int jsonResourceId) {
		try {
			InputStream fis = activity.getBaseContext().getResources()
					.openRawResource(jsonResourceId);
			cbReader2 = new BufferedReader(new InputStreamReader(fis));
			String aJsonLine;
			StringBuilder quesString = new StringBuilder();
			while ((aJsonLine = cbReader2.readLine()) != null) {
				quesString.append(aJsonLine);
			}
			chemTutoLink = new Hashtable<String, String>();
			chemTutList = new ArrayList<String>();
			JSONObject jsonObj = new JSONObject(quesString.toString());
			cChemArray2 = jsonObj.getJSONArray("tutorials");
			for (int i = 0; i < cChemArray2.length(); i++) {
				String termName = cChemArray2.getJSONObject(i).getString(
						"TutorialName");
				String termDetails = cChemArray2.getJSONObject(i).getString(
						"Url");
				chemTutoLink.put(termName, termDetails);
				chemTutList.add(termName);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				cbReader2.close();
			} catch (Exception e) {

			}
		}
	}

	public ArrayList<String> getChemTutList() {
		return chemTutList;
	}

	/**
	 * Looks up by list index first, so a position outside the list throws, while an index whose
	 * name is missing from the table returns null.
	 */
	public String getChemTutUrl(int position) {
		String tutName = chemTutList.get(position);
		String detailsValue = null;
		if (chemTutoLink.containsKey(tutName)) {
			detailsValue = chemTutoLink.get(tutName);
		}
		return detailsValue;
	}

	
	/**
	 * Same steps for the "permotionApps" array, mapping "appName" to "marketUrl", with failures
	 * swallowed silently.
	 */
	public void parsePermotions(int jsonResourceId) {
		try {
			InputStream fis = activity.getBaseContext().getResources()
					.openRawResource(jsonResourceId);
			cbReader3 = new BufferedReader(new InputStreamReader(fis));
			String aJsonLine;
			StringBuilder quesString = new StringBuilder();
			while ((aJsonLine = cbReader3.readLine()) != null) {
				quesString.append(aJsonLine);
			}
			appHashTable = new Hashtable<String, String>();
			appList = new ArrayList<String>();
			JSONObject jsonObj = new JSONObject(quesString.toString());
			cAppArray = jsonObj.getJSONArray("permotionApps");
			for (int i = 0; i < cAppArray.length(); i++) {
				String appName = cAppArray.getJSONObject(i).getString("appName");
				String appMarketUrl = cAppArray.getJSONObject(i).getString(
						"marketUrl");
				appHashTable.put(appName, appMarketUrl);
				appList.add(appName);
			}

		} catch (Exception e) {

		} finally {
			try {
				cbReader3.close();
			} catch (Exception e) {

			}
		}
	}

	public ArrayList<String> getPermotionList() {
		return appList;
	}

	public String getAppMarketUrl(String appName) {
		String appMarketUrl = null;
		if (appHashTable.containsKey(appName)) {
			appMarketUrl = appHashTable.get(appName);
		}
		return appMarketUrl;
	}

	/**
	 * Returns null for an unknown name and logs it; for example "Yoga Practices" returns
	 * R.drawable.yoga, while "Yoga" logs and returns null.
	 */
	public Integer getDrawableImage(String value) {
		Integer drawableId = null;
		if (drawableMapping.containsKey(value)) {
			drawableId = (Integer) drawableMapping.get(value);
		} else {
			Log.v("Exception", " " + value);
		}
		return drawableId;
	}
}
