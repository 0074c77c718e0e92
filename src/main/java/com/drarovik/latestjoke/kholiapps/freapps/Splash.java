package com.drarovik.latestjoke.kholiapps.freapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		// Waits 2000 ms off the main thread, then opens MainActivity.
		Thread thread = new Thread() {
			@Override
			public void run() {
				try {
					sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					// In finally, so MainActivity opens even if the sleep is interrupted, but not
					// once the user has left the splash (a rotation still opens it).
					Intent intent = new Intent(Splash.this,
							MainActivity.class);
					if (!isFinishing() || isChangingConfigurations()) {
						startActivity(intent);
					}
				}
			}
		};
		thread.start();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on pause takes the splash off the back stack once MainActivity covers it.
		finish();
	}

}
