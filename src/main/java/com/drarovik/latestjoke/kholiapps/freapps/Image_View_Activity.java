/*
 * Shows one image file full screen and lets the user share or delete it; the file is picked from a
 * path array and an index passed in the launching intent. onCreate first sets up a Facebook
 * Audience Network banner and an interstitial that shows itself as soon as it loads. It then
 * decodes the chosen file into the ImageView and wires the share and delete buttons, which both
 * read FilePathStrings[photo_position] when clicked. The delete path stores its file in imageFile,
 * and DeleteListener later deletes that file and returns to ViewActivity.
 */
package com.drarovik.latestjoke.kholiapps.freapps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;

public class Image_View_Activity extends Activity{

	/**
	 * Log tag used by every interstitial callback below.
	 */
	private static final String TAG = "FBAudienceNetwork";

	 Bitmap bmp;	
	int photo_position;
	private File imageFile;
	TextView text;
	private String[] FilePathStrings;
	ImageView imageview;
	ImageView sharebtn,delbtn;
	 AdView adView;
		 private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.view_image1);
// The banner is built in code and appears only once it is added to banner_container, so the layout
// must contain that LinearLayout.
adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		
		// Find the Ad Container
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

		// Add the ad view to your activity layout
		adContainer.addView(adView);

		// Request an ad
		adView.loadAd();

		interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
		AdSettings.addTestDevice("");
		// Set listeners for the Interstitial Ad
		interstitialAd.setAdListener(new InterstitialAdListener() {

			@Override
			public void onInterstitialDisplayed(Ad ad) {
				Log.e(TAG, "Interstitial ad displayed.");
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				Log.e(TAG, "Interstitial ad dismissed.");
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
			}

			// Showing from onAdLoaded puts the interstitial over the image as soon as loading
			// finishes, with no user action; if loading fails, onError only logs it.
			@Override
			public void onAdLoaded(Ad ad) {
				Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
				// Show the ad
				interstitialAd.show();
			}

			@Override
			public void onAdClicked(Ad ad) {
				Log.d(TAG, "Interstitial ad clicked!");
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				Log.d(TAG, "Interstitial ad impression logged!");
			}
		});

		interstitialAd.loadAd();



		// The intent must carry an int extra "position" and a String[] extra "filepath"; position
		// indexes that array, so with three paths position 2 selects the last one.
		Intent i = getIntent();
        // Selected image position
        photo_position = i.getExtras().getInt("position");

        // Get array of file paths
        FilePathStrings = i.getStringArrayExtra("filepath");
				  
		imageview=(ImageView)findViewById(R.id.full_image_view);
		
		 // Decode the filepath with BitmapFactory followed by the creation of a
        // Bitmap
         bmp = BitmapFactory.decodeFile(FilePathStrings[photo_position]);
        
        // decodeFile returns null when the file is missing or is not an image, and
        // setImageBitmap(null) then leaves the view empty.
        imageview.setImageBitmap(bmp);
		
        
        sharebtn=(ImageView)findViewById(R.id.sharebutton);
        sharebtn.setOnClickListener(new View.OnClickListener() 
        {
			
			@Override
			public void onClick(View view) {
				
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/*");
				share.putExtra(Intent.EXTRA_SUBJECT, "Fuuny Jokes");
				share.putExtra(Intent.EXTRA_STREAM, Uri
						.fromFile(new File(FilePathStrings[photo_position])));
				startActivity(Intent.createChooser(share, "Share Image via"));
			}
		});
       
        delbtn=(ImageView)findViewById(R.id.deletebutton);
        delbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The chosen file is kept in the imageFile field because DeleteListener.onClick
				// deletes whatever that field holds.
				imageFile = new File(FilePathStrings[photo_position]);
				AlertDialog.Builder builder = new AlertDialog.Builder(Image_View_Activity.this);
					builder.setTitle("Delete Image");
					builder.setMessage("Do you wan't to Delete permentely")
							.setCancelable(true)
							.setNegativeButton("No",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {
											dialog.cancel();
										}
									})
							.setPositiveButton("Yes",
									
									
									new DeleteListener(imageFile));
					AlertDialog alert = builder.create();
					// This overrides the builder's setCancelable(true), so back and outside
					// touches no longer close the dialog and only No or Yes does.
					alert.setCancelable(false);
					alert.show();
		   }
		});
		
	}	

	/**
	 * Handles the dialog's Yes button; it runs on the enclosing activity instance and works on
	 * that instance's imageFile.
	 */
	class DeleteListener implements DialogInterface.OnClickListener {
		DeleteListener(File file) {

		}

		@Override
		public void onClick(DialogInterface dialog, int id) {
			// delete returns false when the file can't be removed; the flag only picks the toast
			// text, and navigation happens either way.
			boolean deleted = imageFile.delete();
			// ViewActivity is started anew and this screen is finished, so the deleted image is
			// not left on the back stack; the toast uses the application context so it still shows
			// after finish.
			Intent i = new Intent(getApplicationContext(), ViewActivity.class);
			startActivity(i);
			finish();
			Toast.makeText(getApplicationContext(),deleted ? "Deleted Successfully" : "Image not deleted", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Back closes the viewer without reopening ViewActivity, unlike a completed delete.
	 */
	@Override
	public void onBackPressed() {
		
		
		super.onBackPressed();
		
		finish();
	}
}
