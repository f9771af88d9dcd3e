/*
 * Maps each LocalDataManager property and setter to one fixed key in a SharedPreferencesManager.
 * Nothing is cached, so every read goes to storage and every write is a single edit call. A flag
 * reads as false when its key was never written, and nullable values are set by writing their key
 * and cleared by removing it.
 */
package com.seltaro.galbeza.tech.core.manager

import java.util.Date

public class LocalDataManagerImpl(
    private val sharedPreferences: SharedPreferencesManager
) : LocalDataManager {

    public companion object {
        private const val KEY_IS_REFUSE_ALL_TRACKING = "REFUSE_ALL_TRACKING"
        private const val KEY_IS_ON_BOARDING_DONE = "ON_BOARDING_DONE"
        private const val KEY_NOTIFICATION_STATE = "NOTIFICATION_STATE_CHECKED"
        private const val KEY_LAST_LOGIN_DATE = "LAST_LOGIN_DATE"
        private const val KEY_LAST_LANGUAGE_TAG = "LAST_LANGUAGE_TAG"
        private const val KEY_ENGINEERING_MODE_ENABLED = "ENGINEERING_MODE_ENABLED"
    }

    override val isRefuseAllTracking: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_REFUSE_ALL_TRACKING, false)

    override val isOnBoardingDone: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_ON_BOARDING_DONE, false)

    override fun changeOnBoardingDone(onBoardingDone: Boolean) {
        sharedPreferences.edit {
            putBoolean(KEY_IS_ON_BOARDING_DONE, onBoardingDone)
        }
    }

    /**
     * A null tag removes the key instead of storing null, so the entry stays absent until a new
     * tag is set.
     */
    override fun setLastLanguageTag(code: String?) {
        if (code != null) {
            sharedPreferences.edit { putString(KEY_LAST_LANGUAGE_TAG, code) }
        } else {
            sharedPreferences.edit { remove(KEY_LAST_LANGUAGE_TAG) }
        }
    }

    override val isEngineeringModeEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_ENGINEERING_MODE_ENABLED, false)

    override fun setEngineeringMode(enabled: Boolean) {
        sharedPreferences.edit { putBoolean(KEY_ENGINEERING_MODE_ENABLED, enabled) }
    }

    override fun setNotificationState(checked: Boolean) {
        sharedPreferences.edit { putBoolean(KEY_NOTIFICATION_STATE, checked) }
    }

    override val isNotificationStateChecked: Boolean
        get() = sharedPreferences.getBoolean(KEY_NOTIFICATION_STATE, false)

    /**
     * The date is stored as epoch milliseconds. The contains check makes a missing key read as
     * null instead of Date(0); for example, setting Date(1000) writes 1000L, and reading it back
     * gives Date(1000).
     */
    override var lastLoginDate: Date?
        get() = if (sharedPreferences.contains(KEY_LAST_LOGIN_DATE)) {
            Date(sharedPreferences.getLong(KEY_LAST_LOGIN_DATE, 0L))
        } else {
            null
        }
        set(value) {
            if (value != null) {
                sharedPreferences.edit { putLong(KEY_LAST_LOGIN_DATE, value.time) }
            } else {
                sharedPreferences.edit { remove(KEY_LAST_LOGIN_DATE) }
            }
        }

    override fun setRefuseAllTracking(value: Boolean) {
        sharedPreferences.edit { putBoolean(KEY_IS_REFUSE_ALL_TRACKING, value) }
    }
}
