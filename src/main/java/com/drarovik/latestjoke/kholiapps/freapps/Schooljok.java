/*
 * Shows a fixed series of school joke images one at a time and lets the user step through them,
 * save the current one as a PNG, or share it. The field i is the position in scho; Next and back
 * change it by one and clamp it to the array's ends. captureImage draws the ImageView into a
 * bitmap and writes it under the "Fuuny Jokes" folder of external storage with a time-based name.
 * It also stores the resulting File in the field file, which the share handler uses only after a
 * non-null return. A banner ad is requested when the screen is created.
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

public class Schooljok extends Activity {

	ImageView img;
	Button Next, back, Next2, save, sharebutton;
	
	
	LinearLayout ll;
	 /**
	  * Position in scho of the displayed image; 0 matches the image set during onCreate.
	  */
	 public int i = 0;
		String mImagename;
		File file;
		byte[] image;
		Button moreapps;
		AdView adView;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.tamplet1);
			AdView adView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
			
			img = (ImageView) findViewById(R.id.img);
			ll = (LinearLayout) findViewById(R.id.layout1);

			// The drawing cache of layout1 is turned on here, but captureImage renders the
			// ImageView directly rather than reading this cache.
			ll.setDrawingCacheEnabled(true);
			sharebutton = (Button) findViewById(R.id.next1);
			save= (Button) findViewById(R.id.save);
			
			// Sets the first image so the view and i = 0 agree before any navigation.
			img.setImageResource(scho[0]);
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
					// On the last entry the click is ignored and i stays at scho.length - 1.
					if (i >= scho.length - 1) {
						i = scho.length - 1;
					 } else { 
					i++;
					 img.setImageResource(scho[i]);
					
				}}
			});
			back.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// With i at 0 the click is ignored; otherwise i steps down, for example from
					// 99 to 98, and that drawable is shown.
					if (i < 1) {
						i = 0;

					} else {
					i--;
						img.setImageResource(scho[i]);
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
					// Uri.fromFile uses the file field that captureImage just set; the early
					// return keeps an unsaved file from being shared.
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
			
			// The bitmap size follows the ImageView's measured width and height, so the capture
			// has the view's on-screen dimensions.
			Bitmap bitmap = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);

			
			// With the target size equal to the source size, extractThumbnail returns a bitmap of
			// the same dimensions, which becomes the drawing target.
			Bitmap b = ThumbnailUtils.extractThumbnail(bitmap, img
					.getWidth(), img.getHeight());

			Canvas c = new Canvas(b);
			// Drawing the view onto the canvas copies its current image, including padding and
			// scaling, into b.
			img.draw(c);


			File f = new File(Environment.getExternalStorageDirectory(),"Fuuny Jokes");
			// The folder is created if needed; if it can't be created, opening the stream below
			// throws and the catch reports the failure.
			f.mkdirs();

			// The name embeds the current time in milliseconds, so a time value of 5000 produces
			// "image5000.png" and consecutive saves get distinct names.
			mImagename = "image"+cal.getTimeInMillis()+".png";

			file = new File(f, mImagename);


			FileOutputStream fos;
			try {
				fos = new FileOutputStream(file);
				// For PNG the quality argument is ignored, since the format is lossless.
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
			// Only the bare name is returned; callers that need the location read the file field.
			return mImagename;

		}
		
	

	// Drawable IDs of the school jokes, shown in order
int[] scho = { R.drawable.sc1, R.drawable.sc2,
R.drawable.sc3, R.drawable.sc4, R.drawable.sc5,
R.drawable.sc6, R.drawable.sc7, R.drawable.sc8,
R.drawable.sc9, R.drawable.sc10, R.drawable.sc11,
R.drawable.sc12, R.drawable.sc13, R.drawable.sc14,
R.drawable.sc15, R.drawable.sc16, R.drawable.sc17,
R.drawable.sc18, R.drawable.sc19, R.drawable.sc20,
R.drawable.sc21, R.drawable.sc22, R.drawable.sc23,
R.drawable.sc24, R.drawable.sc25, R.drawable.sc26,
R.drawable.sc27, R.drawable.sc28, R.drawable.sc29,
R.drawable.sc30, R.drawable.sc31, R.drawable.sc32,
R.drawable.sc33, R.drawable.sc34, R.drawable.sc35,
R.drawable.sc36, R.drawable.sc37, R.drawable.sc38,
R.drawable.sc39, R.drawable.sc40, R.drawable.sc41,
R.drawable.sc42, R.drawable.sc43, R.drawable.sc44,
R.drawable.sc45, R.drawable.sc46, R.drawable.sc47,
R.drawable.sc48, R.drawable.sc49, R.drawable.sc50,
R.drawable.sc51, R.drawable.sc52, R.drawable.sc53,
R.drawable.sc54, R.drawable.sc55, R.drawable.sc56,
R.drawable.sc57, R.drawable.sc58, R.drawable.sc59,
R.drawable.sc60, R.drawable.sc61, R.drawable.sc62,
R.drawable.sc63, R.drawable.sc64, R.drawable.sc65,
R.drawable.sc66, R.drawable.sc67, R.drawable.sc68,
R.drawable.sc69, R.drawable.sc70, R.drawable.sc71,
R.drawable.sc72, R.drawable.sc73, R.drawable.sc74,
R.drawable.sc75, R.drawable.sc76, R.drawable.sc77,
R.drawable.sc78, R.drawable.sc79, R.drawable.sc80,
R.drawable.sc81, R.drawable.sc82, R.drawable.sc83,
R.drawable.sc84, R.drawable.sc85, R.drawable.sc86,
R.drawable.sc87, R.drawable.sc88, R.drawable.sc89,
R.drawable.sc90, R.drawable.sc91, R.drawable.sc92,
R.drawable.sc93, R.drawable.sc94, R.drawable.sc95,
R.drawable.sc96, R.drawable.sc97, R.drawable.sc98,
R.drawable.sc99, R.drawable.sc100};

}
