package com.seltano.quiz.football;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
