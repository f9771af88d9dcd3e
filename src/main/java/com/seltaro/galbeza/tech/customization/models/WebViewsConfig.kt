/*
 * An immutable set of optional web view settings: URL and cookie strings, a list of cookie ids, a
 * nested CustomerContextCookieConfig and a user agent string. WebViewsConfigJsonAdapter maps it to
 * JSON, and the Parcelable code carries it between Android components. Parcel writing and CREATOR
 * reading must keep one order.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(
    generateAdapter = true
)
data class WebViewsConfig(
    val baseUrlFront: String?,
    val urlAuthentRedirect: String?,
    val cookieStore: String?,
    val cookieStoreId: List<String>?,
    val cookieCustomerContext: CustomerContextCookieConfig?,
    val androidUserAgent: String?,
    val tempoShoppingCart: String?
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The field order here must mirror createFromParcel exactly, including the int flag that comes
     * before the nested config.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(baseUrlFront)
        out.writeString(urlAuthentRedirect)
        out.writeString(cookieStore)
        // Android's writeStringList records a null list separately from an empty one, and
        // createStringArrayList reads that back as null.
        out.writeStringList(cookieStoreId)
        // A 0 or 1 presence flag comes before the nested object, because the nested writeToParcel
        // cannot stand for null.
        if (cookieCustomerContext == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cookieCustomerContext.writeToParcel(out, flags)
        }
        out.writeString(androidUserAgent)
        out.writeString(tempoShoppingCart)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebViewsConfig> {
            // Reads in write order. The flag int is read first, and only when it is 1 are the
            // nested config's fields read, using the CREATOR that kotlinx.parcelize finds for
            // CustomerContextCookieConfig.
            override fun createFromParcel(`in`: Parcel): WebViewsConfig = WebViewsConfig(
                baseUrlFront = `in`.readString(), urlAuthentRedirect = `in`.readString(),
                cookieStore = `in`.readString(), cookieStoreId = `in`.createStringArrayList(),
                cookieCustomerContext = if (`in`.readInt() == 0) null else parcelableCreator<CustomerContextCookieConfig>().createFromParcel(`in`),
                androidUserAgent = `in`.readString(), tempoShoppingCart = `in`.readString()
            )

            override fun newArray(size: Int): Array<WebViewsConfig?> = arrayOfNulls(size)
        }
    }
}
