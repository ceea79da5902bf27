package com.teldenix.app;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Grid of recommended apps read from the raw app_permotion JSON; tapping one opens its market URL.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class PermotionActivity extends Activity {
	private GridView videoItemGrid;

	XmlPullParser filePullParser;

	ArrayList<String> permotionList;

	private static Controller controller;

	public static int SCREEN_HEIGHT;
	/**
	 * Display size in pixels from the last resume.
	 */
	public static int SCREEN_WIDTH;

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.permotion_layout);
		super.onCreate(savedInstanceState);

		permotionList = new ArrayList<String>();
		controller = Controller.getController();

		this.setTitle("Recommended Apps");
		this.getActionBar().setDisplayHomeAsUpEnabled(true);
		this.getActionBar().setHomeButtonEnabled(true);

		// Needs the controller's home activity set; otherwise parsing fails silently and the list
		// stays null or unchanged.
		controller.parsePermotions(R.raw.app_permotion);
		// This is the controller's own list, not a copy; a later parse creates a new list and
		// leaves this reference on the old one.
		permotionList = controller.getPermotionList();
		videoItemGrid = findViewById(R.id.video_item_grid);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			this.finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_up_out);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Measured on every resume so the column count follows rotation.
		Display display = getWindowManager().getDefaultDisplay();
		SCREEN_WIDTH = display.getWidth();
		SCREEN_HEIGHT = display.getHeight();
		// One column per 210 px, e.g. 1080 px gives 5; a width under 210 px gives 0.
		int noCol = SCREEN_WIDTH / 210;
		videoItemGrid.setNumColumns(noCol);
		// A fresh adapter each resume rebinds the grid to the current list.
		videoItemGrid.setAdapter(new EfficientAdapter(this));
		videoItemGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Null when the name has no URL in the map; Uri.parse then throws.
				String appUrl = controller.getAppMarketUrl(permotionList
						.get(position));
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(appUrl));
				// Throws ActivityNotFoundException if no installed app handles the URL.
				startActivity(intent);
			}

		});
	}

	/**
	 * Binds permotionList to grid cells, reusing recycled views through a ViewHolder stored as the
	 * view tag.
	 */
	private class EfficientAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Context mContext;

		public EfficientAdapter(Context context) {
			// Cache the LayoutInflate to avoid asking for a new one each time.
			mInflater = LayoutInflater.from(context);
			mContext = context;
		}

		/**
		 * The number of items in the grid is determined by the number of
		 * recommended apps in our list.
		 * 
		 * @see android.widget.ListAdapter#getCount()
		 */
		public int getCount() {
			return permotionList.size();
		}

		/**
		 * Shared by all getView calls, but reassigned before each use, so it carries nothing
		 * between rows.
		 */
		ViewHolder holder;

		/**
		 * Since the data comes from a list, just returning the index is sufficient
		 * to get at the data.
		 * 
		 * @see android.widget.ListAdapter#getItem(int)
		 */
		public Object getItem(int position) {
			return position;
		}

		/**
		 * Use the list index as a unique id.
		 * 
		 * @see android.widget.ListAdapter#getItemId(int)
		 */
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Make a view to hold each item.
		 * 
		 * @see android.widget.ListAdapter#getView(int, android.view.View,
		 *      android.view.ViewGroup)
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			// A ViewHolder keeps references to children views to avoid
			// repeated lookups.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.permotion_list_item,
						null);

				holder = new ViewHolder();
				holder.videoTitle = convertView.findViewById(R.id.movieTitle);
				holder.itemImage = convertView.findViewById(R.id.movieThumbnail);
				// Typeface errors are ignored so the cell still renders.
				try {
					holder.videoTitle.setTypeface(controller.getTypeface());
				} catch (Exception e) {

				}
				convertView.setTag(holder);
			} else {
				// Get the ViewHolder back to get fast access to the TextView
				// and the ImageView.
				holder = (ViewHolder) convertView.getTag();
			}

			holder.videoTitle.setText(permotionList.get(position));

			// The name must be a key in the controller's drawable map; a missing one returns null,
			// which throws here when unboxed.
			holder.itemImage.setBackgroundResource(controller
					.getDrawableImage(permotionList.get(position)));

			// Bind the data efficiently with the holder.
			holder.videoTitle.setSelected(true);
			return convertView;
		}

		class ViewHolder {
			TextView videoTitle;
			TextView singerName;
			ImageView itemImage;

			LinearLayout row;
		}
	}

	private void performLaunchAction(int currPosition) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_up_out);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
