/*
 * Builds the view model for the store detail screen from a Store and exposes type checks on
 * stores. It hands hours, contacts, services and exceptions to the sibling mappers and keeps the
 * remaining fields in place, replacing a missing name with an empty string.
 */
package com.seltaro.galbeza.store.fragment.detail

import android.content.Context
import com.seltaro.galbeza.store.model.KeyPoint
import com.seltaro.galbeza.store.model.SocialNetwork
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreType
import com.seltaro.galbeza.tech.core.extensions.isNullOrEmpty

data class StoreDataUI(
    val name: String,
    val address: String?,
    val storeType: StoreType,
    val storeWeekHoursList: List<StoreWeekHours>?,
    val storeContacts: StoreContacts,
    val keyPointsList: List<KeyPoint>?,
    val assetsList: List<String>?,
    val servicesUI: StoreServicesUI?,
    val socialNetworks: List<SocialNetwork>?,
    val storeExceptionsUI: StoreExceptionsUI?
) {

    companion object {
        fun fromStore(store: Store, allServicesUrl: String?, context: Context): StoreDataUI {
            return StoreDataUI(
                name = store.name ?: "",
                address = store.storeInfo?.address?.summary,
                storeType = store.type ?: StoreType.Store,
                storeWeekHoursList = StoreWeekHours.fromStore(store, context),
                storeContacts = StoreContacts.fromStore(store),
                keyPointsList = store.keyPoints.takeUnless { it.isNullOrEmpty() },
                assetsList = store.attributes.takeUnless { it.isNullOrEmpty() },
                servicesUI = StoreServicesUI.create(store.services.orEmpty(), allServicesUrl),
                socialNetworks = store.socialNetworks.takeUnless { it.isNullOrEmpty() },
                storeExceptionsUI = StoreExceptionsUI.fromEvents(
                    exceptionalEvents = store.exceptiveEvents,
                    exceptionalSchedules = store.storeInfo?.exceptionalSchedules
                )
            )
        }

        fun isStore(storeDataUI : StoreDataUI?) : Boolean{
            // A null storeDataUI makes the comparison null against StoreType.Store, which is
            // false.
            return storeDataUI?.storeType == StoreType.Store
        }
        fun isStore(store : Store?) : Boolean{
            return store?.type == StoreType.Store
        }
        /**
         * A store whose sub-stores make up a panel, each with its own info and schedule.
         */
        fun isPEPanel(store: Store?): Boolean {
            return !store?.subStoresInfo.isNullOrEmpty()
        }
    }
}
