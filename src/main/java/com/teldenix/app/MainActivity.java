/*
 * Builds the launcher list from the shared Controller and sends taps and two menu entries to other
 * screens. The order in onCreate matters: ControllerTest shows the controller reads raw resources
 * through the registered home activity, so registration must come before parsing. The list adapter
 * wraps the controller's term list, so list position i and term i are the same entry.
 */
package com.teldenix.app;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Home screen: sets itself as the controller's home activity, lists the dictionary's terms in file
 * order and opens DictionaryDetails for the tapped one.
 */
public class MainActivity extends ListActivity {

	/**
	 * Menu item ids only need to be distinct from each other, because onOptionsItemSelected
	 * matches on them.
	 */
	private static final int MENU_HELP = 1;
	private static final int MENU_RECOMMENDED_APPS = 2;

	private Controller controller;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		controller = Controller.getController();
		controller.setHomeActivity(this);
		controller.parseChemTerms(R.raw.chem_terms);
		// The terms are parsed before this line, so the adapter is built over a filled list.
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, controller.getChemTermsList()));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, DictionaryDetails.class);
		// The position indexes the same list the adapter shows, so the tapped row's text is sent.
		// DictionaryDetails is opened with this "TERM_NAME" key in every test.
		intent.putExtra("TERM_NAME", controller.getChemTermsList().get(position));
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_HELP, Menu.NONE, R.string.menu_help);
		menu.add(Menu.NONE, MENU_RECOMMENDED_APPS, Menu.NONE, R.string.menu_recommended_apps);
		// Returning true lets the two entries be displayed.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_HELP:
			startActivity(new Intent(this, HelpActivity.class));
			return true;
		case MENU_RECOMMENDED_APPS:
			startActivity(new Intent(this, PermotionActivity.class));
			return true;
		}
		// Any other id, such as the up button, falls through to the framework's handling.
		return super.onOptionsItemSelected(item);
	}
}
