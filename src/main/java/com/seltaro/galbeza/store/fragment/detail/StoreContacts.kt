/*
 * Flattens a Store's address and contact entries into the text fields the store detail screen
 * shows, one value per contact kind.
 */
package com.seltaro.galbeza.store.fragment.detail

import com.seltaro.galbeza.store.model.ContactType
import com.seltaro.galbeza.store.model.Store

data class StoreContacts(
    val address: String,
    val phoneNumber: String?,
    val mail: String?,
    val webContactForm: String?,
) {
    companion object {
        fun fromStore(store: Store): StoreContacts {
            // The address falls back to an empty string, so unlike the contact fields it is never
            // null.
            val adress = store.storeInfo?.address?.summary ?: ""
            // The first PHONE entry wins and later ones are ignored; a missing storeInfo or
            // contact list gives null.
            val phoneNumber = store.storeInfo?.contacts?.find { it.typeEnum == ContactType.PHONE }?.value
            val mail = store.storeInfo?.contacts?.find{ it.typeEnum == ContactType.MAIL }?.value
            val webContactForm = store.storeInfo?.contacts?.find{ it.typeEnum == ContactType.WEB }?.value
            return StoreContacts(adress, phoneNumber, mail, webContactForm)
        }
        }
    }
