package com.seltano.quiz.football;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.seltano.quiz.Sound.SoundEngine;

public class SplashScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The quit button of the main menu clears the screens above this one and sends LOGOUT:
		// finishing here closes the app.
		if (getIntent().getBooleanExtra("LOGOUT", false)) {
			SoundEngine.sharedEngine().pauseSound();
			finish();
			return;
		}
		setContentView(R.layout.splash);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		View splash = findViewById(R.id.splash);
		splash.startAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_anim));

		SoundEngine.sharedEngine().playSound(this, R.raw.menumusic);
		// The menu opens above the splash screen, which stays underneath it for the quit button.
		startActivity(new Intent(this, SelectCategoryActivity.class));
	}
}
