/*
 * Shows the main layout and sends both buttons to one click handler. The handler picks the next
 * screen by the id of the view that was clicked.
 */
package com.drarovik.latestjoke.kholiapps.freapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen that Splash opens: one button leads to the joke categories, the other to the saved
 * pictures.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.jokes).setOnClickListener(this);
		findViewById(R.id.saved).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any id other than jokes opens the gallery; only the saved button also uses this
		// listener.
		startActivity(new Intent(this, v.getId() == R.id.jokes ? Secendact.class : ViewActivity.class));
	}

}
