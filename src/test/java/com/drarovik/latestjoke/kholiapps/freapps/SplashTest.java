/*
 * Robolectric tests of the launch path: Splash shows its title and later starts MainActivity,
 * whose two buttons start the menu and the gallery. next is the way every test class follows a
 * start. It idles the main looper, takes the last started intent, checks its target and builds
 * that activity from the same intent, so the extras reach it.
 */
package com.drarovik.latestjoke.kholiapps.freapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start and home: the README's start command runs this class alone. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/** Starts the screen that from asked for last, after checking that it is cls. */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		// Idling first lets work posted to the main looper reach the started-activity list before
		// it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	@Test
	public void splashOpensHomeAfterTwoSeconds() throws InterruptedException {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals("Fuuny Jokes", ((TextView) shadowOf(splash).getContentView()).getText().toString());
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Polls up to 100 times at 100 ms, ten seconds in all, until Splash has started something.
		for (int n = 0; n < 100 && shadowOf(splash).peekNextStartedActivity() == null; n++) {
			Thread.sleep(100);
		}
		MainActivity home = next(splash, MainActivity.class);
		System.out.println("Splash reached the home screen: " + home.getClass().getSimpleName());
	}

	@Test
	public void homeOpensCategoriesAndGallery() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.jokes).performClick();
		next(home, Secendact.class);
		home.findViewById(R.id.saved).performClick();
		next(home, ViewActivity.class);
	}

}
