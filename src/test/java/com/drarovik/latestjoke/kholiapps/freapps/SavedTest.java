/*
 * Robolectric tests that write real PNG files with ImageIO into the Fuuny Jokes folder, then open
 * ViewActivity and, through a grid tap, Image_View_Activity. The pictures are told apart by bitmap
 * width, 10 for a.png and 20 for b.png, so a width of 20 proves the second file was loaded. answer
 * drives the delete dialog, while SplashTest.next and CategoryTest.sent follow the intents each
 * screen starts.
 */
package com.drarovik.latestjoke.kholiapps.freapps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The saved pictures: the gallery, and the viewer with its share and delete buttons. */
@RunWith(RobolectricTestRunner.class)
public class SavedTest {

	File folder = new File(Environment.getExternalStorageDirectory(), "Fuuny Jokes");
	/**
	 * These paths are in the order ViewActivity sorts the files, so the gallery's path array must
	 * equal this one.
	 */
	String[] paths = { new File(folder, "a.png").getPath(), new File(folder, "b.png").getPath() };

	/** Saves two PNGs, 10 and 20 pixels wide, and opens the gallery on them. */
	ViewActivity gallery() throws IOException {
		// The folder must exist before ImageIO writes into it, and the gallery is built afterwards
		// so its listing sees both files.
		folder.mkdirs();
		ImageIO.write(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB), "png", new File(paths[0]));
		ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "png", new File(paths[1]));
		return Robolectric.buildActivity(ViewActivity.class).setup().get();
	}

	static int width(ImageView image) {
		return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
	}

	/** The viewer as a tap on the gallery's second picture opens it. */
	Image_View_Activity viewer() throws IOException {
		ViewActivity gallery = gallery();
		GridView grid = gallery.findViewById(R.id.grid);
		// Position 1 and id 1 select b.png, the second file in sorted order.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		return SplashTest.next(gallery, Image_View_Activity.class);
	}

	@Test
	public void galleryShowsSavedPicturesAndOpensTheTappedOne() throws IOException {
		ViewActivity gallery = gallery();
		GridView grid = gallery.findViewById(R.id.grid);
		// There is one child per PNG, and the second decodes to the 20-pixel-wide b.png.
		assertEquals(2, grid.getChildCount());
		assertEquals(20, width((ImageView) grid.getChildAt(1)));
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent open = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Image_View_Activity.class.getName(), open.getComponent().getClassName());
		assertEquals(1, open.getIntExtra("position", -1));
		assertArrayEquals(paths, open.getStringArrayExtra("filepath"));
	}

	@Test
	public void galleryOpensEmptyWithNoFolder() {
		ViewActivity gallery = Robolectric.buildActivity(ViewActivity.class).setup().get();
		// Nothing creates the folder in this test, so listFiles gives null and the adapter holds
		// zero items.
		assertFalse(folder.exists());
		assertEquals(0, ((GridView) gallery.findViewById(R.id.grid)).getAdapter().getCount());
	}

	@Test
	public void viewerShowsTheChosenFile() throws IOException {
		assertEquals(20, width((ImageView) viewer().findViewById(R.id.full_image_view)));
	}

	@Test
	public void viewerSharesTheChosenFile() throws IOException {
		Image_View_Activity viewer = viewer();
		viewer.findViewById(R.id.sharebutton).performClick();
		Intent send = CategoryTest.sent(viewer);
		assertEquals("Fuuny Jokes", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The stream must be the file URI of b.png, the tapped position, not a.png.
		assertEquals(Uri.fromFile(new File(paths[1])), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void deleteAsksThenNoKeepsAndYesDeletes() throws IOException {
		Image_View_Activity viewer = viewer();
		// The negative button must leave the file in place; the returned title shows which dialog
		// was answered.
		assertEquals("Delete Image", answer(viewer, DialogInterface.BUTTON_NEGATIVE));
		assertTrue(new File(paths[1]).exists());
		answer(viewer, DialogInterface.BUTTON_POSITIVE);
		assertFalse(new File(paths[1]).exists());
		// Only the viewed file is removed.
		assertTrue(new File(paths[0]).exists());
		// After a yes, the viewer must start the gallery again.
		SplashTest.next(viewer, ViewActivity.class);
		assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
	}

	/** Presses delete, then the dialog's button; returns the dialog's title. */
	static String answer(Image_View_Activity viewer, int button) {
		viewer.findViewById(R.id.deletebutton).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Idling the main looper runs the work the dialog click posted before the test checks
		// files and toasts.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(dialog).getTitle().toString();
	}

}
