/*
 * Covers the app's entry point. The launcher's splash screen starts the looping menu music and the
 * main menu, and the tests check the defaults the menu stores, quitting through the splash screen,
 * the rate prompt, help, the two category buttons, back presses, and when the shared menu music
 * pauses. The music checks read the player inside the shared SoundEngine, so they hold only after
 * the splash screen has created it.
 */
package com.seltano.quiz.football;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seltano.quiz.Sound.SoundEngine;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

public class MenuTest extends AppTest {

	/**
	 * Reads the engine's private player by reflection; before any playSound the field is null and
	 * the call fails.
	 */
	static boolean menuMusicPlaying() throws Exception {
		return player(SoundEngine.sharedEngine(), "player").isPlaying();
	}

	// Starts the app as a device's launcher does: the manifest's launcher activity, then the menu.
	static SplashScreen splash() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashScreen.class.getName(), launcher.getComponent().getClassName());
		// Built with the launcher intent, which carries no LOGOUT extra, so the splash screen
		// shows itself and starts the music and the menu.
		return Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
	}

	static SelectCategoryActivity launch() {
		return next(splash(), SelectCategoryActivity.class);
	}

	@Test
	public void splashStartsMusicAndOpensMainMenu() throws Exception {
		SplashScreen splash = splash();
		assertTrue(menuMusicPlaying());
		assertNotNull(next(splash, SelectCategoryActivity.class));
		// The splash screen stays alive under the menu, because the quit button depends on it.
		assertFalse(splash.isFinishing());
	}

	@Test
	public void mainMenuStoresDefaultsAndShowsCoinsAndLives() {
		SelectCategoryActivity menu = launch();
		assertEquals("500", text(menu, R.id.coinsstvbs));
		assertEquals("5", text(menu, R.id.livesstvbs));
		assertEquals(5, prefs().getInt("lives", 0));
		assertEquals(500, prefs().getInt("coins", 0));
		assertEquals(1, prefs().getInt("a21s", 0));
		// The -1 fallback is not returned, so the menu stored 0 for the last teams cup and stored
		// the first one as open.
		assertEquals(0, prefs().getInt("a24s", -1));
	}

	@Test
	public void quitClosesTheApp() throws Exception {
		SelectCategoryActivity menu = launch();
		menu.findViewById(R.id.quitbtn).performClick();
		// Peeked, not taken, so next can still open the splash screen from this same intent.
		Intent quit = shadowOf(menu).peekNextStartedActivity();
		assertTrue(quit.getBooleanExtra("LOGOUT", false));
		assertTrue((quit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		SplashScreen splash = next(menu, SplashScreen.class);
		assertTrue(splash.isFinishing());
		// The splash screen, now the bottom screen after CLEAR_TOP, finishes without starting
		// anything and leaves the music paused.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(menuMusicPlaying());
	}

	@Test
	public void ratePopupShowsOnceAClubsCupIsCompleted() {
		prefs().edit().putInt("a22s", 2).commit();
		View popup = launch().findViewById(R.id.ratepopuprl);
		assertEquals("a teams cup does not ask", View.INVISIBLE, popup.getVisibility());

		// Completing clubs cup 2 brings the prompt up on the next menu.
		prefs().edit().putInt("a12s", 2).commit();
		SelectCategoryActivity menu = start(SelectCategoryActivity.class);
		popup = menu.findViewById(R.id.ratepopuprl);
		assertEquals(View.VISIBLE, popup.getVisibility());
		menu.findViewById(R.id.laterbtn).performClick();
		assertEquals(View.INVISIBLE, popup.getVisibility());
		// Later hides the prompt without storing a rating, so the next menu shows it again.
		assertEquals(0, prefs().getInt("rate", 0));

		menu = start(SelectCategoryActivity.class);
		menu.findViewById(R.id.ratebtn).performClick();
		// Rating stores 1 and opens the app's store page; after that the prompt stays hidden.
		assertEquals(1, prefs().getInt("rate", 0));
		assertEquals("market://details?id=com.seltano.quiz.football",
				shadowOf(menu).getNextStartedActivity().getDataString());
		popup = start(SelectCategoryActivity.class).findViewById(R.id.ratepopuprl);
		assertEquals("rated: never again", View.INVISIBLE, popup.getVisibility());
	}

	@Test
	public void helpShowsTheRulesAndGoesBack() {
		SelectCategoryActivity menu = launch();
		menu.findViewById(R.id.rightms).performClick();
		HelpActivity help = next(menu, HelpActivity.class);
		ArrayList<View> rules = new ArrayList<View>();
		help.getWindow().getDecorView().findViewsWithText(rules, help.getString(R.string.textHelp),
				View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, rules.size());
		help.findViewById(R.id.hbackbtn).performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void clubsAndTeamsStoreCatnumAndOpenTheContinents() {
		SelectCategoryActivity menu = launch();
		menu.findViewById(R.id.stbtn).performClick();
		assertEquals(2, prefs().getInt("catnum", 0));
		assertNotNull(next(menu, SelectContinentActivity.class));
		menu.findViewById(R.id.scbtn).performClick();
		// Each button overwrites catnum, Teams with 2 and Clubs with 1, and that number is the
		// first digit of every cup key and category.
		assertEquals(1, prefs().getInt("catnum", 0));
		assertNotNull(next(menu, SelectContinentActivity.class));
		assertEquals(View.VISIBLE, menu.findViewById(R.id.lpbm).getVisibility());
	}

	@Test
	public void backPressGoesToTheAdFirstThenLeaves() {
		SelectCategoryActivity menu = launch();
		menu.onBackPressed();
		// One back press finishes either screen.
		assertTrue(menu.isFinishing());
		MarketActivity market = start(MarketActivity.class);
		market.onBackPressed();
		assertTrue(market.isFinishing());
	}

	@Test
	public void menuMusicPausesForOtherAppsAndTheQuiz() throws Exception {
		SelectCategoryActivity menu = launch();
		menu.findViewById(R.id.scbtn).performClick();
		SelectContinentActivity continents = next(menu, SelectContinentActivity.class);
		continents.findViewById(R.id.area1btn).performClick();
		PictureQuizActivity quiz = next(continents, PictureQuizActivity.class);
		// Opening a quiz pauses the menu track while the quiz plays its own player, mPlayer.
		// Coming back to a menu screen resumes the menu track.
		assertFalse(menuMusicPlaying());
		assertTrue(player(quiz, "mPlayer").isPlaying());
		start(SelectContinentActivity.class);
		assertTrue(menuMusicPlaying());

		ActivityManager.RunningTaskInfo other = new ActivityManager.RunningTaskInfo();
		other.topActivity = new ComponentName("com.other.app", "com.other.app.Main");
		ActivityManager am = (ActivityManager) menu.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setTasks(Collections.singletonList(other));
		// With another app on top of the only listed task, pausing a menu screen pauses the music.
		Robolectric.buildActivity(SelectCategoryActivity.class).setup().pause();
		assertFalse(menuMusicPlaying());

		// From Android 5.0 only the app's own task is listed: when the app leaves, the leaving
		// screen is still on its top.
		ActivityManager.RunningTaskInfo own = new ActivityManager.RunningTaskInfo();
		shadowOf(am).setTasks(Collections.singletonList(own));
		own.topActivity = new ComponentName(menu, HelpActivity.class);
		Robolectric.buildActivity(SelectCategoryActivity.class).setup().pause();
		assertTrue("moving to another of the app's screens", menuMusicPlaying());
		// When the leaving screen itself is still on top, the app is going to the background, so
		// the music pauses.
		own.topActivity = new ComponentName(menu, SelectCategoryActivity.class);
		Robolectric.buildActivity(SelectCategoryActivity.class).setup().pause();
		assertFalse(menuMusicPlaying());
	}
}
