/*
 * Carries the token set returned by an OAuth token exchange and lets it pass through a Parcel.
 * Gson's SerializedName maps the snake_case JSON keys onto the fields. Only clientId is nullable,
 * and the reader asserts every other string non-null. isLinkedToAnAccount depends only on
 * clientId.
 */
package com.seltaro.galbeza.tech.environment.model

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.google.gson.annotations.SerializedName

data class OAuthToken(
    @field:SerializedName("id_token") val idToken:String,
    @field:SerializedName("access_token") val accessToken: String,
    @field:SerializedName("refresh_token") val refreshToken: String,
    @field:SerializedName("expires_in") val expiresIn:Int,
    @field:SerializedName("token_type") val tokenType: String,
    @field:SerializedName("client_id") val clientId: String?
) : Parcelable {

    fun isLinkedToAnAccount() = clientId.isNotNull()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(idToken)
        out.writeString(accessToken)
        out.writeString(refreshToken)
        // expiresIn is written between refreshToken and tokenType, and the reader takes it with
        // readInt at that same position.
        out.writeInt(expiresIn)
        out.writeString(tokenType)
        out.writeString(clientId)
    }

    /**
     * Multi-line dump framed by dashed lines; its key order puts expires_in before refresh_token,
     * unlike the parcel order.
     */
    override fun toString() =
        "-------------------\n" +
        "id_token=${this.idToken}\n" +
        "access_token=${this.accessToken}\n" +
        "expires_in=${this.expiresIn}\n" +
        "refresh_token=${this.refreshToken}\n" +
        "token_type=${this.tokenType}\n" +
        "client_id=${this.clientId}\n" +
        "-------------------\n"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OAuthToken> {
            // Each !! throws NullPointerException when the parcel holds null for a required
            // string; only clientId may read back as null.
            override fun createFromParcel(parcel: Parcel) =
                OAuthToken(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<OAuthToken>(size)
        }
    }
}
