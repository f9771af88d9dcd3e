/*
 * Customer data object that travels two ways: as an Android Parcel through writeToParcel, the
 * Parcel constructor and CREATOR, and as JSON through load and serialize on JsonParser.default.
 * The Parcel form nests Address, CommunityAccount, Communication and Store data inside the
 * customer's own stream. The constructor's read order must therefore match the write order
 * exactly, or every later field shifts. Optional values are preceded by a 0/1 presence flag and
 * lists by their size. In JSON, accountStoreId maps to the declaredStoreAttachement key through
 * the Gson SerializedName annotation.
 */
package com.seltaro.galbeza.user.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.annotation.Keep
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.json.JsonParser
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * DTO client.
 *
 * @param id identifiant du client (optionnel).
 * @param login (optionnel).
 * @param email adresse mel du client (optionnel).
 * @param password (optionnel).
 * @param civility [Civility] (optionnel).
 * @param firstName prénom du client (optionnel).
 * @param lastName nom du client (optionnel).
 * @param phone (optionnel).
 * @param customerType (optionnel).
 * @param clientType (optionnel).
 * @param loyalty (optionnel).
 * @param community (optionnel).
 * @param subscribeOffer indique si le client s'est abonné à l'offre (optionnel).
 * @param communityAccount account des community (optionnel).
 * @param birthDate date de naissance du client (optionnel).
 * @param accountStoreId identifiant du magasin du client, sérialisé sous `declaredStoreAttachement` (optionnel).
 * @param store magasin lié au client (optionnel).
 */
@Keep
class Customer(
    var id: String? = null,
    var login: String? = null,
    var email: String? = null,
    var password: String? = null,
    var civility: Civility? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var phone: String? = null,
    var customerType: String? = null,
    var clientType: String? = null,
    var loyalty: Boolean = false,
    var community: Boolean = false,
    var subscribeOffer: Boolean = false,
    var communityAccount: CommunityAccount? = null,
    var birthDate: Date? = null,
    var addresses: MutableList<Address> = mutableListOf(),
    @SerializedName("declaredStoreAttachement")
    var accountStoreId: String? = null,
    var store: Store? = null,
    var corporateName: String? = null,
    var legalEntityType: String? = null,
    var activitySector: String? = null,
    var communications: MutableList<Communication>? = null
) : Parcelable {

    /**
     * Civility is parcelled by its enum name and rebuilt with valueOf, so a name that is not a
     * Civility constant throws IllegalArgumentException.
     */
    protected constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        login = parcel.readString(),
        email = parcel.readString(),
        password = parcel.readString(),
        civility = if (parcel.readInt() == 0) null else Civility.valueOf(parcel.readString()!!),
        firstName = parcel.readString(),
        lastName = parcel.readString(),
        phone = parcel.readString(),
        customerType = parcel.readString(),
        clientType = parcel.readString(),
        loyalty = parcel.readInt() != 0,
        community = parcel.readInt() != 0,
        subscribeOffer = parcel.readInt() != 0,
        communityAccount = if (parcel.readInt() == 0) null else CommunityAccount.CREATOR.createFromParcel(parcel),
        birthDate = parcel.readSerializable() as Date?,
        addresses = mutableListOf<Address>().apply {
            // addresses is read as a count followed by that many Address records. It has no null
            // flag because the property is non-nullable.
            repeat(parcel.readInt()) { add(Address.CREATOR.createFromParcel(parcel)) }
        },
        accountStoreId = parcel.readString(),
        store = parcel.readParcelable(Customer::class.java.classLoader),
        corporateName = parcel.readString(),
        legalEntityType = parcel.readString(),
        activitySector = parcel.readString(),
        communications = if (parcel.readInt() == 0) null else {
            mutableListOf<Communication>().apply {
                repeat(parcel.readInt()) {
                    add(Communication.CREATOR.createFromParcel(parcel))
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(login)
        parcel.writeString(email)
        parcel.writeString(password)
        // civility is a mutable property, so after the null test it is dereferenced with !! rather
        // than smart-cast.
        if (civility == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(civility!!.name)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(customerType)
        parcel.writeString(clientType)
        parcel.writeInt(if (loyalty) 1 else 0)
        parcel.writeInt(if (community) 1 else 0)
        parcel.writeInt(if (subscribeOffer) 1 else 0)
        // The CommunityAccount data follows its flag directly with no class name. The constructor
        // matches this by calling CommunityAccount.CREATOR itself instead of readParcelable.
        communityAccount.also {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeSerializable(birthDate)
        addresses.also {
            parcel.writeInt(it.size)
            it.forEach { address -> address.writeToParcel(parcel, flags) }
        }
        parcel.writeString(accountStoreId)
        parcel.writeParcelable(store, flags)
        parcel.writeString(corporateName)
        parcel.writeString(legalEntityType)
        parcel.writeString(activitySector)
        communications.also {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { communication -> communication.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel) = Customer(parcel)
            override fun newArray(size: Int): Array<Customer?> = arrayOfNulls(size)
        }

        /**
         * Parses JSON text into a Customer. Any exception from the parser, such as on malformed
         * input, is logged with Log.wtf and yields null, so callers must handle a null result.
         */
        fun load(serialize: String?): Customer? {
            return try { JsonParser.default.fromJson(serialize, Customer::class.java) } catch (exc: Exception) {
                Log.wtf(logTag, exc)
                null
            }
        }

        /**
         * Inverse of load: returns the customer as JSON text, or null after logging if
         * serialization throws.
         */
        fun serialize(customer: Customer?): String? {
            return try { JsonParser.default.toJson(customer) } catch (exc: Exception) {
                Log.wtf(logTag, exc)
                null
            }
        }
    }
}
