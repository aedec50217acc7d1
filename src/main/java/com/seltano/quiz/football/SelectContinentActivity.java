package com.seltano.quiz.football;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

public class SelectContinentActivity extends Activity {

	public static final String prefs = "fqfile";
	// A cup is passed, and the next one opened, once this many answers of its quiz are correct.
	static final int PASS_MARK = 7;

	private static final int[] areaButtons = {R.id.area1btn, R.id.area2btn, R.id.area3btn, R.id.area4btn};
	private static final int[] areaTexts = {R.id.cat1tv, R.id.cat2tv, R.id.cat3tv, R.id.cat4tv};
	// Pictures of each cup by state: locked, open, completed. The first cup is never locked.
	private static final int[][] areaPictures = {
			{R.drawable.area1c1, R.drawable.area1c1, R.drawable.area1c2},
			{R.drawable.area2rtu, R.drawable.area2c1, R.drawable.area2c2},
			{R.drawable.area3rtu, R.drawable.area3c1, R.drawable.area3c2},
			{R.drawable.area4rtu, R.drawable.area4c1, R.drawable.area4c2}};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_continent);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Typeface font = Typeface.createFromAsset(getAssets(), "Impact.ttf");
		final SharedPreferences settings = getSharedPreferences(prefs, MODE_PRIVATE);
		final int catnum = settings.getInt("catnum", 1);

		for (int cup = 1; cup <= 4; cup++) {
			final String category = "" + catnum + cup;
			final int state = progress(settings, catnum, cup);
			int answers = settings.getInt("catans" + category, 0);

			TextView cattv = (TextView) findViewById(areaTexts[cup - 1]);
			cattv.setTypeface(font);
			cattv.setText("" + answers);

			ImageButton areabtn = (ImageButton) findViewById(areaButtons[cup - 1]);
			areabtn.setImageResource(areaPictures[cup - 1][state]);
			areabtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (state == 0) {
						return;
					}
					// With no lives left the player is sent to the market to buy some.
					if (settings.getInt("lives", 5) <= 0) {
						startMarket();
						return;
					}
					Intent intent = new Intent(SelectContinentActivity.this, PictureQuizActivity.class);
					intent.putExtra("category", category);
					startActivity(intent);
					finish();
				}
			});
		}

		ImageButton marketbtn = (ImageButton) findViewById(R.id.button13);
		marketbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startMarket();
			}
		});

		ImageButton backbtn = (ImageButton) findViewById(R.id.backbutton1);
		backbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(SelectContinentActivity.this, SelectCategoryActivity.class));
				finish();
			}
		});
	}

	// Returns the cup's state (0 locked, 1 open, 2 completed). An open cup whose correct answers
	// reach the pass mark becomes completed and opens the next cup; both are stored at once, so the
	// next cup is read as open.
	private static int progress(SharedPreferences settings, int catnum, int cup) {
		String cupState = "a" + catnum + cup + "s";
		String nextState = "a" + catnum + (cup + 1) + "s";
		int state = settings.getInt(cupState, cup == 1 ? 1 : 0);
		if (state == 1 && settings.getInt("catans" + catnum + cup, 0) >= PASS_MARK) {
			state = 2;
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt(cupState, 2);
			if (cup < 4 && settings.getInt(nextState, 0) == 0) {
				editor.putInt(nextState, 1);
			}
			editor.commit();
		}
		return state;
	}

	private void startMarket() {
		startActivity(new Intent(this, MarketActivity.class));
		finish();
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
