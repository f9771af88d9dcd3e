/*
 * Lists the native navigation destinations and makes them Parcelable by writing each constant's
 * name and reading it back with valueOf, so the writer and the reader must use the same constant
 * names.
 */
package com.seltaro.galbeza.tech.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * All native navigation for app
 */
enum class NavigationType : Parcelable {
    ADDRESSES,
    CALCULATOR_PAGE,
    CALCULATOR_PAGE_BACKUPS,
    CGU,
    CATEGORY,
    SEARCH_KEYWORD,
    RATE_APP,
    CONTACT_US,
    CLOSE_COMPLETION,
    DYNAMIC_FORM,
    EXTERNAL_URL,
    FEEDBACK,
    LOGOUT,
    MARKETING_VOUCHER_LIST,
    NEW_LOYALTY_CARD_SEE_MORE,
    NODE,
    POINT_CONVERSION,
    PRODUCT_LIST,
    PRODUCT_PAGE,
    SETTING_APP,
    SWITCH_ENV,
    SETTING_USER,
    SHOPPING_LIST,
    SIGNIN,
    USER_COMMUNICATION_PREF,
    USER_ORDERS,
    USER_PAGE,
    USER_RECEIPTS,
    WALLET,
    WEB_VIEW,
    MAIL;

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up when it
     * reads the type from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<NavigationType> {
        override fun createFromParcel(parcel: Parcel): NavigationType {
            // A null string throws at !!, and a name with no matching constant makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NavigationType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
