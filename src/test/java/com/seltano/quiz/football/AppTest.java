package com.seltano.quiz.football;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

// The host's part for every test: Robolectric runs the screens, and its media shadow stands for a
// device that decodes the sound files. The tracks last an hour, longer than any test plays them:
// a looping shadow track that ends in a test re-posts itself and keeps the looper from idling.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void decodeSounds() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication()
				.getSharedPreferences("fqfile", Context.MODE_PRIVATE);
	}

	// Opens the screen that `from` started last, from the intent it started, as the device would.
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static MediaPlayer player(Object owner, String field) throws Exception {
		Field f = owner.getClass().getDeclaredField(field);
		f.setAccessible(true);
		return (MediaPlayer) f.get(owner);
	}
}
