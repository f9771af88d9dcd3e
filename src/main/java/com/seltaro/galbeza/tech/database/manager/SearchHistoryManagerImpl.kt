package com.seltaro.galbeza.tech.database.manager

import app.database.dao.SearchHistoryDao

import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.database.model.dao.SearchHistory

import io.reactivex.Single

import io.reactivex.schedulers.Schedulers

/**
 * Implementación de [SearchHistoryManager] que utiliza [SearchHistoryDao] y [SharedPreferencesManager]
 * para gestionar el historial de búsquedas.
 *
 */
class SearchHistoryManagerImpl(
    private val searchHistoryDao: SearchHistoryDao,
    private val sharedPreferencesManager: SharedPreferencesManager
) : SearchHistoryManager {

    /** Obteniene el historial */
    override fun getSearchHistory(): Single<List<SearchHistory>> = searchHistoryDao.observeAll()

    /** Agrega un ítem al historial */
    override fun addSearchHistory(searchHistory: SearchHistory) =
        searchHistoryDao
            .insert(searchHistory.apply { date = System.currentTimeMillis() })
            .subscribeOn(Schedulers.io())

    /** Agrega un ítem al historial */
    override fun saveSearchHistory(searchHistory: SearchHistory) {
        // Nothing is stored when backup is disabled or the label is null. Unlike addSearchHistory,
        // the date is not stamped here.
        searchHistory.takeIf { isAllowsBackupHistory() && it.label != null }?.run {
            // The subscription is discarded, so completion and errors never reach the caller.
            searchHistoryDao.insert(this).subscribeOnBackgroundCompletable().subscribe()
        }
    }

    override fun clearSearchHistory() {
        searchHistoryDao.deleteAll().subscribeOnBackgroundCompletable().subscribe()
    }

    /** Obtiene la autorización para respaldar el historial de búsqueda */
    override fun isAllowsBackupHistory(): Boolean =
        sharedPreferencesManager.getBoolean(AUTHORIZATION_SEARCH_HISTORY, true)

    /** Establece la autorización para respaldar el historial de búsqueda */
    override fun setAllowsBackupHistory(value: Boolean) =
        sharedPreferencesManager.edit {
            // Writing the flag, whether true or false, also wipes all stored search history
            // afterwards.
            putBoolean(AUTHORIZATION_SEARCH_HISTORY, value)
        }.also { clearSearchHistory() }

    companion object {
        /**
         * A missing key reads as true, so saving is allowed by default.
         */
        private const val AUTHORIZATION_SEARCH_HISTORY = "AUTHORIZATION_SEARCH_HISTORY"
    }
}
