/*
 * Stores a single calculations backup string in shared preferences under one fixed key. Each save
 * overwrites the previous backup, and clear removes the key altogether.
 */
package com.seltaro.galbeza.calculator.commons.dao

import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager

class CalculatorManagerImpl constructor(
    private val sharedPreferencesManager: SharedPreferencesManager
) : CalculatorManager {

    override fun saveBackup(backup: String) {
        sharedPreferencesManager.edit {
            putString(KEY_CALCULATIONS_BACKUP, backup)
        }
    }

    /**
     * When nothing is stored, the null default becomes an empty string, so callers never receive
     * null.
     */
    override fun getBackup(): String =
        sharedPreferencesManager.getString(KEY_CALCULATIONS_BACKUP, null).orEmpty()

    override fun clear() {
        sharedPreferencesManager.edit { remove(KEY_CALCULATIONS_BACKUP) }
    }

    companion object {
        private const val KEY_CALCULATIONS_BACKUP = "KEY_CALCULATIONS_BACKUP"
    }
}
