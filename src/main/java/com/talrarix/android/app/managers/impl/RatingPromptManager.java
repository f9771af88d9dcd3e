/*
 * Decides whether to show a rating prompt from three values kept in shared preferences: the time
 * of the last counted launch, a launch counter and an already-voted flag. shouldShow reloads all
 * three on every call, then counts at most one launch per calendar day by comparing the stored
 * time with now. Once the counter reaches 7 it resets the counter and returns true.
 * markAlreadyVoted sets the flag, after which shouldShow returns false without touching the other
 * values.
 */
package com.talrarix.android.app.managers.impl;

import android.content.SharedPreferences;
import android.util.Log;

import com.seltaro.galbeza.tech.core.extensions.DateExtKt;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

import rating.RatingPrompt;

public class RatingPromptManager implements
        RatingPrompt {

    public static final String LOG_TAG = "d";

    public SharedPreferencesManager prefs;

    /**
     * Millis of the last counted launch or reset; 0 means nothing is stored yet, because loadState
     * falls back to 0.
     */
    public long lastPromptTime;

    public int launchCount;

    public boolean alreadyVoted;

    public RatingPromptManager(SharedPreferencesManager prefs) {
        this.prefs = prefs;
    }


    @Override
    public boolean shouldShow() {
        // Reloads each call so the fields match storage; recordLaunch increments the field, so a
        // stale count would be written back wrongly.
        loadState();
        if (alreadyVoted) {
            return false;
        }
        // Very first call: stores the current time and a count of 1, and does not prompt.
        if (lastPromptTime == 0) {
            recordLaunch();
            return false;
        }

        Calendar lastTimeCal = Calendar.getInstance();
        lastTimeCal.setTimeInMillis(lastPromptTime);
        // A second call on the same day leaves both the count and the time unchanged, so repeated
        // launches that day count once.
        if (!isSameDay(lastTimeCal, Calendar.getInstance())) {
            recordLaunch();
        }

        // Example: stored count 6, first call on a new day: recordLaunch writes 7, so the prompt
        // shows and the count goes back to 0.
        if (this.launchCount >= 7) {
            resetLaunchCount();
            return true;
        }
        return false;
    }

    @Override
    public void markAlreadyVoted() {
        prefs.edit((SharedPreferences.Editor editor) -> {
            editor.putBoolean("popup_eval_already_voted", true);
            return Unit.INSTANCE;
        });
    }

    /**
     * Compares year and day of year as each Calendar reports them; both come from
     * Calendar.getInstance here, so the default time zone applies.
     */
    public static boolean isSameDay(Calendar lastCal, Calendar current) {
        return lastCal.get(Calendar.YEAR) == current.get(Calendar.YEAR) &&
                lastCal.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Pre-increments the loaded field before writing it, so loadState must run first for the
     * stored count to advance by exactly one.
     */
    public final void recordLaunch() {
        prefs.edit((SharedPreferences.Editor editor) -> {
            editor.putLong("popup_eval_last_datetime", Calendar.getInstance().getTimeInMillis());
            editor.putInt("popup_eval_count_launch", ++launchCount);
            return Unit.INSTANCE;
        });
    }

    public final void loadState() {
        this.lastPromptTime = prefs.getLong("popup_eval_last_datetime", 0);
        this.launchCount = prefs.getInt("popup_eval_count_launch", 0);
        this.alreadyVoted = prefs.getBoolean("popup_eval_already_voted", false);
        Log.d(LOG_TAG, "[dateTime] " + DateExtKt.formatDateTime(new Date(lastPromptTime), 3, 2));
        Log.d(LOG_TAG, "[countLaunch] " + launchCount);
        Log.d(LOG_TAG, "[mAlreadyVoted] " + alreadyVoted);
    }

    /**
     * Also stores the current time, so later calls on the same day do not count another launch.
     */
    public final void resetLaunchCount() {
        prefs.edit((SharedPreferences.Editor editor) -> {
            editor.putLong("popup_eval_last_datetime", Calendar.getInstance().getTimeInMillis());
            editor.putInt("popup_eval_count_launch", 0);
            return Unit.INSTANCE;
        });
    }
}
