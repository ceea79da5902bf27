/*
 * Help screen that applies the Controller's shared typeface to its six text lines and closes when
 * the done button is pressed. If no typeface was set on the Controller, the lines receive a null
 * typeface.
 */
package com.teldenix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class HelpActivity extends Activity {

	Controller controller;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_layout);
		controller = Controller.getController();
		TextView tv1 = findViewById(R.id.line_1);
		TextView tv2 = findViewById(R.id.line_2);
		TextView tv3 = findViewById(R.id.line_3);
		TextView tv4 = findViewById(R.id.line_4);
		TextView tv5 = findViewById(R.id.line_5);
		TextView tv6 = findViewById(R.id.line_6);
		tv1.setTypeface(controller.getTypeface());
		tv2.setTypeface(controller.getTypeface());
		tv3.setTypeface(controller.getTypeface());
		tv4.setTypeface(controller.getTypeface());
		tv5.setTypeface(controller.getTypeface());
		tv6.setTypeface(controller.getTypeface());
		Button done = findViewById(R.id.done);
		done.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
