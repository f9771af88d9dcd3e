/*
 * Turns store data into StoreSearchUi rows for the store search list. There are two paths: one
 * starts from an Availability entry and its stock state, and the other from a Store and its
 * opening status. Both read palette colors and Android resources through the given Context, and
 * both keep the source Store in value.
 */
package com.seltaro.galbeza.store.search

import android.content.Context
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.seltaro.galbeza.store.extensions.toColor
import com.seltaro.galbeza.store.model.Availability
import com.seltaro.galbeza.store.model.Store

/**
 * Returns null when the Availability has no store, so only entries with a store become rows. The
 * distance is always computed, whatever the search origin. For AVAILABLE_STORE, quantity chooses
 * the plural form and also fills in the number, and a null quantity counts as 0. For example,
 * quantity 3 gives the plural text for 3. AVAILABLE_STORE_AND_OFFSITE uses that same quantity
 * text, then a space, then the offsite text.
 */
fun Availability.fromAvailability(context: Context): StoreSearchUi? = store?.let { store ->
    StoreSearchUi(
        value = store,
        name = store.name,
        description = "${store.openingStatus?.statusLabel} ${store.openingStatus?.statusLabelDetail}",
        distance = store.storeInfo?.getDistance(context),
        // A missing or unrecognised state falls back to the neutral palette
        bulletColor = when (state) {
            "AVAILABLE_STORE" -> ColorPalettes.tealPalette().mainColor()
            "AVAILABLE_ORDER" -> ColorPalettes.slatePalette().mainColor()
            "AVAILABLE_OFFSITE" -> ColorPalettes.slatePalette().mainColor()
            "AVAILABLE_SOON" -> ColorPalettes.slatePalette().mainColor()
            "AVAILABLE_STORE_AND_OFFSITE" -> ColorPalettes.tealPalette().mainColor()
            "AVAILABLE_QUANTITY_CONSTRUCTION_WORK" -> ColorPalettes.tealPalette().mainColor()
            "OUT_OF_STOCK" -> ColorPalettes.neutralPalette().mainColor()
            else -> ColorPalettes.neutralPalette().mainColor()
        },
        bulletText = when (state) {
            "AVAILABLE_STORE" -> context.resources.getQuantityString(
                R.plurals.availability_state_quantity_available,
                quantity ?: 0,
                quantity ?: 0,
            )

            "AVAILABLE_ORDER" -> context.getString(R.string.availability_state_available_order)
            "AVAILABLE_OFFSITE" -> context.getString(R.string.availability_state_available_offsite)
            "AVAILABLE_SOON" -> context.getString(R.string.availability_state_available_soon)
            "AVAILABLE_STORE_AND_OFFSITE" -> "${
                            context.resources.getQuantityString(
                                R.plurals.availability_state_quantity_available,
                                quantity ?: 0,
                                quantity ?: 0
                            )
                        } ${context.getString(R.string.availability_state_available_and_offsite)}"

            "AVAILABLE_QUANTITY_CONSTRUCTION_WORK" -> context.getString(R.string.availability_state_construction_site)
            "OUT_OF_STOCK" -> context.getString(R.string.availability_state_out_of_stock)
            else -> context.getString(R.string.availability_state_default)
        },
    )
}

/**
 * The distance is kept only when searchOrigin is UserLocation and is null otherwise. The bullet
 * color comes from toColor, which is called on the possibly null statusLevel. The opening status
 * labels, joined by a space, go into bulletText, and description is left null.
 */
fun Store.fromStore(context: Context, searchOrigin: SearchOrigin) = StoreSearchUi(
    value = this,
    name = this.name,
    distance = storeInfo?.getDistance(context)
        ?.takeIf { searchOrigin == SearchOrigin.UserLocation },
    bulletColor = openingStatus?.statusLevel.toColor(),
    bulletText = "${openingStatus?.statusLabel} ${openingStatus?.statusLabelDetail}",
)
