/*
 * Full-screen help page whose only control, the back button, finishes it and uncovers the main
 * menu. Each time it comes to the front it resumes the shared menu music. On each pause it leaves
 * SelectCategoryActivity to judge whether the whole app is going to the background.
 */
package com.seltano.quiz.football;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

public class HelpActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The help opens above the main menu, so finishing returns to it.
		ImageButton backbtn = (ImageButton) findViewById(R.id.hbackbtn);
		backbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		SelectCategoryActivity.resumeMusicIfEnabled();
	}

	@Override
	public void onPause() {
		super.onPause();
		SelectCategoryActivity.pauseMusicIfApplicationGoToBackground(this);
	}
}
