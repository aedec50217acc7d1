/*
 * Shows the category menu and keeps the saved game state in the private preferences file. onCreate
 * reads the cup states of areas 1 and 2, lives and coins with their defaults and writes them back,
 * then fills the top panel and starts the entry animations. Two buttons store the chosen category
 * under "catnum" before opening the continent screen, and a third passes category "5" to the
 * picture quiz as an intent extra. A rate popup appears while a cup of area 1 is at state 2 and
 * "rate" is still 0. The lifecycle callbacks forward to the ad SDK object created in onCreate, and
 * the music resumes on resume and pauses when the user leaves the app.
 */
package com.seltano.quiz.football;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.seltano.quiz.Sound.SoundEngine;

import java.util.List;

public class SelectCategoryActivity extends Activity {

	/**
	 * Every preferences read and write in this class uses this file name; the constant is public,
	 * so other classes can open the same file.
	 */
	public static final String prefs = "fqfile";
	/**
	 * Set in onCreate; onStart, onStop, onDestroy and the back handlers all dereference it, so
	 * they rely on onCreate having run first.
	 */
	private Chartboost cb;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.select_category);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Music resumes here only when the engine reports music as enabled; onResume repeats the
        // same check.
        if (SoundEngine.sharedEngine().getIsMusicEnable()){
	    	SoundEngine.sharedEngine().resumeSound();
	    }
        
        SharedPreferences mySharedPreferences=getSharedPreferences(prefs, Context.MODE_PRIVATE);
	    SharedPreferences.Editor myeditor=mySharedPreferences.edit();
	    
	    // On a fresh install the first cup of areas 1 and 2 defaults to 1 and the rest to 0.
	    // Writing them back below stores those defaults, so a11s=1 and a12s=0 are saved after the
	    // first launch.
	    Integer a11s = mySharedPreferences.getInt("a11s", 1);
		Integer a12s = mySharedPreferences.getInt("a12s", 0);
		Integer a13s = mySharedPreferences.getInt("a13s", 0);
		Integer a14s = mySharedPreferences.getInt("a14s", 0);
		Integer a21s = mySharedPreferences.getInt("a21s", 1);
		Integer a22s = mySharedPreferences.getInt("a22s", 0);
		Integer a23s = mySharedPreferences.getInt("a23s", 0);
		Integer a24s = mySharedPreferences.getInt("a24s", 0);
	    
        // Lives default to 5 and coins to 500. "rate" is read with default 0 but is not written
        // back, so it stays unset until the rate button stores 1.
        Integer lives_c = mySharedPreferences.getInt("lives", 5);
        Integer coins_c = mySharedPreferences.getInt("coins", 500);
        Integer rate_c = mySharedPreferences.getInt("rate", 0);
        
        myeditor.putInt("a11s",a11s);
		myeditor.putInt("a12s",a12s);
		myeditor.putInt("a13s",a13s);
		myeditor.putInt("a14s",a14s);
		myeditor.putInt("a21s",a21s);
		myeditor.putInt("a22s",a22s);
		myeditor.putInt("a23s",a23s);
		myeditor.putInt("a24s",a24s);
        
		myeditor.putInt("lives",lives_c);
		myeditor.putInt("coins",coins_c);
		// commit writes synchronously, so the stored defaults exist before any button handler
		// reads this file.
		myeditor.commit();
        
        
       
        Typeface ts = Typeface.createFromAsset(getAssets(),"Impact.ttf");
    	
       
      //Top panel coins and lives
        
        Animation ypos_m500 = AnimationUtils.loadAnimation(this, R.anim.ll_anim_m500);
        Animation ypos500 = AnimationUtils.loadAnimation(this, R.anim.ll_anim500);
        LinearLayout topscs = (LinearLayout) findViewById(R.id.topsc);
        // setAnimation only attaches the animation, which runs when the layout is next drawn; the
        // two text views below call startAnimation directly.
        topscs.setAnimation(ypos_m500);
        
        TextView coinstvm = (TextView) findViewById(R.id.coinsstvbs);
        TextView livestvm = (TextView) findViewById(R.id.livesstvbs);
        coinstvm.setTypeface(ts);
        coinstvm.startAnimation(ypos500);
        livestvm.setTypeface(ts);
        livestvm.startAnimation(ypos500);
        // The counters are shown as plain decimal text, for example "500" coins and "5" lives on a
        // fresh install.
        coinstvm.setText(coins_c.toString());
        livestvm.setText(lives_c.toString());
        
        
        
     // Initialize cb with this instance of the application and the Chartboost credentials  
        cb = Chartboost.sharedChartboost();
        String appId = "YOUR_CHARTBOOST_APP_ID"; 
        String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
        // The ad SDK is initialised with the id and signature strings above and no delegate.
        cb.onCreate(this, appId, appSignature, null);
        
       
        ImageButton quitb = (ImageButton) findViewById(R.id.quitbtn);
        // The loading bar starts hidden. Each navigation button shows it, and onResume hides it
        // again when the user returns to this screen.
        final ProgressBar bar2 = (ProgressBar) findViewById(R.id.lpbm);
        bar2.setVisibility(View.INVISIBLE);
        quitb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				 Intent intentqz = new Intent(getApplicationContext(),SplashScreen.class);
				 // CLEAR_TOP removes the activities above an existing splash screen in the task,
				 // and the LOGOUT extra is set to true for the splash screen to read.
				 intentqz.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Closes the activities above the splash screen
				 intentqz.putExtra("LOGOUT", true); 
				 startActivity(intentqz);
			}
        });
        
        final RelativeLayout popupscreen = (RelativeLayout) findViewById(R.id.ratepopuprl);
        popupscreen.setVisibility(View.INVISIBLE);
        ImageButton laterbtn = (ImageButton)findViewById(R.id.laterbtn);
        ImageButton ratebtn = (ImageButton)findViewById(R.id.ratebtn);
        
        
        // Show the rate popup once a cup of the first area reaches state 2 and the app is not rated yet
        for(int i=1; i<2; i++){
        	for(int j=1; j<5; j++){
        		String cups = "a" + i + j + "s";
        		Integer aijc = mySharedPreferences.getInt(cups, 0);
        		if(aijc == 2 && rate_c == 0){
        			popupscreen.setVisibility(View.VISIBLE);   
                    		}
        		else if(rate_c == 1){
        			popupscreen.setVisibility(View.INVISIBLE); 
        		}
        	}
        }
        
        
        laterbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				popupscreen.setVisibility(View.INVISIBLE); 
			}
		});
        
        ratebtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This reuses the editor created in onCreate. Storing rate=1 keeps the popup
				// hidden on every later creation of this screen.
				myeditor.putInt("rate",1);
				myeditor.commit();
				popupscreen.setVisibility(View.INVISIBLE); 
				// Opens this app's store page through the market URI scheme.
				Intent intentm = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+"com.seltano.quiz.football"));
		    	startActivity(intentm);
			}
		});	
        
        ImageButton helpbtn = (ImageButton)findViewById(R.id.rightms);
	    helpbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				 Intent intent2 = new Intent(getApplicationContext(),HelpActivity.class);
				 startActivity(intent2);
			}
		});
	    
       
	    
	// Picture quiz (category 5)
	    ImageButton button3 = (ImageButton) findViewById(R.id.ecbtn);
	    button3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The picture quiz receives its category as the string "5" in the intent, while
				// the other two categories go through the "catnum" int in preferences.
				Intent intent1 = new Intent(SelectCategoryActivity.this, PictureQuizActivity.class);
				intent1.putExtra("category", "5");
				startActivity(intent1);
				bar2.setVisibility(View.VISIBLE);
			}
		});
	// Continent selection for category 1
	    ImageButton button1 = (ImageButton) findViewById(R.id.scbtn);
	    button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The category number is committed before the next screen starts, so
				// SelectContinentActivity can read "catnum" from the same file when it starts.
				SharedPreferences.Editor myeditor=mySharedPreferences.edit();
				myeditor.putInt("catnum",1);
				myeditor.commit();
				Intent intent1 = new Intent(SelectCategoryActivity.this, SelectContinentActivity.class);
				startActivity(intent1);
				bar2.setVisibility(View.VISIBLE);
			}
		});
	// Continent selection for category 2
	    ImageButton button2 = (ImageButton) findViewById(R.id.stbtn);
	    button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				SharedPreferences.Editor myeditor=mySharedPreferences.edit();
				myeditor.putInt("catnum",2);
				myeditor.commit();
				Intent intent1 = new Intent(SelectCategoryActivity.this, SelectContinentActivity.class);
				startActivity(intent1);
				bar2.setVisibility(View.VISIBLE);
				
			}
		});
	    
	    // Animation to buttons
	    
        LinearLayout visll = (LinearLayout) findViewById(R.id.visll);
       
        // This loads the same resource as the top panel's animation but as a separate instance, so
        // the title image runs its own copy of it.
        Animation buttonsdown = AnimationUtils.loadAnimation(this, R.anim.ll_anim_m500);
       
        ImageView selectcat = (ImageView) findViewById(R.id.imageView1);
        selectcat.startAnimation(buttonsdown);
        
        ImageView bottompanel = (ImageView) findViewById(R.id.imageView2);
        bottompanel.startAnimation(ypos500);
        
        // Each button gets its own animation resource, so the buttons move as separate animations;
        // the quit button uses the 1500 one.
        Animation btn1ani = AnimationUtils.loadAnimation(this, R.anim.buttons_anim300);
        button1.startAnimation(btn1ani);
        
       
        Animation btn2ani = AnimationUtils.loadAnimation(this, R.anim.buttons_anim600);
        button2.startAnimation(btn2ani);
    
 
       
        Animation btn3ani = AnimationUtils.loadAnimation(this, R.anim.buttons_anim900);
        button3.startAnimation(btn3ani);
        
     
       
        Animation btn6ani = AnimationUtils.loadAnimation(this, R.anim.buttons_anim1500);
        quitb.startAnimation(btn6ani);
        
       
	}
	// Resumes the music and hides the loading bar when coming back
	@Override
	public void onResume() {
	    super.onResume();

	    // Music restarts on every return to this screen, but only if it is enabled.
	    resumeMusicIfEnabled();
	    ProgressBar bar2 = (ProgressBar) findViewById(R.id.lpbm);
	    bar2.setVisibility(View.INVISIBLE);
	}
	// Pauses the music when the application goes to the background
	@Override
	public void onPause() {
	    super.onPause();

	    // The result is ignored here; the method decides for itself whether leaving this screen
	    // means the app went to the background.
	    pauseMusicIfApplicationGoToBackground(this);
	}
	 
	//Chartboost section:
	@Override
	protected void onStart() {
	    super.onStart();
	    // The SDK is told about onStart first; then the session starts and an interstitial is
	    // requested on every start of this screen.
	    cb.onStart(this);
	 
	    // Notify the beginning of a user session.
	    cb.startSession();
	    cb.showInterstitial();
	}
	 
	@Override
	protected void onDestroy() {
		super.onDestroy();
	    // The SDK's onDestroy is called after the superclass has finished destroying the activity.
	    cb.onDestroy(this);
	}
	 
	@Override
	protected void onStop() {
	    super.onStop();
	    cb.onStop(this);
	} 
	@Override
	public void onBackPressed() {
	    // If an interstitial is on screen, close it. Otherwise continue as normal.
	    if (cb.onBackPressed())
	        return;
	    else
	        super.onBackPressed();
	}
	//End of Chartboost section


	public static boolean pauseMusicIfApplicationGoToBackground(Context context) {
	    // Only the top task is checked. Music pauses when another package is in front, or when the
	    // leaving screen is still on top (from Android 5.0 only the app's own tasks are listed), so
	    // moving between this app's screens keeps it playing. An empty task list returns false and
	    // leaves the music alone.
	    ActivityManager manager = (ActivityManager)context.getSystemService(ACTIVITY_SERVICE);
	    List< ActivityManager.RunningTaskInfo > taskList = manager.getRunningTasks(1);
	    if (!taskList.isEmpty()) {
	        ComponentName topActivity = taskList.get(0).topActivity;
	        if (!topActivity.getPackageName().equals(context.getPackageName())
	                || topActivity.getClassName().equals(context.getClass().getName())) {
	            pauseMusic();
	            return true;
	        }
	    }
	    return false;
	}
	/**
	 * Both helpers are public and static and act on the shared sound engine, so they can be called
	 * without an instance of this activity.
	 */
	public static void pauseMusic() {
	    SoundEngine.sharedEngine().pauseSound();
	}
	public static void resumeMusicIfEnabled() {
	    if (SoundEngine.sharedEngine().getIsMusicEnable()) {
	        SoundEngine.sharedEngine().resumeSound();
	    }
	}
	
	 @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// The back key only closes an interstitial on screen and is not passed on, so this
			// screen is left through the quit button or the other buttons.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				cb.onBackPressed();
				return true;
			}
			else {
				return super.onKeyDown(keyCode, event);
			}
		}
}
