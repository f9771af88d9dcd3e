/*
 * Maps SubscriptionPageResponse to and from a JSON object with five keys, each handled by a Moshi
 * adapter built once in the constructor. customerAccount, program and loyaltyTermsDescription are
 * required: an explicit null throws as soon as it is read, and a missing key throws once the whole
 * object has been read. address and loyaltySubscriptionAddressMandatory accept null or absence and
 * then stay null. Unknown keys are skipped, and a repeated key overwrites the earlier value.
 */
package com.seltaro.galbeza.loyaltysubscription.models.response.page

import com.seltaro.galbeza.user.model.programs.response.LoyaltyProgramResponse
import com.seltaro.galbeza.user.model.response.AddressResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class SubscriptionPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionPageResponse>() {
    /**
     * selectName returns the position in this list, which must match the indexes 0 to 4 in
     * fromJson; reordering here means renumbering there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerAccount", "address", "program", "loyaltyTermsDescription", "loyaltySubscriptionAddressMandatory")

    private val accountResponseAdapter: JsonAdapter<AccountResponse> = moshi.adapter(AccountResponse::class.java, emptySet(), "customerAccount")

    private val nullableAddressResponseAdapter: JsonAdapter<AddressResponse?> = moshi.adapter(AddressResponse::class.java, emptySet(), "address")

    private val loyaltyProgramResponseAdapter: JsonAdapter<LoyaltyProgramResponse> = moshi.adapter(LoyaltyProgramResponse::class.java, emptySet(), "program")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "loyaltyTermsDescription")

    /**
     * The boxed Boolean type lets this adapter return null for a JSON null, unlike the primitive
     * one used for isIncomplete.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "loyaltySubscriptionAddressMandatory")

    /**
     * 46 is the exact length of the text built here, so the builder never grows.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SubscriptionPageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionPageResponse {
        var customerAccount: AccountResponse? = null
        var address: AddressResponse? = null
        var program: LoyaltyProgramResponse? = null
        var loyaltyTermsDescription: String? = null
        var loyaltySubscriptionAddressMandatory: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customerAccount = accountResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerAccount", "customerAccount", reader)
                // No null check, so a JSON null leaves address null just as a missing key does.
                1 -> address = nullableAddressResponseAdapter.fromJson(reader)
                2 -> program = loyaltyProgramResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("program", "program", reader)
                3 -> loyaltyTermsDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loyaltyTermsDescription", "loyaltyTermsDescription", reader)
                4 -> loyaltySubscriptionAddressMandatory = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in this order, so the error names the first one
        // absent: customerAccount, then program, then loyaltyTermsDescription.
        return SubscriptionPageResponse(
            customerAccount = customerAccount ?: throw Util.missingProperty("customerAccount", "customerAccount", reader),
            address = address,
            program = program ?: throw Util.missingProperty("program", "program", reader),
            loyaltyTermsDescription = loyaltyTermsDescription ?: throw Util.missingProperty("loyaltyTermsDescription", "loyaltyTermsDescription", reader),
            loyaltySubscriptionAddressMandatory = loyaltySubscriptionAddressMandatory
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionPageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerAccount")
        accountResponseAdapter.toJson(writer, value_.customerAccount)
        writer.name("address")
        // For a null address or flag the nullable adapter writes a JSON null, which Moshi's writer
        // drops along with its name unless serializeNulls is on.
        nullableAddressResponseAdapter.toJson(writer, value_.address)
        writer.name("program")
        loyaltyProgramResponseAdapter.toJson(writer, value_.program)
        writer.name("loyaltyTermsDescription")
        stringAdapter.toJson(writer, value_.loyaltyTermsDescription)
        writer.name("loyaltySubscriptionAddressMandatory")
        nullableBooleanAdapter.toJson(writer, value_.loyaltySubscriptionAddressMandatory)
        writer.endObject()
    }
}
