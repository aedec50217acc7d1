/*
 * Runs the coin shop: the player spends stored coins to raise lives to at most 5, opens the
 * hardest quiz, or watches a rewarded video that sets lives to 5. onCreate reads lives and coins
 * from the "fqfile" preferences once, and each purchase button writes new values through one
 * shared editor, then restarts the activity so the labels are reloaded. AdColony reports through
 * this activity as its listener: an availability callback posts a runnable that enables the video
 * button, and a finished, shown ad stores the free lives and restarts the screen. Chartboost and
 * AdColony are driven from the lifecycle methods, and music is paused for the video and resumed
 * afterwards.
 */
package com.seltano.quiz.football;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.seltano.quiz.Sound.SoundEngine;

public class MarketActivity extends Activity  implements AdColonyAdListener, AdColonyAdAvailabilityListener{
	
	/**
	 * Preferences file holding the "lives" and "coins" keys that this screen reads and writes.
	 */
	public static final String prefs = "fqfile";
	Button video_button;
	static final String APP_ID = "YOUR_ADCOLONY_APP_ID";
    /**
     * The same zone is passed to AdColony.configure and used to build every video ad, so
     * availability reports and shown ads refer to one zone.
     */
    static final String ZONE_ID =  "YOUR_ADCOLONY_ZONE_ID";
    /**
     * Built in onCreate, so it is bound to the UI thread; the availability callback posts through
     * it so the button is changed on that thread.
     */
    Handler button_text_handler;
    Runnable button_text_runnable;
    
    private Chartboost cb;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        setContentView(R.layout.market);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
        

        Typeface font = Typeface.createFromAsset(getAssets(), "Impact.ttf");
		
		// This file is also read by onAdColonyAdAttemptFinished.
		SharedPreferences settings = getSharedPreferences(prefs, MODE_PRIVATE);
		// Read once per launch, with defaults of 5 lives and 1000 coins when the keys are absent.
		// Every listener below compares against these captured values, which is why each purchase
		// restarts the activity to read them again.
		final Integer lives_c = settings.getInt("lives", 5);
		final Integer coins_c = settings.getInt("coins", 1000);
		
		// One editor is shared by all purchase listeners; each commits right after its two puts.
		final SharedPreferences.Editor editor = settings.edit();
		
		ImageButton backbtn =(ImageButton)findViewById(R.id.mbackbtn);
		video_button =(Button)findViewById(R.id.video_button);
		Button l5btn = (Button)findViewById(R.id.l5cbtn);
		Button l4btn = (Button)findViewById(R.id.l4cbtn);
		Button l3btn = (Button)findViewById(R.id.l3cbtn);
		Button l2btn = (Button)findViewById(R.id.l2cbtn);
		Button l1btn = (Button)findViewById(R.id.l1cbtn);
		Button ehqbtn = (Button)findViewById(R.id.hqbtn);
		
		 // loading pb1
		 final ProgressBar pblm1 = (ProgressBar)findViewById(R.id.lpbm);
		 Animation ypos_m500 = AnimationUtils.loadAnimation(this, R.anim.ll_anim_m500);
		 LinearLayout toplp = (LinearLayout)findViewById(R.id.topbpm);
		 toplp.startAnimation(ypos_m500);
		 
		 TextView wv = (TextView)findViewById(R.id.fltv);
		 TextView lfc = (TextView)findViewById(R.id.bfctv);
		 TextView echq = (TextView)findViewById(R.id.ecbtn);
		 
		 TextView ltv = (TextView) findViewById(R.id.livesstvbs);
		 TextView ctv = (TextView) findViewById(R.id.coinsstvbs);
			
			ltv.setTypeface(font);
		    ctv.setTypeface(font);
		    
		    wv.setTypeface(font);
		    lfc.setTypeface(font);
		    echq.setTypeface(font);
			
			ctv.setText(coins_c.toString());
			ltv.setText(lives_c.toString());
			
			
		    video_button.setTypeface(font);
			l5btn.setTypeface(font);
			l4btn.setTypeface(font);
			l3btn.setTypeface(font);
			l2btn.setTypeface(font);
			l1btn.setTypeface(font);
			ehqbtn.setTypeface(font);
		
		pblm1.setVisibility(View.INVISIBLE);
        
        // Stays disabled until AdColony reports an available ad and button_text_runnable enables
        // it.
        video_button.setEnabled(false);
        
        //start Chartboost
        
        cb = Chartboost.sharedChartboost();
        String appId = "YOUR_CHARTBOOST_APP_ID";
        String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
        // cb must be set here because onStart, onStop, onDestroy and the back handlers all call
        // it.
        cb.onCreate(this, appId, appSignature, null);
        
        
        //Hardest Quiz button with listener
       ehqbtn.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	// Load next activity and show load indicator
	        	 Intent i = new Intent(MarketActivity.this, PictureQuizActivity.class);
	             i.putExtra("category", "5");
	             startActivity(i);
	             finish();
	             pblm1.setVisibility(View.VISIBLE);
	           }
       	 });
       
       //Back button with listener
       backbtn.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	// Load next activity and show load indicator
	        	 Intent i = new Intent(MarketActivity.this, SelectContinentActivity.class);
	             startActivity(i);
	             finish();
	             pblm1.setVisibility(View.VISIBLE);
	           }
       	 });
       
       //Upgrade to 5 lives
       l5btn.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 // Refills to 5 for 1500 coins, e.g. lives 2 and coins 1600 give lives 5 and coins
	        	 // 100. With lives already 5 and enough coins nothing happens and no toast is
	        	 // shown; the toast shows only when coins are under 1500.
	        	 if (lives_c<5 && coins_c>=1500) {
	        		 editor.putInt("lives", 5);
	        		 editor.putInt("coins", coins_c-1500);
	                 editor.commit();
	                 finish();
	                 // Relaunching with the same intent runs onCreate again, so the labels and
	                 // lives_c/coins_c show the committed values.
	                 startActivity(getIntent());
	        	 } else if (coins_c<1500){
	        		 
	        		 Context context = getApplicationContext();
	        		 CharSequence text = "Have no Coins!";
	        		 int duration = Toast.LENGTH_SHORT;

	        		 Toast toast = Toast.makeText(context, text, duration);
	        		 toast.show();
	        	 }
	             
	               
	           }

		
       	});
       
       l4btn.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 // Costs 1400 coins and adds 4 lives capped at 5: lives 1 becomes 5 and lives 0
	        	 // becomes 4, while lives 3 with coins 2000 gives lives 5 and coins 600.
	        	 if (lives_c<5 && coins_c>=1400) {
	        		 if( lives_c <= 1){
		        		 editor.putInt("lives", lives_c + 4);
		        		 editor.putInt("coins", coins_c-1400);
		                 editor.commit();
		                 finish();
		                 startActivity(getIntent());
	        		} else if( lives_c > 1){
		        		 editor.putInt("lives", 5);
		        		 editor.putInt("coins", coins_c-1400);
		                 editor.commit();
		                 finish();
		                 startActivity(getIntent());
	        		}
	        		 
	             } else if (coins_c<1400){
	        		 
	        		 Context context = getApplicationContext();
	        		 CharSequence text = "Have no Coins!";
	        		 int duration = Toast.LENGTH_SHORT;

	        		 Toast toast = Toast.makeText(context, text, duration);
	        		 toast.show();
	        	 }
	               
	           }

		
       	});
            
       l3btn.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 // Costs 1200 coins and adds 3 lives capped at 5: lives 2 becomes 5, and lives 4
	        	 // also becomes 5 through the second branch.
	        	 if (lives_c<5 && coins_c>=1200) {
	        		 if( lives_c <= 2){
		        		 editor.putInt("lives", lives_c + 3);
		        		 editor.putInt("coins", coins_c-1200);
		                 editor.commit();
		                 finish();
		                 startActivity(getIntent());
	        		} else if( lives_c > 2){
		        		 editor.putInt("lives", 5);
		        		 editor.putInt("coins", coins_c-1200);
		                 editor.commit();
		                 finish();
		                 startActivity(getIntent());
	        		}
	        		 
	             } else if (coins_c<1200){
	        		 
	        		 Context context = getApplicationContext();
	        		 CharSequence text = "Have no Coins!";
	        		 int duration = Toast.LENGTH_SHORT;

	        		 Toast toast = Toast.makeText(context, text, duration);
	        		 toast.show();
	        	 }
	               
	           }

		
       	});
       
       l2btn.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 // Costs 900 coins and adds 2 lives capped at 5: lives 3 becomes 5, and lives 4
	        	 // becomes 5 through the second branch.
	        	 if (lives_c<5 && coins_c>=900) {
	        		 if( lives_c <= 3){
		        		 editor.putInt("lives", lives_c + 2);
		        		 editor.putInt("coins", coins_c-900);
		                 editor.commit();
		                 finish();
		                 startActivity(getIntent());
	        		} else if( lives_c > 3){
		        		 editor.putInt("lives", 5);
		        		 editor.putInt("coins", coins_c-900);
		                 editor.commit();
		                 finish();
		                 startActivity(getIntent());
	        		}
	        		 
	             } else if (coins_c<900){
	        		 
	        		 Context context = getApplicationContext();
	        		 CharSequence text = "Have no Coins!";
	        		 int duration = Toast.LENGTH_SHORT;

	        		 Toast toast = Toast.makeText(context, text, duration);
	        		 toast.show();
	        	 }
	               
	           }

		
       	});
       l1btn.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 // Costs 500 coins for one life; because lives_c is below 5 here, adding 1 can
	        	 // reach 5 at most, so no cap branch is needed.
	        	 if (lives_c<5 && coins_c>=500) {
	        		 
	        		 editor.putInt("lives", lives_c + 1);
	        		 editor.putInt("coins", coins_c-500);
	                 editor.commit();
	                 finish();
	                 startActivity(getIntent());
	        		
	        		 
	             } else if (coins_c<500){
	        		 
	        		 Context context = getApplicationContext();
	        		 CharSequence text = "Have no Coins!";
	        		 int duration = Toast.LENGTH_SHORT;

	        		 Toast toast = Toast.makeText(context, text, duration);
	        		 toast.show();
	        	 }
	               
	           }

		
       	});
       
       // AdColony set initial config
       
       AdColony.configure(this, "version:1.0,store:google", APP_ID, ZONE_ID);
       // From here AdColony calls onAdColonyAdAvailabilityChange, which is what enables the video
       // button.
       AdColony.addAdAvailabilityListener(this);
       
       // Only non-tablets are locked to portrait; tablets keep the orientation the manifest gives
       // them.
       if (!AdColony.isTablet())
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
       
       button_text_handler = new Handler();
       // Each run sets the label, enables the button and attaches a click listener; every post
       // replaces the earlier listener with an equal one.
       button_text_runnable = new Runnable() {
        public void run() {
            video_button.setText("3 lives FOR FREE! Watch Video");
            video_button.setEnabled(true);
            video_button.setTextColor(Color.BLACK); 
		    video_button.setOnClickListener(new View.OnClickListener(){
               @Override
              	public void onClick(View v) 
               {
                	
                	// Music is stopped before the video plays; onAdColonyAdAttemptFinished resumes
                	// it only if the ad was shown and music is enabled.
                	SoundEngine.sharedEngine().pauseSound();
        			
        			// Registering this activity as the ad listener routes the ad's start and
        			// finish to onAdColonyAdStarted and onAdColonyAdAttemptFinished.
        			AdColonyVideoAd ad = new AdColonyVideoAd(ZONE_ID).withListener(MarketActivity.this);
        	        ad.show();
               	 
               }});
        }
      };
      
}
	
	
	@Override
	public void onAdColonyAdStarted(AdColonyAd ad) {
		Log.d("AdColony", "onAdColonyAdStarted");
	}
	
	@Override
	public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
		// A shown ad sets lives to 5 without touching coins and restarts the activity so the new
		// count is displayed; an ad that was not shown changes nothing.
		if (ad.shown()){
			SharedPreferences settings = getSharedPreferences(prefs, MODE_PRIVATE);
			final SharedPreferences.Editor editor = settings.edit();
			editor.putInt("lives", 5);
            editor.commit();
            finish();
            startActivity(getIntent());
            

            if (SoundEngine.sharedEngine().getIsMusicEnable()){
				SoundEngine.sharedEngine().resumeSound();
			}
		}
	    
	    Log.d("AdColony","onAdColonyAdAttemptFinished");
    }

	@Override
	public void onAdColonyAdAvailabilityChange(boolean available, String zone_id) {
		if (available) {
			// Only a true report acts; a later false report leaves the button enabled.
			button_text_handler.post(button_text_runnable);
			
		}
	}
	
	// The same check as the main menu's: pauses when another app is in front or this app leaves.
	public static boolean pauseMusicIfApplicationGoToBackground(Context act_context){
		return SelectCategoryActivity.pauseMusicIfApplicationGoToBackground(act_context);
	}
	/**
	 * Pauses unconditionally, unlike pauseMusicIfApplicationGoToBackground, which checks first.
	 */
	public static void pauseMusic(){
		SoundEngine.sharedEngine().pauseSound();
		
	}
	
	public static void resumeMusicIfEnabled(){
		SelectCategoryActivity.resumeMusicIfEnabled();
	}
	
	
	//AND cb callings when activity was started
	@Override
	protected void onStart() {
		super.onStart();
		cb.onStart(this);
		// onStart also runs after each purchase restart, so a session start and an interstitial
		// request happen every time this screen becomes visible.
		cb.startSession();
		
    	cb.showInterstitial();
	
	}

	
	@Override
	public void onDestroy() {
		super.onDestroy();
		cb.onDestroy(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		cb.onStop(this);
	}

	@Override
	public void onBackPressed() {
		// If an interstitial is on screen, close it. Otherwise continue as normal.
		if (!cb.onBackPressed())
			super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key only closes an interstitial on screen; it is consumed here and does
		// not reach onBackPressed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			cb.onBackPressed();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Paired with AdColony.resume in onResume so the SDK follows the activity's visible state.
		AdColony.pause();
		// Music pauses only when the check above finds the app leaving the foreground, not on
		// every pause.
		pauseMusicIfApplicationGoToBackground(this);
		
    }
	
	@Override
	public void onResume() {
		super.onResume();
		AdColony.resume(this);
		resumeMusicIfEnabled();
    }

}
