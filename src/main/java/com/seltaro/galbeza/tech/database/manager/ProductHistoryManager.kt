package com.seltaro.galbeza.tech.database.manager

import com.seltaro.galbeza.tech.database.model.dao.ProductViewedLightDto
import com.seltaro.galbeza.tech.database.model.dto.ViewedProductEntity

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import kotlinx.coroutines.flow.Flow

/**
 * Interfaz para gestionar el historial de productos vistos, eliminarlos y verificar permisos para respaldar historial.
 */
interface ProductHistoryManager {

    /** Obteniene el historial */
    fun getProductHistory(businessUnit: String): Single<List<ProductViewedLightDto>>

    /** Obtiene el historial pero en tiempo real */
    fun observeRecentProductHistory(businessUnit: String, limit: Int): Flow<List<ProductViewedLightDto>>

    /** Obteniene el historial en limit */
    fun getRecentProductHistory(businessUnit: String, limit: Int): Single<List<ProductViewedLightDto>>

    /** Agrega un producto al historial */
    fun addViewedProduct(
        productId: String,
        dateTimeUpdated: Date? = Date(),
        label: String?,
        description: String?,
        urlMedia: String?,
        businessUnit: String
    ): Completable

    /** Elimina un producto del historial */
    fun removeViewedProduct(businessUnit: String, item: ViewedProductEntity): Completable

    /** Limpia todo el historial por unidad de negocio */
    fun clearProductHistory(businessUnit: String): Completable

    /** Obtiene la autorización para respaldar el historial de productos */
    fun isAllowsBackupHistory(): Boolean

    /** Establece la autorización para respaldar el historial de productos  */
    fun setAllowsBackupHistory(value: Boolean)
}
