package com.seltano.quiz.Sound;

import android.content.Context;
import android.media.MediaPlayer;

// The menu music, shared by all screens: one looping player that the menus pause and resume.
public class SoundEngine {

	private static SoundEngine sharedEngine;
	private MediaPlayer player;

	public static synchronized SoundEngine sharedEngine() {
		if (sharedEngine == null) {
			sharedEngine = new SoundEngine();
		}
		return sharedEngine;
	}

	// Starts the looping track; the player is made once and kept for the whole app.
	public void playSound(Context context, int resId) {
		if (player == null) {
			player = MediaPlayer.create(context.getApplicationContext(), resId);
			player.setLooping(true);
		}
		player.start();
	}

	public void pauseSound() {
		if (player != null && player.isPlaying()) {
			player.pause();
		}
	}

	// Resumes what playSound started; before that there is nothing to resume.
	public void resumeSound() {
		if (player != null && !player.isPlaying()) {
			player.start();
		}
	}

	// Music is always on: the app has no setting that turns it off.
	public boolean getIsMusicEnable() {
		return true;
	}
}
