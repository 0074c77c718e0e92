/*
 * Pages through a fixed list of joke images in an ImageView, one at a time, and can save the shown
 * image as a PNG or share it. The index i selects which entry of sar is on screen, and Next and
 * back move it by one within 0 to sar.length - 1. captureImage renders the ImageView into a bitmap
 * and writes it to a timestamped file under the external-storage "Fuuny Jokes" folder. It also
 * leaves that File in the field file, which the share handler reads right after a successful save.
 * An AdMob banner loads when the screen opens.
 */
package com.drarovik.latestjoke.kholiapps.freapps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class Sardarjok extends Activity {

	ImageView img;
	Button Next, back, Next2, save, sharebutton;
	
	
	LinearLayout ll;
	 /**
	  * Index into sar of the image on screen; it starts at 0 to match the first image set in
	  * onCreate.
	  */
	 public int i = 0;
		String mImagename;
		File file;
		byte[] image;
		Button moreapps;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.tamplet1);
			AdView adView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
			
			img = (ImageView) findViewById(R.id.img);
			sharebutton = (Button) findViewById(R.id.next1);
			save= (Button) findViewById(R.id.save);
			
			// The first entry is set directly so the screen agrees with i = 0 before any click.
			img.setImageResource(sar[0]);
			back = (Button) findViewById(R.id.back);
			Next2 = (Button) findViewById(R.id.next);
			
			save.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
			
captureImage();					
				}
			});
			
			Next2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// sar holds 97 entries, so the last index is 96; at i = 96 Next keeps i there
					// and leaves the image unchanged.
					if (i >= sar.length - 1) {
						i = sar.length - 1;
					 } else { 
					i++;
					 img.setImageResource(sar[i]);
					
				}}
			});
			back.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// At i = 0 back does nothing; otherwise i drops by one, for example from 5 to
					// 4, and that entry is shown.
					if (i < 1) {
						i = 0;

					} else {
						i--;
						img.setImageResource(sar[i]);
					}
				}
			});
			
sharebutton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Saves the displayed image with captureImage and shares it once saved
					if (captureImage() == null) {
						return;
					}
					Intent share = new Intent(Intent.ACTION_SEND);
					// file was set by the captureImage call just above, and the null check means
					// the write finished first.
					Uri uri = Uri.fromFile(file);

					share.setType("image/*");
					share.putExtra(Intent.EXTRA_STREAM,uri);
					startActivity(Intent.createChooser(share, "Share image using"));
				}
			});


		}
		// Draws the shown image into a PNG in the "Fuuny Jokes" folder and returns its file name, or
		// null if the write failed
		private String captureImage() {
		


			Calendar cal = Calendar.getInstance();
			
			// The bitmap takes the ImageView's current laid-out size, so the saved picture matches
			// what is displayed, including the view's padding and scaling.
			Bitmap bitmap = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);

			
			// Because it is asked for the same width and height as its source, extractThumbnail
			// yields a bitmap of that size to draw onto.
			Bitmap b = ThumbnailUtils.extractThumbnail(bitmap, img
					.getWidth(), img.getHeight());

			Canvas c = new Canvas(b);
			// img.draw paints the view with its current drawable onto the canvas, and so into b.
			img.draw(c);


			File f = new File(Environment.getExternalStorageDirectory(),"Fuuny Jokes");
			// mkdirs creates the folder when it is missing; its result is not checked, and a
			// folder that can't be made surfaces as an exception when the stream opens.
			f.mkdirs();

			// The millisecond time makes names differ between saves; a time value of 1234 gives
			// "image1234.png".
			mImagename = "image"+cal.getTimeInMillis()+".png";

			file = new File(f, mImagename);


			FileOutputStream fos;
			try {
				fos = new FileOutputStream(file);
				// PNG is lossless, so the quality value 100 does not change the output.
				b.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
				Toast.makeText(this,"Image Saved to fuuny Jokes folder",Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				// A write failure is printed and reported, and null tells the caller nothing was saved.
				e.printStackTrace();
				Toast.makeText(this,"Image not saved",Toast.LENGTH_SHORT).show();
				return null;
			}
			return mImagename;

		}
		
	

/**
 * Drawable IDs of the jokes in display order; the Next and back bounds come from this array's
 * length.
 */
int[] sar = { R.drawable.sa1, R.drawable.sa2,
R.drawable.sa3, R.drawable.sa4, R.drawable.sa5,
R.drawable.sa6, R.drawable.sa7, R.drawable.sa8,
R.drawable.sa9, R.drawable.sa10, R.drawable.sa11,
R.drawable.sa12, R.drawable.sa13, R.drawable.sa14,
R.drawable.sa15, R.drawable.sa16, R.drawable.sa17,
R.drawable.sa18, R.drawable.sa19, R.drawable.sa20,
R.drawable.sa21, R.drawable.sa22, R.drawable.sa23,
R.drawable.sa24, R.drawable.sa25, R.drawable.sa26,
R.drawable.sa27, R.drawable.sa28, R.drawable.sa29,
R.drawable.sa30, R.drawable.sa31, R.drawable.sa32,
R.drawable.sa33, R.drawable.sa34, R.drawable.sa35,
R.drawable.sa36, R.drawable.sa37, R.drawable.sa38,
R.drawable.sa39, R.drawable.sa40, R.drawable.sa41,
R.drawable.sa42, R.drawable.sa43, R.drawable.sa44,
R.drawable.sa45, R.drawable.sa46, R.drawable.sa47,
R.drawable.sa48, R.drawable.sa49, R.drawable.sa50,
R.drawable.sa51, R.drawable.sa52, R.drawable.sa53,
R.drawable.sa54, R.drawable.sa55, R.drawable.sa56,
R.drawable.sa57, R.drawable.sa58, R.drawable.sa59,
R.drawable.sa60, R.drawable.sa61, R.drawable.sa62,
R.drawable.sa63, R.drawable.sa64, R.drawable.sa65,
R.drawable.sa66, R.drawable.sa67, R.drawable.sa68,
R.drawable.sa69, R.drawable.sa70, R.drawable.sa71,
R.drawable.sa72, R.drawable.sa73, R.drawable.sa74,
R.drawable.sa75, R.drawable.sa76, R.drawable.sa77,
R.drawable.sa78, R.drawable.sa79, R.drawable.sa80,
R.drawable.sa81, R.drawable.sa82, R.drawable.sa83,
R.drawable.sa84, R.drawable.sa85, R.drawable.sa86,
R.drawable.sa87, R.drawable.sa88, R.drawable.sa89,
R.drawable.sa90, R.drawable.sa91, R.drawable.sa92,
R.drawable.sa93, R.drawable.sa94, R.drawable.sa95,
R.drawable.sa96, R.drawable.sa97 };

}
