/*
 * Robolectric tests that start the Secendact menu, press a category button and use SplashTest.next
 * to follow the started intent to that category's screen. The helpers read which drawable resource
 * the img view shows, click a button a given number of times, and check that a saved file is a
 * readable image directly inside the Fuuny Jokes folder. sent unwraps the ACTION_SEND intent from
 * a chooser, and SavedTest reuses it.
 */
package com.drarovik.latestjoke.kholiapps.freapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The category menu and its screens: paging, Save and Share. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

	/**
	 * JUnit makes a new instance for each test, so every test gets a fresh menu; setup takes it
	 * through create, start and resume.
	 */
	Secendact menu = Robolectric.buildActivity(Secendact.class).setup().get();

	<T extends Activity> T category(int button, Class<T> cls) {
		menu.findViewById(button).performClick();
		return SplashTest.next(menu, cls);
	}

	static int shown(Activity screen) {
		ImageView img = screen.findViewById(R.id.img);
		// The resource id recorded by Robolectric's drawable shadow tells which picture is on
		// screen.
		return shadowOf(img.getDrawable()).getCreatedFromResId();
	}

	static void click(Activity screen, int button, int times) {
		for (int n = 0; n < times; n++) {
			screen.findViewById(button).performClick();
		}
	}

	static void assertPng(File file) throws IOException {
		assertNotNull(ImageIO.read(file));
		// The parent check rules out a readable PNG written anywhere else on external storage.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "Fuuny Jokes"), file.getParentFile());
	}

	/** The ACTION_SEND intent in the chooser that screen started last. */
	static Intent sent(Activity screen) {
		// getNextStartedActivity removes the intent it returns, so a later call sees the one after
		// it.
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}

	@Test
	public void eachButtonOpensItsScreenThroughTheInterstitial() {
		category(R.id.phtan, Phatanjok.class);
		category(R.id.srdar, Sardarjok.class);
		category(R.id.school, Schooljok.class);
		category(R.id.gf, Gfjok.class);
	}

	@Test
	public void pathanShowsItsOwnPictures() {
		Phatanjok screen = category(R.id.phtan, Phatanjok.class);
		assertEquals(R.drawable.ph1, shown(screen));
		click(screen, R.id.next, 1);
		assertEquals(R.drawable.ph2, shown(screen));
	}

	@Test
	public void pagingStopsAtBothEnds() {
		// The click counts overshoot the end: 97 clicks from sa2 would reach sa99, and 100 from
		// sc2 would reach sc102, so landing on sa97 and sc100 shows that next stops at the last
		// picture.
		pageToEnds(category(R.id.srdar, Sardarjok.class), R.drawable.sa1, R.drawable.sa2, 97, R.drawable.sa97);
		pageToEnds(category(R.id.school, Schooljok.class), R.drawable.sc1, R.drawable.sc2, 100, R.drawable.sc100);
	}

	void pageToEnds(Activity screen, int first, int second, int count, int last) {
		// Pressing back on the first picture must leave it in place, so the lower end is checked
		// before paging forward.
		click(screen, R.id.back, 1);
		assertEquals(first, shown(screen));
		click(screen, R.id.next, 1);
		assertEquals(second, shown(screen));
		click(screen, R.id.next, count);
		assertEquals(last, shown(screen));
	}

	@Test
	public void saveWritesThePictureAsPng() throws IOException {
		click(category(R.id.srdar, Sardarjok.class), R.id.save, 1);
		File[] saved = new File(Environment.getExternalStorageDirectory(), "Fuuny Jokes").listFiles();
		assertEquals(1, saved.length);
		assertPng(saved[0]);
	}

	@Test
	public void shareSavesThenSendsTheFile() throws IOException {
		Schooljok screen = category(R.id.school, Schooljok.class);
		click(screen, R.id.next1, 1);
		Intent send = sent(screen);
		assertEquals("image/*", send.getType());
		assertPng(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()));
	}

	@Test
	public void aFailedSaveIsReportedAndNotShared() throws IOException {
		// A plain file where the folder should be makes every write fail.
		new File(Environment.getExternalStorageDirectory(), "Fuuny Jokes").createNewFile();
		// next1 is the share button, as shareSavesThenSendsTheFile shows, so each screen tries to
		// save and then share.
		for (Activity screen : new Activity[] {category(R.id.srdar, Sardarjok.class), category(R.id.school, Schooljok.class)}) {
			click(screen, R.id.next1, 1);
			// Null means no chooser was started after the failed save.
			assertNull(shadowOf(screen).getNextStartedActivity());
			assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
		}
	}

}
