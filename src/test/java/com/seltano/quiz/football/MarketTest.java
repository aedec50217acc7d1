/*
 * Checks the coin shop: its coin and lives display, the price and lives of each pack, the
 * five-life ceiling, the refusal when coins are short, and the refill from a video ad. Each case
 * seeds lives and coins in the preferences before the shop opens.
 */
package com.seltano.quiz.football;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MarketTest extends AppTest {

	static MarketActivity market(int lives, int coins) {
		prefs().edit().putInt("lives", lives).putInt("coins", coins).commit();
		return start(MarketActivity.class);
	}

	/**
	 * Seeds the counts, presses one pack and checks what was stored rather than what the screen
	 * shows.
	 */
	static void buy(int button, int lives, int coins, int livesAfter, int coinsAfter) {
		MarketActivity market = market(lives, coins);
		market.findViewById(button).performClick();
		assertEquals("lives", livesAfter, prefs().getInt("lives", 0));
		assertEquals("coins", coinsAfter, prefs().getInt("coins", 0));
	}

	@Test
	public void marketShowsCoinsAndLivesAndSellsALife() {
		SelectContinentActivity continents = ContinentTest.open(R.id.scbtn);
		prefs().edit().putInt("lives", 4).putInt("coins", 600).commit();
		continents.findViewById(R.id.button13).performClick();
		MarketActivity market = next(continents, MarketActivity.class);
		assertEquals("600", text(market, R.id.coinsstvbs));
		assertEquals("4", text(market, R.id.livesstvbs));
		market.findViewById(R.id.l1cbtn).performClick();
		assertEquals(5, prefs().getInt("lives", 0));
		// 600 minus the 500 price of the one-life pack leaves 100.
		assertEquals(100, prefs().getInt("coins", 0));
		assertTrue(market.isFinishing());
		// The shop finishes and restarts itself, so the new screen shows the new balance.
		assertEquals("100", text(next(market, MarketActivity.class), R.id.coinsstvbs));
		market.findViewById(R.id.mbackbtn).performClick();
		assertNotNull(next(market, SelectContinentActivity.class));
	}

	@Test
	public void pricesAndTheCapAtFiveLives() {
		buy(R.id.l2cbtn, 1, 2000, 3, 1100);
		// The pack is paid in full even when it tops up less: 4 lives plus 2 stop at 5, and 2000
		// minus 900 still leaves 1100.
		buy(R.id.l2cbtn, 4, 2000, 5, 1100);
		buy(R.id.l3cbtn, 2, 2000, 5, 800);
		buy(R.id.l3cbtn, 4, 2000, 5, 800);
		buy(R.id.l4cbtn, 1, 2000, 5, 600);
		buy(R.id.l4cbtn, 3, 2000, 5, 600);
		buy(R.id.l5cbtn, 0, 2000, 5, 500);
		// At five lives the one-life pack takes nothing.
		buy(R.id.l1cbtn, 5, 2000, 5, 2000);
	}

	@Test
	public void haveNoCoinsWhenShort() {
		int[] buttons = {R.id.l1cbtn, R.id.l2cbtn, R.id.l3cbtn, R.id.l4cbtn, R.id.l5cbtn};
		int[] prices = {500, 900, 1200, 1400, 1500};
		for (int i = 0; i < buttons.length; i++) {
			ShadowToast.reset();
			// One coin below each price: lives and coins stay as they were.
			buy(buttons[i], 1, prices[i] - 1, 1, prices[i] - 1);
			assertEquals("Have no Coins!", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void videoAdRefillsLives() {
		MarketActivity market = market(1, 0);
		Button video = (Button) market.findViewById(R.id.video_button);
		assertTrue("the zone is available", video.isEnabled());
		video.performClick();
		assertEquals(5, prefs().getInt("lives", 0));
		assertEquals(MarketActivity.class.getName(),
				shadowOf(market).getNextStartedActivity().getComponent().getClassName());
	}
}
