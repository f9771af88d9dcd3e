package com.seltaro.galbeza.tech.database.manager

import com.seltaro.galbeza.tech.database.model.dao.SearchHistory

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Interfaz para gestionar el historial de búsqueda, su almacenamiento y verificación de permisos.
 */
interface SearchHistoryManager {

    /** Obteniene el historial */
    fun getSearchHistory(): Single<List<SearchHistory>>

    /** Agrega un ítem al historial */
    fun addSearchHistory(searchHistory: SearchHistory): Completable

    /** Agrega un ítem al historial */
    fun saveSearchHistory(searchHistory: SearchHistory)

    /** Borra todo el historial */
    fun clearSearchHistory()

    /** Obtiene la autorización para respaldar el historial de búsqueda */
    fun isAllowsBackupHistory(): Boolean

    /** Establece la autorización para respaldar el historial de búsqueda */
    fun setAllowsBackupHistory(value: Boolean)
}
