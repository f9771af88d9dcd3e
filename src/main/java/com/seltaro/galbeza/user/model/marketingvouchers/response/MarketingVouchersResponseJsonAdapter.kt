/*
 * Reads and writes MarketingVouchersResponse as a JSON object with the keys banner, rewards and
 * rewardedActions. The constructor asks the Moshi instance for one adapter per field type.
 * fromJson and toJson hand each field's value to those adapters while handling the braces, key
 * matching and required-field checks themselves. Reading accepts the keys in any order and skips
 * unknown ones. banner may be null or absent, but rewards and rewardedActions must be present and
 * non-null.
 */
package com.seltaro.galbeza.user.model.marketingvouchers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class MarketingVouchersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarketingVouchersResponse>() {

    /**
     * The key order fixes the indexes selectName returns: 0 for banner, 1 for rewards, 2 for
     * rewardedActions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner",
        "rewards",
        "rewardedActions")

    private val nullableBannerAdapter: JsonAdapter<MarketingVouchersResponse.Banner?> = moshi.adapter(MarketingVouchersResponse.Banner::class.java, emptySet(), "banner")

    /**
     * Built from a parameterized type so the adapter knows the list's element type, which a plain
     * class literal cannot carry.
     */
    private val listOfRewardAdapter: JsonAdapter<List<MarketingVouchersResponse.Reward>> = moshi.adapter(Types.newParameterizedType(List::class.java, MarketingVouchersResponse.Reward::class.java), emptySet(), "rewards")

    private val rewardedActionsAdapter: JsonAdapter<MarketingVouchersResponse.RewardedActions> = moshi.adapter(MarketingVouchersResponse.RewardedActions::class.java, emptySet(), "rewardedActions")

    override fun toString(): String = StringBuilder(47).append("GeneratedJsonAdapter(").append("MarketingVouchersResponse").append(')').toString()

    /**
     * Each local starts null and is set when its key appears. A repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): MarketingVouchersResponse {
        var banner: MarketingVouchersResponse.Banner? = null
        var rewards: List<MarketingVouchersResponse.Reward>? = null
        var rewardedActions: MarketingVouchersResponse.RewardedActions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are skipped, so the reader
                    // sits at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> banner = nullableBannerAdapter.fromJson(reader)
                // An explicit JSON null for this key fails here at once. An absent key only fails
                // after the loop.
                1 -> rewards = listOfRewardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewards",
                    "rewards", reader)
                2 -> rewardedActions = rewardedActionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardedActions",
                    "rewardedActions",
                    reader)
            }
        }
        reader.endObject()
        // Example: {"rewards": []} with no rewardedActions key throws a missing-property error
        // naming rewardedActions. A missing banner simply stays null.
        return MarketingVouchersResponse(banner, rewards ?: throw
                Util.missingProperty("rewards", "rewards", reader), rewardedActions ?: throw
                Util.missingProperty("rewardedActions", "rewardedActions", reader))
    }

    /**
     * Writes the keys in the same order as options and hands banner to its adapter even when it is
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: MarketingVouchersResponse?) {
        // A null response is rejected outright, and a caller needing nulls must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner")
        nullableBannerAdapter.toJson(writer, value_.banner)
        writer.name("rewards")
        listOfRewardAdapter.toJson(writer, value_.rewards)
        writer.name("rewardedActions")
        rewardedActionsAdapter.toJson(writer, value_.rewardedActions)
        writer.endObject()
    }
}
