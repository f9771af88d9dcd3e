package com.seltaro.galbeza.tech.database.manager

import app.database.dao.ProductHistoryDao

import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.database.model.dao.ProductViewedLightDto
import com.seltaro.galbeza.tech.database.model.dto.ViewedProductEntity

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import io.reactivex.schedulers.Schedulers

/**
 * Implementación de [ProductHistoryManager] que utiliza [ProductHistoryDao] y [SharedPreferencesManager] para
 * gestionar el historial de productos vistos.
 *
 */
class ProductHistoryManagerImpl(
    private val dao: ProductHistoryDao,
    private val sharedPreferences: SharedPreferencesManager
) : ProductHistoryManager {

    /** Obteniene el historial */
    override fun getProductHistory(businessUnit: String): Single<List<ProductViewedLightDto>> =
        dao
            .observeByBusinessUnit(businessUnit)
            .subscribeOn(Schedulers.io())

    /** Obteniene el historial en limit */
    override fun getRecentProductHistory(businessUnit: String, limit: Int) =
        dao
            .getRecentByBusinessUnit(businessUnit, limit)
            .subscribeOn(Schedulers.io())

    /**
     * This is the only read with no subscribeOn. The Flow is returned as the DAO gives it, so
     * threading follows the collector's context.
     */
    override fun observeRecentProductHistory(businessUnit: String, limit: Int) =
        dao.observeRecentByBusinessUnit(businessUnit, limit)

    /**
     * The Date() default comes from the interface declaration. An explicit null is passed into the
     * DTO unchanged. The insert is subscribed on the io scheduler.
     */
    override fun addViewedProduct(
        productId: String,
        dateTimeUpdated: Date?,
        label: String?,
        description: String?,
        urlMedia: String?,
        businessUnit: String
    ) = dao.insert(
        ProductViewedLightDto(
            id = productId,
            businessUnit = businessUnit,
            label = label,
            description = description,
            urlMedia = urlMedia,
            dateConsultation = dateTimeUpdated
        )
    ).subscribeOn(Schedulers.io())


    /** Elimina un producto del historial */
    override fun removeViewedProduct(businessUnit: String, item: ViewedProductEntity) =
        dao
            .deleteByBusinessUnitAndId(businessUnit, item.productId)
            .subscribeOn(Schedulers.io())

    /** Limpia todo el historial por unidad de negocio */
    override fun clearProductHistory(businessUnit: String): Completable =
        dao
            .deleteByBusinessUnit(businessUnit)
            .subscribeOn(Schedulers.io())

    /** Obtiene la autorización para respaldar el historial de productos */
    override fun isAllowsBackupHistory(): Boolean =
        sharedPreferences.getBoolean(AUTHORIZATION_CONSULTING_PRODUCT_HISTORY, true)

    /** Establece la autorización para respaldar el historial de productos  */
    override fun setAllowsBackupHistory(value: Boolean) =
        sharedPreferences.edit {
            // This only stores the flag. Product history already saved is kept, unlike the search
            // history setter, which clears.
            putBoolean(AUTHORIZATION_CONSULTING_PRODUCT_HISTORY, value)
        }

    companion object {
        /**
         * When the key is missing, isAllowsBackupHistory returns true, so history is allowed until
         * set to false.
         */
        private const val AUTHORIZATION_CONSULTING_PRODUCT_HISTORY = "AUTHORIZATION_CONSULTING_PRODUCT_HISTORY"
    }
}
