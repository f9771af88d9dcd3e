/*
 * Holds one country's settings, read from JSON through a Moshi-generated adapter and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel form a
 * matched pair: the writer emits four strings and then each nested config in constructor order,
 * and the reader takes the same sequence back. Each nullable nested config is preceded by an int
 * flag, 0 for absent and 1 for present, while reachFive is written with no flag because its type
 * is non-null. Adding, removing or reordering a field means changing both methods the same way, or
 * every later field is read from the wrong position.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi generates the adapter at compile time from the constructor parameters, so these parameter
 * names are the JSON keys it reads and writes.
 */
@JsonClass(generateAdapter = true)
data class CountryConfig(
  val businessUnit: String,
  val isoCode2: String?,
  val defaultLanguage: String?,
  val webStoreId: String?,
  val webviews: WebViewsConfig?,
  val reachFive: ReachFiveConfig,
  val belritra: BelritraConfig?,
  val urls: UrlsConfig?,
  val loyalty: LoyaltyConfig?,
  val airship: AirshipConfig?,
  val productReviews: ProductReviewsConfig?,
  val questionsAnswers: QuestionsAnswersConfig?,
  val productDetails: ProductDetailsConfig?,
  val homePage: HomePageConfig?,
  val wishlist: WishlistConfig?,
  val giftCard: GiftCardConfig?,
  val store: StoreConfig?,
  val homeCatalog: HomeCatalogConfig?,
  val geolocation: GeolocationConfig?,
  val consents: ConsentsConfig?,
  val piano: PianoConfig?,
  val socialConnectors: SocialConnectorsConfig?,
  val brightcove: BrightcoveConfig?
) : Parcelable {

  /**
   * As an example, with webviews null and belritra present, the stream after the four strings is
   * 0, then reachFive's fields, then 1, then belritra's fields.
   */
  override fun writeToParcel(out: Parcel, flags: Int) = out.run{
    writeString(businessUnit)
    writeString(isoCode2)
    writeString(defaultLanguage)
    writeString(webStoreId)
    // The flag tells the reader whether a config follows, so a missing config takes up a single
    // int instead of a full record.
    if (webviews == null){writeInt(0)}else{writeInt(1);webviews.writeToParcel(out, flags)}
    // reachFive has no presence flag, so createFromParcel must read its fields directly after the
    // webviews slot.
    reachFive.writeToParcel(out, flags)
    if(belritra == null){ writeInt(0) }else{ writeInt(1); belritra.writeToParcel(out, flags)}
    if(urls == null){ writeInt(0) }else{ writeInt(1); urls.writeToParcel(out, flags)}
    if(loyalty == null){ writeInt(0) }else{ writeInt(1); loyalty.writeToParcel(out, flags)}
    if(airship == null){ writeInt(0) }else{ writeInt(1); airship.writeToParcel(out, flags)}
    if(productReviews == null){ writeInt(0) }else{ writeInt(1); productReviews.writeToParcel(out, flags)}
    if(questionsAnswers == null){ writeInt(0) }else{ writeInt(1); questionsAnswers.writeToParcel(out, flags)}
    if(productDetails == null){ writeInt(0) }else{ writeInt(1); productDetails.writeToParcel(out, flags)}
    if(homePage == null){ writeInt(0) }else{ writeInt(1); homePage.writeToParcel(out, flags)}
    if(wishlist == null){ writeInt(0) }else{ writeInt(1); wishlist.writeToParcel(out, flags)}
    if(giftCard == null){ writeInt(0) }else{ writeInt(1); giftCard.writeToParcel(out, flags)}
    if(store == null){ writeInt(0) }else{ writeInt(1); store.writeToParcel(out, flags)}
    if(homeCatalog == null){ writeInt(0) }else{ writeInt(1); homeCatalog.writeToParcel(out, flags)}
    if(geolocation == null){ writeInt(0) }else{ writeInt(1); geolocation.writeToParcel(out, flags)}
    if(consents == null){ writeInt(0) }else{ writeInt(1); consents.writeToParcel(out, flags)}
    if(piano == null){ writeInt(0) }else{ writeInt(1); piano.writeToParcel(out, flags)}
    if(socialConnectors == null){ writeInt(0) }else{ writeInt(1); socialConnectors.writeToParcel(out, flags)}
    if(brightcove == null){ writeInt(0) }else{ writeInt(1); brightcove.writeToParcel(out, flags)}
  }

  /**
   * Zero reports that no file descriptors are written into the parcel.
   */
  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<CountryConfig> {
    /**
     * Reads the fields strictly in the order writeToParcel wrote them. A flag of 0 gives null and
     * reads nothing more for that slot, and any other value hands the parcel on to that type's
     * creator.
     */
    override fun createFromParcel(parcel: Parcel): CountryConfig {
      // businessUnit is read with !!, so a null string at the head of the parcel throws
      // NullPointerException. GiftCardConfig, HomeCatalogConfig and GeolocationConfig are rebuilt
      // through kotlinx.parcelize's parcelableCreator, which looks up the class's creator at
      // runtime.
      return CountryConfig(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else WebViewsConfig.CREATOR.createFromParcel(parcel),
        ReachFiveConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BelritraConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UrlsConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LoyaltyConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AirshipConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProductReviewsConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else QuestionsAnswersConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProductDetailsConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else HomePageConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WishlistConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<GiftCardConfig>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StoreConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<HomeCatalogConfig>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<GeolocationConfig>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ConsentsConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PianoConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SocialConnectorsConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BrightcoveConfig.CREATOR.createFromParcel(parcel)
      )
    }

    /**
     * Supplies the empty, null-filled array that the Parcelable framework fills when it reads a
     * typed array of CountryConfig.
     */
    override fun newArray(size: Int): Array<CountryConfig?> {
      return arrayOfNulls(size)
    }
  }
}
