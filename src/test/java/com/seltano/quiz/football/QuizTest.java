/*
 * Runs the picture quiz directly, each time with a category extra. The tests cover ten questions
 * of four answers, the two yellow cards that allow wrong answers, the fifteen-second timer, the
 * results panel and what OK stores, the music toggle, and the two routes into the hardest quiz.
 * Time is driven by stepping Robolectric's main looper, so timers and delayed steps fire as the
 * steps pass them.
 */
package com.seltano.quiz.football;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class QuizTest extends AppTest {

	static PictureQuizActivity quiz(String category) {
		// Skips the menus: the category extra alone picks the questions, so a test can open any
		// cup.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureQuizActivity.class);
		return Robolectric.buildActivity(PictureQuizActivity.class, intent.putExtra("category", category))
				.setup().get();
	}

	static List<Button> answers(PictureQuizActivity quiz) {
		TableLayout table = (TableLayout) quiz.findViewById(R.id.buttonLayout);
		List<Button> answers = new ArrayList<Button>();
		for (int row = 0; row < table.getChildCount(); row++) {
			answers.add((Button) ((TableRow) table.getChildAt(row)).getChildAt(0));
		}
		return answers;
	}

	static Button wrong(PictureQuizActivity quiz) {
		List<Button> answers = answers(quiz);
		// Removes the correct button by identity, so any button left is a wrong one.
		answers.remove(quiz.correctButton);
		return answers.get(0);
	}

	static String picture(PictureQuizActivity quiz) {
		return (String) ((ImageView) quiz.findViewById(R.id.quizImageView)).getTag();
	}

	static int resource(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	// Lets time pass in steps, so that work posted on the way runs when it is due.
	static void idle(long millis) {
		// Steps of 100 ms: 2000 ms is twenty steps, and a value that is not a multiple of 100 is
		// rounded up to the next one.
		for (long step = 0; step < millis; step += 100) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
	}

	// Answers the first `correct` of the remaining questions right and lets the others time out.
	static void play(PictureQuizActivity quiz, int correct) {
		while (quiz.findViewById(R.id.endalertl).getVisibility() != View.VISIBLE) {
			if (correct-- > 0) {
				quiz.correctButton.performClick();
				// Two seconds covers the pause after a correct answer before the next question, as
				// the first test shows.
				idle(2000);
			} else {
				// Seventeen and a half seconds covers a timeout. The 15-second clock has run out
				// by 16.5 s, when the answer is shown, and the next question comes 1 s later, as
				// the timer test traces.
				idle(17500);
			}
		}
	}

	@Test
	public void tenDifferentPicturesWithFourAnswersAndTheFullPictureOnACorrectAnswer() {
		PictureQuizActivity quiz = quiz("13");
		ImageView image = (ImageView) quiz.findViewById(R.id.quizImageView);
		Set<String> pictures = new HashSet<String>();
		for (int question = 1; question <= 10; question++) {
			assertEquals(question + "/10", text(quiz, R.id.questionView));
			String name = picture(quiz);
			assertTrue(name, name.startsWith("Category_13-"));
			pictures.add(name);
			Set<String> texts = new HashSet<String>();
			for (Button answer : answers(quiz)) {
				texts.add(answer.getText().toString());
			}
			assertEquals(4, texts.size());
			// The correct text is the name after its 12-character prefix, with underscores turned
			// into spaces, so Category_13-A_B would give A B.
			assertEquals(name.substring(12).replace('_', ' '), quiz.correctButton.getText().toString());

			Drawable shown = image.getDrawable();
			quiz.correctButton.performClick();
			// A different drawable object marks the switch to the full picture.
			assertNotSame("the full picture", shown, image.getDrawable());
			assertEquals(R.drawable.correct_answer, resource(quiz.correctButton.getBackground()));
			assertEquals(View.VISIBLE, quiz.findViewById(R.id.cpiv).getVisibility());
			idle(2000);
		}
		assertEquals(10, pictures.size());
	}

	@Test
	public void wrongAnswersCostTheTwoYellowCardsThenEndTheQuestion() {
		PictureQuizActivity quiz = quiz("11");
		ImageView cards = (ImageView) quiz.findViewById(R.id.imageView3);
		assertEquals(R.drawable.y_card_2, resource(cards.getDrawable()));
		Button wrong = wrong(quiz);
		wrong.performClick();
		assertEquals(R.drawable.wrong_answer, resource(wrong.getBackground()));
		assertEquals(R.drawable.y_card, resource(cards.getDrawable()));
		wrong.performClick();
		assertEquals(View.INVISIBLE, cards.getVisibility());
		// Both cards are spent after two wrong answers, yet the question is still open.
		assertTrue(quiz.correctButton.isEnabled());
		wrong.performClick();
		for (Button answer : answers(quiz)) {
			assertFalse(answer.isEnabled());
		}
		// The third wrong answer locks every button. The right answer is revealed a second later
		// and the next question a second after that.
		idle(1000);
		assertEquals(R.drawable.correct_answer, resource(quiz.correctButton.getBackground()));
		idle(1000);
		assertEquals("2/10", text(quiz, R.id.questionView));
		wrong(quiz).performClick();
		// Cards spent in question 1 stay spent, so in question 2 a single wrong answer ends the
		// question.
		assertFalse("no card left in this quiz", quiz.correctButton.isEnabled());
		quiz.onPause();
		idle(2000);
		assertEquals("nothing goes on after the quiz is left", "2/10", text(quiz, R.id.questionView));
	}

	@Test
	public void timerTurnsRedUnderFiveSecondsAndATimeOutRevealsTheAnswer() {
		PictureQuizActivity quiz = quiz("11");
		TextView timer = (TextView) quiz.findViewById(R.id.tvTimeCount);
		idle(5000);
		// Five seconds in, 00:10 is shown, so the clock starts at 15.
		assertEquals("00:10", timer.getText().toString());
		assertEquals(Color.WHITE, timer.getCurrentTextColor());
		idle(7000);
		assertEquals("00:03", timer.getText().toString());
		assertEquals(Color.RED, timer.getCurrentTextColor());
		idle(4500);
		assertEquals(R.drawable.correct_answer, resource(quiz.correctButton.getBackground()));
		assertFalse(quiz.correctButton.isEnabled());
		idle(1000);
		assertEquals("2/10", text(quiz, R.id.questionView));
	}

	@Test
	public void resultsPanelAndOkStoreLivesCoinsAndCorrectAnswers() {
		// Launching the menu first stores the default 5 lives and 500 coins.
		MenuTest.launch();
		PictureQuizActivity quiz = quiz("12");
		play(quiz, 8);
		assertEquals("8", text(quiz, R.id.eacatv));
		assertEquals("400 coins earned", text(quiz, R.id.eacetv));
		assertEquals("", text(quiz, R.id.loltv));
		quiz.findViewById(R.id.okbtn).performClick();
		assertEquals(5, prefs().getInt("lives", 0));
		// Eight correct answers at 50 coins each give 400, so 500 becomes 900, and the 8 answers
		// are stored for cup 12.
		assertEquals(900, prefs().getInt("coins", 0));
		assertEquals(8, prefs().getInt("catans12", 0));
		assertNotNull(next(quiz, SelectContinentActivity.class));
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void endOfQuizRules() {
		prefs().edit().putInt("lives", 3).putInt("coins", 100).putInt("a21s", 2).putInt("catans21", 7)
				.commit();
		PictureQuizActivity quiz = quiz("21");
		play(quiz, 6);
		assertEquals("You lost 1 life", text(quiz, R.id.loltv));
		assertEquals("a completed cup earns nothing", "", text(quiz, R.id.eacetv));
		quiz.findViewById(R.id.okbtn).performClick();
		assertEquals(2, prefs().getInt("lives", 0));
		assertEquals(100, prefs().getInt("coins", 0));
		// A completed cup adds to its count, 7 plus 6 making 13, but pays no coins. Six right
		// answers here still cost a life, where eight did not above.
		assertEquals(13, prefs().getInt("catans21", 0));

		quiz = quiz("5");
		play(quiz, 1);
		assertEquals("the Hardest Quiz costs no life", "", text(quiz, R.id.loltv));
		quiz.findViewById(R.id.okbtn).performClick();
		assertEquals(2, prefs().getInt("lives", 0));
		// Category 5 pays 50 coins for its one correct answer and keeps its own count under
		// catans5.
		assertEquals(150, prefs().getInt("coins", 0));
		assertEquals(1, prefs().getInt("catans5", 0));
	}

	@Test
	public void musicToggleStopsAndPlaysTheQuizTrack() throws Exception {
		PictureQuizActivity quiz = quiz("11");
		ToggleButton toggle = (ToggleButton) quiz.findViewById(R.id.toggleButton);
		assertTrue(toggle.isChecked());
		assertTrue(player(quiz, "mPlayer").isPlaying());
		toggle.performClick();
		assertFalse(player(quiz, "mPlayer").isPlaying());
		assertEquals(R.drawable.play, resource(toggle.getBackground()));
		toggle.performClick();
		assertTrue(player(quiz, "mPlayer").isPlaying());
		assertEquals(R.drawable.stop, resource(toggle.getBackground()));
	}

	@Test
	public void hardestQuizFromTheMainMenuAndTheMarket() {
		SelectCategoryActivity menu = MenuTest.launch();
		menu.findViewById(R.id.ecbtn).performClick();
		assertTrue(picture(next(menu, PictureQuizActivity.class)).startsWith("Category_5-"));
		MarketActivity market = start(MarketActivity.class);
		market.findViewById(R.id.hqbtn).performClick();
		assertTrue(picture(next(market, PictureQuizActivity.class)).startsWith("Category_5-"));
		// Starting the hardest quiz from the shop finishes the shop.
		assertTrue(market.isFinishing());
	}
}
