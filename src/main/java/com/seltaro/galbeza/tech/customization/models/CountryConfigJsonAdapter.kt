/*
 * Converts CountryConfig to and from a JSON object with Moshi. At construction it asks Moshi once
 * for one adapter per property type and reuses them on every call. The options table lists the 23
 * JSON names, and its order fixes the indices that the branches in fromJson match. fromJson
 * gathers each member into a local variable and skips names that are not in the table. Only after
 * the closing brace does it build the object, requiring businessUnit and reachFive. toJson writes
 * the same 23 names in the same order as the table.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while the fields below are initialised, to look up delegate
 * adapters; it is not stored.
 */
internal class CountryConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryConfig>() {
    /**
     * selectName returns a name's position in this list, so the order must match the branches 0 to
     * 22 in fromJson. For example, "reachFive" is index 5. Inserting a name in the middle shifts
     * every later index, and each when branch must be renumbered with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("businessUnit", "isoCode2",
            "defaultLanguage", "webStoreId", "webviews", "reachFive", "belritra", "urls", "loyalty",
            "airship", "productReviews", "questionsAnswers", "productDetails", "homePage", "wishlist",
            "giftCard", "store", "homeCatalog", "geolocation", "consents", "piano", "socialConnectors",
            "brightcove")

    /**
     * The non-null String type is used only for businessUnit. The last argument names the property
     * for Moshi's lookup error messages and does not change how strings are parsed.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "businessUnit")

    /**
     * One nullable String adapter serves isoCode2, defaultLanguage and webStoreId, although it is
     * labelled with isoCode2 only.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "isoCode2")

    /**
     * Each nested config adapter is looked up once here. Because it is typed nullable, a JSON null
     * for that member becomes Kotlin null without an error.
     */
    private val nullableWebViewsConfigAdapter: JsonAdapter<WebViewsConfig?> =
            moshi.adapter(WebViewsConfig::class.java, emptySet(), "webviews")

    /**
     * This is the only non-null nested adapter, and it pairs with the required reachFive property.
     */
    private val reachFiveConfigAdapter: JsonAdapter<ReachFiveConfig> =
            moshi.adapter(ReachFiveConfig::class.java, emptySet(), "reachFive")

    private val nullableBelritraConfigAdapter: JsonAdapter<BelritraConfig?> =
            moshi.adapter(BelritraConfig::class.java, emptySet(), "belritra")

    private val nullableUrlsConfigAdapter: JsonAdapter<UrlsConfig?> =
            moshi.adapter(UrlsConfig::class.java, emptySet(), "urls")

    private val nullableLoyaltyConfigAdapter: JsonAdapter<LoyaltyConfig?> =
            moshi.adapter(LoyaltyConfig::class.java, emptySet(), "loyalty")

    private val nullableAirshipConfigAdapter: JsonAdapter<AirshipConfig?> =
            moshi.adapter(AirshipConfig::class.java, emptySet(), "airship")

    private val nullableProductReviewsConfigAdapter:
            JsonAdapter<ProductReviewsConfig?> = moshi.adapter(ProductReviewsConfig::class.java,
            emptySet(), "productReviews")

    private val nullableQuestionsAnswersConfigAdapter:
            JsonAdapter<QuestionsAnswersConfig?> = moshi.adapter(QuestionsAnswersConfig::class.java,
            emptySet(), "questionsAnswers")

    private val nullableProductDetailsConfigAdapter:
            JsonAdapter<ProductDetailsConfig?> = moshi.adapter(ProductDetailsConfig::class.java,
            emptySet(), "productDetails")

    private val nullableHomePageConfigAdapter: JsonAdapter<HomePageConfig?> =
            moshi.adapter(HomePageConfig::class.java, emptySet(), "homePage")

    private val nullableWishlistConfigAdapter: JsonAdapter<WishlistConfig?> =
            moshi.adapter(WishlistConfig::class.java, emptySet(), "wishlist")

    private val nullableGiftCardConfigAdapter: JsonAdapter<GiftCardConfig?> =
            moshi.adapter(GiftCardConfig::class.java, emptySet(), "giftCard")

    private val nullableStoreConfigAdapter: JsonAdapter<StoreConfig?> =
            moshi.adapter(StoreConfig::class.java, emptySet(), "store")

    private val nullableHomeCatalogConfigAdapter: JsonAdapter<HomeCatalogConfig?> =
            moshi.adapter(HomeCatalogConfig::class.java, emptySet(), "homeCatalog")

    private val nullableGeolocationConfigAdapter: JsonAdapter<GeolocationConfig?> =
            moshi.adapter(GeolocationConfig::class.java, emptySet(), "geolocation")

    private val nullableConsentsConfigAdapter: JsonAdapter<ConsentsConfig?> =
            moshi.adapter(ConsentsConfig::class.java, emptySet(), "consents")

    private val nullablePianoConfigAdapter: JsonAdapter<PianoConfig?> =
            moshi.adapter(PianoConfig::class.java, emptySet(), "piano")

    private val nullableSocialConnectorsConfigAdapter:
            JsonAdapter<SocialConnectorsConfig?> = moshi.adapter(SocialConnectorsConfig::class.java,
            emptySet(), "socialConnectors")

    private val nullableBrightcoveConfigAdapter: JsonAdapter<BrightcoveConfig?> =
            moshi.adapter(BrightcoveConfig::class.java, emptySet(), "brightcove")

    /**
     * The capacity of 35 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 13 for "CountryConfig" and 1 for ")".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CountryConfig").append(')')
    }

    /**
     * Expects the reader to be positioned at the start of a JSON object and consumes that whole
     * object. It throws if the next token is not an object or if a required member is null or
     * absent.
     */
    override fun fromJson(reader: JsonReader): CountryConfig {
        // Every local starts as null so that absence can be detected after the loop. For the
        // optional members, an absent key and an explicit JSON null both end up as null and cannot
        // be told apart.
        var businessUnit: String? = null
        var isoCode2: String? = null
        var defaultLanguage: String? = null
        var webStoreId: String? = null
        var webviews: WebViewsConfig? = null
        var reachFive: ReachFiveConfig? = null
        var belritra: BelritraConfig? = null
        var urls: UrlsConfig? = null
        var loyalty: LoyaltyConfig? = null
        var airship: AirshipConfig? = null
        var productReviews: ProductReviewsConfig? = null
        var questionsAnswers: QuestionsAnswersConfig? = null
        var productDetails: ProductDetailsConfig? = null
        var homePage: HomePageConfig? = null
        var wishlist: WishlistConfig? = null
        var giftCard: GiftCardConfig? = null
        var store: StoreConfig? = null
        var homeCatalog: HomeCatalogConfig? = null
        var geolocation: GeolocationConfig? = null
        var consents: ConsentsConfig? = null
        var piano: PianoConfig? = null
        var socialConnectors: SocialConnectorsConfig? = null
        var brightcove: BrightcoveConfig? = null
        reader.beginObject()
        // If a name appears twice, its branch runs twice and the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            // Returns -1 for any name not in options; this includes names that differ only in
            // letter case.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well. Otherwise the next hasNext or selectName
                    // call would meet a value where a name is expected.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected as soon as it is read, with the exception
                    // from Util.unexpectedNull. An absent field is only caught after the object
                    // ends.
                    businessUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "businessUnit", "businessUnit", reader)
                }
                1 -> {
                    // isoCode2 accepts null, so {"isoCode2": null} and an object without isoCode2
                    // both leave it null.
                    isoCode2 = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    defaultLanguage = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    webStoreId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    webviews = nullableWebViewsConfigAdapter.fromJson(reader)
                }
                5 -> {
                    // reachFive follows the same two-step rule as businessUnit. {"reachFive":
                    // null} throws here, while an object lacking the key is caught by the
                    // missingProperty check below.
                    reachFive = reachFiveConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "reachFive", "reachFive", reader)
                }
                6 -> {
                    belritra = nullableBelritraConfigAdapter.fromJson(reader)
                }
                7 -> {
                    urls = nullableUrlsConfigAdapter.fromJson(reader)
                }
                8 -> {
                    loyalty = nullableLoyaltyConfigAdapter.fromJson(reader)
                }
                9 -> {
                    airship = nullableAirshipConfigAdapter.fromJson(reader)
                }
                10 -> {
                    productReviews = nullableProductReviewsConfigAdapter.fromJson(reader)
                }
                11 -> {
                    questionsAnswers = nullableQuestionsAnswersConfigAdapter.fromJson(reader)
                }
                12 -> {
                    productDetails = nullableProductDetailsConfigAdapter.fromJson(reader)
                }
                13 -> {
                    homePage = nullableHomePageConfigAdapter.fromJson(reader)
                }
                14 -> {
                    wishlist = nullableWishlistConfigAdapter.fromJson(reader)
                }
                15 -> {
                    giftCard = nullableGiftCardConfigAdapter.fromJson(reader)
                }
                16 -> {
                    store = nullableStoreConfigAdapter.fromJson(reader)
                }
                17 -> {
                    homeCatalog = nullableHomeCatalogConfigAdapter.fromJson(reader)
                }
                18 -> {
                    geolocation = nullableGeolocationConfigAdapter.fromJson(reader)
                }
                19 -> {
                    consents = nullableConsentsConfigAdapter.fromJson(reader)
                }
                20 -> {
                    piano = nullablePianoConfigAdapter.fromJson(reader)
                }
                21 -> {
                    socialConnectors = nullableSocialConnectorsConfigAdapter.fromJson(reader)
                }
                22 -> {
                    brightcove = nullableBrightcoveConfigAdapter.fromJson(reader)
                }
            }
        }
        // The closing brace is consumed before the required members are checked, so an absent
        // property is reported only after the whole object has been read.
        reader.endObject()
        // For example, {"businessUnit":"A","reachFive":{...}} produces a CountryConfig whose other
        // 21 properties are null. Dropping businessUnit from that input makes missingProperty
        // throw before any constructor call.
        return CountryConfig(
                businessUnit = businessUnit ?: throw Util.missingProperty("businessUnit", "businessUnit",
                        reader),
                isoCode2 = isoCode2,
                defaultLanguage = defaultLanguage,
                webStoreId = webStoreId,
                webviews = webviews,
                reachFive = reachFive ?: throw Util.missingProperty("reachFive", "reachFive", reader),
                belritra = belritra,
                urls = urls,
                loyalty = loyalty,
                airship = airship,
                productReviews = productReviews,
                questionsAnswers = questionsAnswers,
                productDetails = productDetails,
                homePage = homePage,
                wishlist = wishlist,
                giftCard = giftCard,
                store = store,
                homeCatalog = homeCatalog,
                geolocation = geolocation,
                consents = consents,
                piano = piano,
                socialConnectors = socialConnectors,
                brightcove = brightcove,
        )
    }

    /**
     * Rejects a null value outright. Wrapping the adapter with nullSafe() deals with null before
     * this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: CountryConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written, including nullable ones. Whether a null member actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("businessUnit")
        stringAdapter.toJson(writer, value.businessUnit)
        writer.name("isoCode2")
        nullableStringAdapter.toJson(writer, value.isoCode2)
        writer.name("defaultLanguage")
        nullableStringAdapter.toJson(writer, value.defaultLanguage)
        writer.name("webStoreId")
        nullableStringAdapter.toJson(writer, value.webStoreId)
        writer.name("webviews")
        nullableWebViewsConfigAdapter.toJson(writer, value.webviews)
        writer.name("reachFive")
        // value.reachFive is non-null by type, so this call never receives null from here.
        reachFiveConfigAdapter.toJson(writer, value.reachFive)
        writer.name("belritra")
        nullableBelritraConfigAdapter.toJson(writer, value.belritra)
        writer.name("urls")
        nullableUrlsConfigAdapter.toJson(writer, value.urls)
        writer.name("loyalty")
        nullableLoyaltyConfigAdapter.toJson(writer, value.loyalty)
        writer.name("airship")
        nullableAirshipConfigAdapter.toJson(writer, value.airship)
        writer.name("productReviews")
        nullableProductReviewsConfigAdapter.toJson(writer, value.productReviews)
        writer.name("questionsAnswers")
        nullableQuestionsAnswersConfigAdapter.toJson(writer, value.questionsAnswers)
        writer.name("productDetails")
        nullableProductDetailsConfigAdapter.toJson(writer, value.productDetails)
        writer.name("homePage")
        nullableHomePageConfigAdapter.toJson(writer, value.homePage)
        writer.name("wishlist")
        nullableWishlistConfigAdapter.toJson(writer, value.wishlist)
        writer.name("giftCard")
        nullableGiftCardConfigAdapter.toJson(writer, value.giftCard)
        writer.name("store")
        nullableStoreConfigAdapter.toJson(writer, value.store)
        writer.name("homeCatalog")
        nullableHomeCatalogConfigAdapter.toJson(writer, value.homeCatalog)
        writer.name("geolocation")
        nullableGeolocationConfigAdapter.toJson(writer, value.geolocation)
        writer.name("consents")
        nullableConsentsConfigAdapter.toJson(writer, value.consents)
        writer.name("piano")
        nullablePianoConfigAdapter.toJson(writer, value.piano)
        writer.name("socialConnectors")
        nullableSocialConnectorsConfigAdapter.toJson(writer, value.socialConnectors)
        writer.name("brightcove")
        nullableBrightcoveConfigAdapter.toJson(writer, value.brightcove)
        // This call closes the object opened by beginObject above; the two must stay paired, or
        // the writer is left inside an unfinished object.
        writer.endObject()
    }
}
