/*
 * Opens the cup screen the way a player reaches it, through the splash screen and main menu. It
 * checks cup pictures, locks, quiz launches, the market and back routes, and the progress rules
 * that complete a cup and open the next one, all kept in the shared preferences file.
 */
package com.seltano.quiz.football;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;

public class ContinentTest extends AppTest {

	// Opens the continent screen from the main menu's Soccer Clubs (scbtn) or Soccer Teams (stbtn).
	static SelectContinentActivity open(int categoryButton) {
		SelectCategoryActivity menu = MenuTest.launch();
		menu.findViewById(categoryButton).performClick();
		return next(menu, SelectContinentActivity.class);
	}

	/**
	 * Returns the drawable resource the cup button's image was created from, which tells the
	 * locked, open and completed pictures apart.
	 */
	static int picture(SelectContinentActivity screen, int button) {
		ImageButton area = (ImageButton) screen.findViewById(button);
		return shadowOf(area.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void cupsShowTheirStateAndOpenCupsStartTheirQuiz() {
		// Four correct answers in cup 21 are below the pass mark of seven, so teams cup 1 (catnum
		// 2) stays open rather than completed.
		prefs().edit().putInt("catans21", 4).commit();
		SelectContinentActivity screen = open(R.id.stbtn);
		assertEquals(R.drawable.area1c1, picture(screen, R.id.area1btn));
		assertEquals(R.drawable.area2rtu, picture(screen, R.id.area2btn));
		assertEquals("4", ((TextView) screen.findViewById(R.id.cat1tv)).getText().toString());

		screen.findViewById(R.id.area2btn).performClick();
		assertNull("a locked cup starts nothing", shadowOf(screen).getNextStartedActivity());
		screen.findViewById(R.id.area1btn).performClick();
		PictureQuizActivity quiz = next(screen, PictureQuizActivity.class);
		// The category is catnum followed by the cup number: 2 and 1 give 21.
		assertEquals("21", quiz.getIntent().getStringExtra("category"));
	}

	@Test
	public void marketBackAndNoLivesBranches() {
		SelectContinentActivity screen = open(R.id.stbtn);
		screen.findViewById(R.id.button13).performClick();
		assertNotNull(next(screen, MarketActivity.class));

		prefs().edit().putInt("lives", 0).commit();
		screen = start(SelectContinentActivity.class);
		screen.findViewById(R.id.area1btn).performClick();
		assertNotNull("no lives: the market instead", next(screen, MarketActivity.class));

		screen = start(SelectContinentActivity.class);
		screen.findViewById(R.id.backbutton1).performClick();
		assertNotNull(next(screen, SelectCategoryActivity.class));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void sevenCorrectAnswersCompleteTheCupAndOpenTheNext() {
		prefs().edit().putInt("catans11", 7).putInt("catans12", 6).commit();
		// Trace: cup 1 is open with 7 answers, so it becomes 2 and cup 2 opens. Cup 2 then reads 1
		// with 6 answers, below 7, so it stays open and cup 3 stays locked.
		SelectContinentActivity screen = open(R.id.scbtn);
		assertEquals(2, prefs().getInt("a11s", 0));
		assertEquals(1, prefs().getInt("a12s", 0));
		assertEquals(0, prefs().getInt("a13s", -1));
		assertEquals(R.drawable.area1c2, picture(screen, R.id.area1btn));
		assertEquals(R.drawable.area2c1, picture(screen, R.id.area2btn));
	}

	@Test
	public void progressLeavesCompletedCupsAsTheyAre() {
		prefs().edit().putInt("catnum", 1).putInt("a11s", 2).putInt("a12s", 1).putInt("catans12", 9)
				.putInt("a13s", 2).putInt("a14s", 0).commit();
		// Cup 2 completes with 9 answers, but a13s is already 2 and is not set back to open. Cup 3
		// is completed rather than open, so cup 4 is left locked.
		start(SelectContinentActivity.class);
		assertEquals(2, prefs().getInt("a12s", 0));
		assertEquals("a completed cup is not reopened", 2, prefs().getInt("a13s", 0));
		assertEquals("only the next cup opens", 0, prefs().getInt("a14s", -1));
	}
}
