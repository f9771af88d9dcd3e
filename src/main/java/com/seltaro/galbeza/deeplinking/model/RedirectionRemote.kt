/*
 * Converts a parcelable remote redirection into an in-app android-app URI. toUri sorts types three
 * ways: one listed group becomes a path named after the type, a second group yields null, and any
 * other type, null included, falls back to a WEB path.
 */
package com.seltaro.galbeza.deeplinking.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RedirectionRemote(var id: String?, var url: String?, var type: RedirectionType?) : Parcelable {
    fun toUri(): Uri? {

        // Every URI built here shares this scheme and authority; only the path and query
        // parameters differ by branch.
        val builder = Uri.Builder().scheme("android-app").encodedAuthority("redirect.lm.app")
        // Copying the mutable properties into locals lets the compiler smart-cast type to non-null
        // inside the when, which redirectionType.name relies on.
        val redirectionType = type
        val redirectionId = id
        var builtUri: Uri? = null
        when (redirectionType) {
            RedirectionType.GREAT_DEALS
            , RedirectionType.ORDERS
            , RedirectionType.NODE
            , RedirectionType.CATEGORY
            , RedirectionType.UNIVERSES
            , RedirectionType.PRODUCT
            , RedirectionType.MY_ACCOUNT
            , RedirectionType.RECEIPTS
            , RedirectionType.LOYALTY_HOME
            , RedirectionType.MESSAGE_CENTER
            , RedirectionType.POINTS_CONVERSION
            , RedirectionType.ADDRESSES
            , RedirectionType.WALLET
            , RedirectionType.CONTACT -> { builtUri = builder.appendPath(redirectionType.name).appendQueryParameter("id", redirectionId).appendQueryParameter("url", url).build() }

            // These types return null, just like the WEB fallback when url is null; only that
            // fallback adds forceToolbarDisplay=true.
            RedirectionType.STORES
            ,RedirectionType.STORE
            ,RedirectionType.CONCEPT_STORE
            ,RedirectionType.LOGIN
            ,RedirectionType.HOME
            ,RedirectionType.CONSENTS
            ,RedirectionType.BRIROTIA
            ,RedirectionType.LOCATE_PRODUCTS
            ,RedirectionType.INFO_PRODUCT
            ,RedirectionType.CALCULATORS
            ,RedirectionType.QUALTRICS
            ,RedirectionType.STOP_PAPER
            ,RedirectionType.LOYALTY_BARCODE
            ,RedirectionType.USER_ACCOUNT
            ,RedirectionType.WISHLISTS
            ,RedirectionType.APP_STORE
            ,RedirectionType.ACCOUNT_CREATION
            ,RedirectionType.EXTERNAL_URL -> builtUri = null

            // Any other type, or none, falls back to a WEB redirection when a URL is present
            else -> url?.let { builtUri = builder.appendPath("WEB").appendQueryParameter("id", redirectionId).appendQueryParameter("url", it).appendQueryParameter("forceToolbarDisplay", "true").build() }
        }
        return builtUri
    }
}
