/*
 * Thin wrapper over the app's default SharedPreferences that stores favourites as string entries
 * keyed by name. Every write goes through its own editor and commit, so each change is saved
 * before the call returns.
 */
package com.teldenix.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Map;

public class FavouriteManager {
	Context mContext;
	SharedPreferences preferences;

	public FavouriteManager(Context context) {
		mContext = context;
		preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	public void AddFavourite(String key) {
		// An empty value: a null one would remove the key instead of adding it.
		AddFavourite(key, "");
	}

	public void AddFavourite(String key, String value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Returns null when the key is absent.
	 */
	public String getValue(String key) {
		return preferences.getString(key, null);
	}

	public void removeFavourite(String key) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove(key);
		editor.commit();
	}

	/**
	 * Clears every entry in the default preferences, not just ones added through this class.
	 */
	public void removeAllValue() {
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * Only logs each stored key and value for debugging; nothing is returned or cached.
	 */
	public void loadFavouriteItems() {
		Map<String, ?> map = preferences.getAll();
		for (Map.Entry<String, ?> entry : map.entrySet()) {
			Log.d("map values", entry.getKey() + ": "
					+ entry.getValue().toString());
		}
	}
}
