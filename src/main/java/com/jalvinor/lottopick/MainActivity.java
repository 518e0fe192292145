package com.jalvinor.lottopick;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends Activity {
	// Adview object to be filled in onCreate
	AdView adView;
	private static final String ADKEY = "ca-app-pub-0000000000000000/0000000000";
	private static final String ADKEY_INTER = "ca-app-pub-0000000000000000/1111111111";
	InterstitialAd interstitialAd;
	
	private ListView listView;
	
	private ImageButton ibtn397;
	private ImageButton ibtn456;
	private ImageButton ibtnEuro;
	/**
	 * Same tint as ButtonHighlighterOnTouchListener. Alpha 155 marks the selected button and alpha
	 * 0 clears it.
	 */
	public static final int colorPress = Color.argb(155, 185, 185, 185);
	public static final int colorUp = Color.argb(0, 185, 185, 185);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		listView = findViewById(R.id.listNumberView);
		
		// referencing to an ImageButton in layout
		ibtn397 = findViewById(R.id.imageButton397);
		ibtn456 = findViewById(R.id.imageButton456);
		ibtnEuro = findViewById(R.id.imageButtonEuro);
		
		// tint each button while a finger is on it
		ibtn397.setOnTouchListener(new ButtonHighlighterOnTouchListener(ibtn397));
		ibtn456.setOnTouchListener(new ButtonHighlighterOnTouchListener(ibtn456));
		ibtnEuro.setOnTouchListener(new ButtonHighlighterOnTouchListener(ibtnEuro));
		
		// ==================================Banner ===============
		// Layout that holds the banner
		LinearLayout adLayout = findViewById(R.id.adLayout);
		// The banner is built only if the layout has adLayout. Otherwise adView stays null.
		if(adLayout != null){
			// Create an ad
			adView = new AdView(this);
			adView.setAdUnitId(ADKEY); 	
			adView.setAdSize(AdSize.BANNER);
			
			// Add the AdView to the view hierarchy.
			adLayout.addView(adView);
			
			// initiate a generic request to load it with an ad
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);			
			
		}
		
		// ==================Interstitial add =========================
		loadInterAd();
		
	}
	
	@Override
	protected void onDestroy() {
		// release the banner with the activity
		if(adView != null){
			adView.destroy();
		}
		super.onDestroy();
	}
	
	// ==================Interstitial add =========================
	protected void loadInterAd(){
		// init interstitial ad
        interstitialAd = new InterstitialAd(MainActivity.this);
        interstitialAd.setAdUnitId(ADKEY_INTER);        
        
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
	}
	
    public void displayInterAd(){
    	// Shows the ad only once it has finished loading, then loads a fresh one for the next
    	// click.
    	if(interstitialAd.isLoaded()){
			interstitialAd.show();
			loadInterAd();
		}
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	private List<String> getData(int numberfrom, int numberto, int com){
		List<String> data = new ArrayList<String>();

		for(int i = 0; i < 5; i++){
			data.add(getNumbers(numberfrom, numberto, com));
		}	
		return data;	
	}
	
	private List<String> getEuroData(){
		List<String> data = new ArrayList<String>();

		for(int i = 0; i < 5; i++){
			// Each line is 5 of 1-50 plus 2 of 1-10, e.g. "30, 4, 49, 12, 41 (8, 3)". Each call
			// shuffles its own pool, so the bracketed pair is drawn apart from the main five.
			data.add(getNumbers(1, 50, 5) + " (" + getNumbers(1, 10, 2) + ")");
		}	
		
		return data;	
		
	}
	
	public void onClick397(View v){
		// Ids other than this button do nothing.
		switch(v.getId()){
			case R.id.imageButton397:
				listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, getData(1, 39, 7)));
				
				// keep 397 button pressed
				buttonPress(v);
				
				// display interstitial ad
				displayInterAd();
				break;
		}
		
	}

	
	public void onClick456(View v){
		switch(v.getId()){
			case R.id.imageButton456:
				listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, getData(1, 45, 6)));
				
				// keep 456 button pressed
				buttonPress(v);
				
				// display interstitial ad
				displayInterAd();
				break;
		}
		
	}

	
	public void onClickEuro(View v){
		switch(v.getId()){
			case R.id.imageButtonEuro:
				listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, getEuroData()));;
				
				// keep Euro button pressed
				buttonPress(v);
				
				// display interstitial ad
				displayInterAd();
				break;
		}
		
	}


	// full Numbers
	private String getNumbers(int from, int to, int com){
		// create a number pool
		List<Integer> box = new ArrayList<Integer>();
		for(int i = (from-1); i < to; i++)	box.add(i+1);
		Collections.shuffle(box);
			
		String text = "";
		// string: 1, 2, 3, 4, 5, 6, 
		for(int i = 0; i < box.size(); i++){
			// i is less than com
			if(i<=com-1){
				text = text + (box.get(i) + ", ");
			}	
		}
		
		// com must be at least 1, or substring gets -1 and throws. "1, 2, " becomes "1, 2".
		text = text.substring(0, text.lastIndexOf(","));
		
		return text;
	}
	
	/**
	 * Clears all three buttons, then tints only v, so one button shows as selected. v must be one
	 * of those three, since its id is looked up and cast.
	 */
	private void buttonPress(View v){
		ImageButton iButton = findViewById(v.getId());
		
		ibtn397.setColorFilter(colorUp);
		ibtn456.setColorFilter(colorUp);
		ibtnEuro.setColorFilter(colorUp);
		
		iButton.setColorFilter(colorPress);
	}
	
}
