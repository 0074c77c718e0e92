/*
 * Menu screen with four buttons, each opening one joke activity, with an AdMob interstitial shown
 * in between when one is ready. A click records its choice in i (1 to 4) and either shows the
 * loaded interstitial or, when none is loaded, starts the activity at once. When a shown
 * interstitial closes, onAdClosed reads i to start the chosen activity and then loads the next
 * interstitial with the same adRequest. A banner also loads when the screen opens.
 */
package com.drarovik.latestjoke.kholiapps.freapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Secendact extends Activity {
 
	Button phatanButton, sardarButton, schoolButton, gfButton;
	private InterstitialAd interstitial;
	AdView adView;

	AdRequest adRequest;
	
	/**
	 * Choice of the last clicked button: 1 Phatanjok, 2 Sardarjok, 3 Schooljok, 4 Gfjok; it stays
	 * 0 until the first click, and with 0 onAdClosed starts nothing.
	 */
	public int i=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secondact);
		AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.loadAd(new AdRequest.Builder().build());
		// One interstitial is created per screen and reused for every click; each reload goes
		// through the same object.
		interstitial = new InterstitialAd(Secendact.this);

		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Create ad request
		adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial
		interstitial.loadAd(adRequest);
	
		
		// After the interstitial closes, open the chosen jokes screen and load the next ad
		interstitial.setAdListener(new AdListener() {

		    @Override
		    public void onAdClosed() {
		    	// Each branch reloads the ad after starting the activity, so an ad can be ready
		    	// when the user comes back and picks again; for example, i = 3 opens Schooljok.
		    	if(i==1){
					   Intent intent = new Intent(getApplicationContext(),
								Phatanjok.class);
						startActivity(intent);
						interstitial.loadAd(adRequest);
		    	} else if(i==2){
			    	  Intent intent = new Intent(getApplicationContext(),
								Sardarjok.class);
						startActivity(intent);
						interstitial.loadAd(adRequest);
			       } else if(i==3){
				    	  Intent intent = new Intent(getApplicationContext(),
									Schooljok.class);
							startActivity(intent);
							interstitial.loadAd(adRequest);
				       } else if(i==4){
					    	  Intent intent = new Intent(getApplicationContext(),
										Gfjok.class);
								startActivity(intent);
								interstitial.loadAd(adRequest);
					       }
		    }
		});
		
		phatanButton=(Button)findViewById(R.id.phtan);
		sardarButton=(Button)findViewById(R.id.srdar);
		schoolButton=(Button)findViewById(R.id.school);
		gfButton=(Button)findViewById(R.id.gf);
			
				phatanButton.setOnClickListener(new View.OnClickListener() {
					
			    @Override
			    public void onClick(View v) {
			   
			    	i=1;
			    	
			    	

			        // i must be set before show(), because onAdClosed reads it to decide where to
			        // go; with no ad ready the activity opens directly and no new ad is requested.
			        if (interstitial.isLoaded()) {
			            interstitial.show();

			        } else {
			        	Intent intent = new Intent(getApplicationContext(),
								Phatanjok.class);
						startActivity(intent);
			        }
			    }
			});

			
			sardarButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				   
			    	i=2;
			    	
			    	

			        if (interstitial.isLoaded()) {
			            interstitial.show();

			        } else {
			        	
			        	Intent intent = new Intent(getApplicationContext(),
								Sardarjok.class);
						startActivity(intent);
			        }
			    }
			});
		
			
			schoolButton.setOnClickListener(new View.OnClickListener() {
				
				
			@Override
			public void onClick(View v) {
							    
					i=3;
					    	
					    	

					        if (interstitial.isLoaded()) {
					            interstitial.show();

					        } else {
					        	
					        	Intent intent = new Intent(getApplicationContext(),
												Schooljok.class);
										startActivity(intent);
					        }
					    }
			});
			
			// Same pattern as the other three buttons, with choice 4 leading to Gfjok.
			gfButton.setOnClickListener(new View.OnClickListener() {
			   
				@Override
				public void onClick(View v) {
					i=4;
			    	

			        if (interstitial.isLoaded()) {
			            interstitial.show();

			        } else {
			        
			        	
			        	
			        	Intent intent = new Intent(getApplicationContext(),
								Gfjok.class);
								startActivity(intent);
			        }
			       
			    }
		   
		});
		
	}

}
