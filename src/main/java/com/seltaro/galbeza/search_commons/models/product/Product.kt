/*
 * Models a catalogue product that a Moshi-generated adapter decodes from JSON and that Android
 * components pass around as a Parcelable. Derived properties choose one value where fields
 * overlap: firstOffer prefers the single offer over the offers list, and the basket type,
 * refurbished state, vendor comment and first-party status all go through that chosen offer.
 * writeToParcel and the nested Creator form a matched pair. Every field is written and read back
 * in the same fixed order, nullable objects behind an int presence flag and lists behind a flag
 * and a size, so any field added, removed or reordered must change both sides together. Lots are
 * nested Products serialized by the same pair.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.seltaro.galbeza.search_commons.PremiumContent
import com.seltaro.galbeza.search_commons.models.AutoCompleteElement
import com.seltaro.galbeza.search_commons.models.Breadcrumb
import com.seltaro.galbeza.search_commons.models.PushProduct
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.offers.OffersResult
import com.seltaro.galbeza.search_commons.models.offers.is1POffer
import com.seltaro.galbeza.search_commons.models.offers.isRefurbished
import com.seltaro.galbeza.search_commons.models.offers.refurbishedState
import com.seltaro.galbeza.search_commons.models.offers.vendorComment
import com.seltaro.galbeza.search_commons.models.review.ReviewOverall
import com.seltaro.galbeza.search_commons.models.scorecard.ScoreCard
import com.seltaro.galbeza.tech.environment.model.LinkCalculator
import com.seltaro.galbeza.tech.navigation.model.Media
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

/**
 * The Moshi annotation requests a generated JSON adapter, and the constructor defaults are what a
 * decoded product gets for absent keys, such as quantity 1 and question and answer counts of 0.
 * lots, productBasketType and addToShoppingListEnabled are var, so they can change after decoding.
 */
@JsonClass(generateAdapter = true)
@MoshiSerialized
data class Product (
  val id : String,
  val label : String,
  val brandInfo : Brand? = null,
  val productBadges : List<ProductBadge>? = null,
  val pricePolicyBadges : List<PricePolicyBadge>? = null,
  val isCustomMade : Boolean = false,
  val quantity : Int = 1,
  val medias : List<Media>? = null,
  val energyGroup : EnergyGroup? = null,
  val repairabilityIndex : RepairabilityIndex? = null,
  val refundOffer : Media? = null,
  val scoreCard : ScoreCard? = null,
  val takeBack : TakeBack? = null,
  val premiumContents : List<PremiumContent>? = null,
  val mediasDocument : List<Media>? = null,
  val formattedDescription : String? = null,
  val normPictos : List<Media>? = null,
  val characteristics : Characteristics? = null,
  val selectiveSorting : List<Media>? = null,
  val isFgas :Boolean = false,
  val lightReview : LightReview? = null,
  val totalQuestionsCount : Int = 0,
  val totalAnswersCount : Int = 0,
  var lots : List<Product>? = null,
  val pushProduct : PushProduct? = null,
  val remoteSelling : RemoteSelling? = null,
  val calculator : LinkCalculator? = null,
  val offers: OffersResult? = null,
  val breadcrumbs: List<Breadcrumb>? = null,
  var productBasketType: String? = null,
  var addToShoppingListEnabled : Boolean = false,
  val deliveryOffer: DeliveryOffer? = null,
  val deliveryOffers: List<DeliveryOffer>? = null,
  val media: Media? = null,
  val offer: Offer? = null,
  val reviewOverall: ReviewOverall? = null,
  val variants: List<Variant>? = null,
  val parentNomenclature: Nomenclature? = null,
  val price: Double? = null,
  val samples: ProductSample? = null
) : AutoCompleteElement, Parcelable
{

  // Falls back to the basket type of the first offer when the product has none.
  private fun getBasketType(): String?
  {
    // A non-null productBasketType always wins, even when the first offer carries a different
    // basket type.
    return productBasketType ?: firstOffer?.offerBasketType
  }

  // True only when a basket type is found and it is not the literal "NONE". A product type of
  // "NONE" gives false, a null product type with a first offer of type "X" gives true, and no type
  // anywhere gives false.
  val canBeAddedToCart: Boolean
  get()
  {
    return getBasketType()?.let {
      it != "NONE"
    } ?: run {
      false
    }
  }

    // Counts items whose offer is not first-party, so three items of which one is first-party give
    // 2. A missing offers result or item list gives 0.
    val count3POffers: Int
    get() {
        return offers?.items?.count { !it.is1POffer() } ?: 0;
    }

    // An empty medias list also yields null from firstOrNull, so it falls back to the single media
    // field as well.
    val firstMedia: Media?
        get() = medias?.firstOrNull() ?: media

    // The single offer takes priority, and the first entry of the offers list is used only when it
    // is null; an empty list gives null. Several properties below depend on this choice.
    val firstOffer: Offer?
        get() = offer ?: offers?.items?.firstOrNull()

    // firstOffer may be null here and is handed to the extension unchanged, so whatever the
    // extension returns for null is what this property reports.
    val productRefurbishedState: String?
        get() = firstOffer.refurbishedState()

    // Uses the same selection as productRefurbishedState: the comment comes from whichever offer
    // firstOffer chose.
    val vendorComment: String?
        get() = firstOffer.vendorComment()


    // lightReview is consulted first and reviewOverall only when lightReview yields nothing, so
    // the two sources are never averaged. With neither source the rating is 0.0.
    val rating: Float
        get() = lightReview?.averageReview ?: reviewOverall?.averageOverallRating ?: 0.0f

    // Uses the same priority as rating, so the count and the average come from one source when
    // lightReview is set. With neither source the count is 0.
    val reviewCount: Int
        get() = lightReview?.reviewCount ?: reviewOverall?.totalReviewCount ?: 0

    // First-party status follows the chosen offer only, not the whole offers list; count3POffers
    // gives the view across the whole list.
    val is1PProduct: Boolean
        get() = firstOffer.is1POffer()

    // Like is1PProduct, this is decided by firstOffer alone.
    val isProductRefurbished: Boolean
        get() = firstOffer.isRefurbished()

    // A null lots list and an empty one both mean the product is not a lot.
    val isLot: Boolean
        get() = !lots.isNullOrEmpty()

    // Returning 0 states that the parcel holds no file descriptors.
    override fun describeContents(): Int
    {
        return 0
    }

    // The write order is the wire format. Each step here must line up with the matching read in
    // Creator.createFromParcel, or every later field is read from the wrong position.
    override fun writeToParcel(out: Parcel, flags: Int)
    {
        // id and label are written without a presence flag because the reader casts them back to a
        // non-null String.
        out.writeString(id);
        out.writeString(label);
        // Pattern for a nullable object: an int 0 for null, otherwise 1 followed by the object's
        // own fields.
        if(brandInfo == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            brandInfo.writeToParcel(out, flags);
        }
        // Pattern for a list: 0 for null, otherwise 1, then the size, then each element. An empty
        // list writes 1 and 0, so it reads back as empty rather than null.
        if(productBadges == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            out.writeInt(productBadges.size);
            productBadges.forEach{
                item ->
                item.writeToParcel(out, flags)
            }
        }
        if(pricePolicyBadges == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            out.writeInt(pricePolicyBadges.size);
            pricePolicyBadges.forEach{
                item ->
                item.writeToParcel(out, flags)
            }
        }
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any non-zero
        // value as true.
        out.writeInt(if(isCustomMade) 1 else 0);
        out.writeInt(quantity);
        if(medias == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            out.writeInt(medias.size);
            // Media items go through writeParcelable, which also records the class so the reader
            // can resolve it with a class loader. The other element types call their own
            // writeToParcel directly.
            medias.forEach{
                item ->
                out.writeParcelable(item, flags)
            }
        }
        if(energyGroup == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            energyGroup.writeToParcel(out, flags);
        }
        if(repairabilityIndex == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            repairabilityIndex.writeToParcel(out, flags);
        }
        // refundOffer has no presence flag because writeParcelable records null itself and the
        // reader matches with readParcelable. calculator, media and parentNomenclature follow the
        // same pattern.
        out.writeParcelable(refundOffer, flags);
        if(scoreCard == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            scoreCard.writeToParcel(out, flags);
        }
        if(takeBack == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            takeBack.writeToParcel(out, flags);
        }
        if(premiumContents == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            out.writeInt(premiumContents.size);
            premiumContents.forEach{
                item ->
                item.writeToParcel(out, flags)
            }
        }
        if(mediasDocument == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            out.writeInt(mediasDocument.size);
            mediasDocument.forEach{
                item ->
                out.writeParcelable(item, flags)
            }
        }
        out.writeString(formattedDescription);
        if(normPictos == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            out.writeInt(normPictos.size);
            normPictos.forEach{
                item ->
                out.writeParcelable(item, flags)
            }
        }
        if(characteristics == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            characteristics.writeToParcel(out, flags);
        }
        if(selectiveSorting == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            out.writeInt(selectiveSorting.size);
            selectiveSorting.forEach{
                item ->
                out.writeParcelable(item, flags)
            }
        }
        out.writeInt(if(isFgas) 1 else 0);
        if(lightReview == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            lightReview.writeToParcel(out, flags);
        }
        out.writeInt(totalQuestionsCount);
        out.writeInt(totalAnswersCount);
        if(lots == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            // lots is a var, so Kotlin cannot smart-cast it after the null check, and the !!
            // asserts it is non-null. Each nested product recursively writes its full field
            // sequence, including its own lots.
            out.writeInt(lots!!.size);
            lots!!.forEach{
                item ->
                item.writeToParcel(out, flags)
            }
        }
        if(pushProduct == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            pushProduct.writeToParcel(out, flags);
        }
        if(remoteSelling == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            remoteSelling.writeToParcel(out, flags);
        }
        out.writeParcelable(calculator, flags);
        if(offers == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            offers.writeToParcel(out, flags);
        }
        if(breadcrumbs == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            out.writeInt(breadcrumbs.size);
            breadcrumbs.forEach{
                item ->
                item.writeToParcel(out, flags)
            }
        }
        // writeString handles a null basket type itself, so no presence flag is needed.
        out.writeString(productBasketType)
        out.writeInt(if(addToShoppingListEnabled) 1 else 0);
        if(deliveryOffer == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            deliveryOffer.writeToParcel(out, flags);
        }
        if(deliveryOffers == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            out.writeInt(deliveryOffers.size);
            deliveryOffers.forEach{
                item ->
                item.writeToParcel(out, flags)
            }
        }
        out.writeParcelable(media, flags);
        if(offer == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            offer.writeToParcel(out, flags);
        }
        if(reviewOverall == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            reviewOverall.writeToParcel(out, flags);
        }
        if(variants == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            out.writeInt(variants.size);
            variants.forEach{
                item ->
                item.writeToParcel(out, flags)
            }
        }
        out.writeParcelable(parentNomenclature, flags);
        // price needs a flag because a primitive double cannot carry null. A price of 9.5 writes 1
        // then 9.5, and a null price writes just 0.
        if(price == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            out.writeDouble(price);
        }
        if(samples == null)
        {
            out.writeInt(0);
        }
        else
        {
            out.writeInt(1);
            samples.writeToParcel(out, flags);
        }
    }

    // Rebuilds a Product by reading in exactly the order writeToParcel wrote. Each field is
    // collected in a local, and the constructor is called once at the end.
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(input: Parcel): Product
        {
            // The cast fails if a null string was read, so id and label must be present in the
            // parcel.
            val id: String = input.readString() as String
            val label: String = input.readString() as String
            // Each flag read decides whether the nested creator runs. A 0 leaves the local at
            // null, matching the 0 written for a null field.
            var brandInfo: Brand? = null
            if(input.readInt() != 0)
            {
                brandInfo = Brand.CREATOR.createFromParcel(input)
            }
            var productBadges: MutableList<ProductBadge>? = null
            if(input.readInt() != 0)
            {
                val productBadgesSize = input.readInt()
                // The list is pre-sized from the written count and filled one element at a time; a
                // size of 0 yields an empty list, not null.
                productBadges = ArrayList<ProductBadge>(productBadgesSize)
                for(loop in 0 until productBadgesSize)
                {
                    productBadges.add(ProductBadge.CREATOR.createFromParcel(input))
                }
            }
            var pricePolicyBadges: MutableList<PricePolicyBadge>? = null
            if(input.readInt() != 0)
            {
                val pricePolicyBadgesSize = input.readInt()
                pricePolicyBadges = ArrayList<PricePolicyBadge>(pricePolicyBadgesSize)
                for(loop in 0 until pricePolicyBadgesSize)
                {
                    pricePolicyBadges.add(PricePolicyBadge.CREATOR.createFromParcel(input))
                }
            }
            val isCustomMade: Boolean =  input.readInt() != 0
            val quantity: Int = input.readInt()
            var medias: MutableList<Media>? = null
            if(input.readInt() != 0)
            {
                val mediasSize = input.readInt()
                medias = ArrayList<Media>(mediasSize)
                for(loop in 0 until mediasSize)
                {
                    // Media elements are read with Product's class loader so that readParcelable
                    // can resolve the class written alongside each one. The cast then assumes the
                    // result is a Media.
                    medias.add(input.readParcelable(Product::class.java.classLoader) as Media)
                }
            }
            var energyGroup: EnergyGroup? = null
            if(input.readInt() != 0)
            {
                energyGroup = EnergyGroup.CREATOR.createFromParcel(input)
            }
            var repairabilityIndex: RepairabilityIndex? = null
            if(input.readInt() != 0)
            {
                repairabilityIndex = RepairabilityIndex.CREATOR.createFromParcel(input)
            }
            // There is no flag here: readParcelable returns null when null was written, mirroring
            // writeParcelable.
            val refundOffer: Media? = input.readParcelable(Product::class.java.classLoader)
            var scoreCard: ScoreCard? = null
            if(input.readInt() != 0)
            {
                scoreCard = ScoreCard.CREATOR.createFromParcel(input)
            }
            var takeBack: TakeBack? = null
            if(input.readInt() != 0)
            {
                // TakeBack is restored through parcelableCreator from kotlinx.parcelize rather
                // than a CREATOR field; samples is read the same way below.
                takeBack = parcelableCreator<TakeBack>().createFromParcel(input)
            }
            var premiumContents: MutableList<PremiumContent>? = null
            if(input.readInt() != 0)
            {
                val premiumContentsSize = input.readInt()
                premiumContents = ArrayList<PremiumContent>(premiumContentsSize)
                for(loop in 0 until premiumContentsSize)
                {
                    premiumContents.add(PremiumContent.CREATOR.createFromParcel(input))
                }
            }
            var mediasDocument: MutableList<Media>? = null
            if(input.readInt() != 0)
            {
                val mediasDocumentSize = input.readInt()
                mediasDocument = ArrayList<Media>(mediasDocumentSize)
                for(loop in 0 until mediasDocumentSize)
                {
                    mediasDocument.add(input.readParcelable(Product::class.java.classLoader) as Media)
                }
            }
            val formattedDescription: String? = input.readString()
            var normPictos: MutableList<Media>? = null
            if(input.readInt() != 0)
            {
                val normPictosSize = input.readInt()
                normPictos = ArrayList<Media>(normPictosSize)
                for(loop in 0 until normPictosSize)
                {
                    normPictos.add(input.readParcelable(Product::class.java.classLoader) as Media)
                }
            }
            var characteristics: Characteristics? = null
            if(input.readInt() != 0)
            {
                characteristics = Characteristics.CREATOR.createFromParcel(input)
            }
            var selectiveSorting: MutableList<Media>? = null
            if(input.readInt() != 0)
            {
                val selectiveSortingSize = input.readInt()
                selectiveSorting = ArrayList<Media>(selectiveSortingSize)
                for(loop in 0 until selectiveSortingSize)
                {
                    selectiveSorting.add(input.readParcelable(Product::class.java.classLoader) as Media)
                }
            }
            val isFgas: Boolean = input.readInt() != 0
            var lightReview: LightReview? = null
            if(input.readInt() != 0)
            {
                lightReview = LightReview.CREATOR.createFromParcel(input)
            }
            val totalQuestionsCount: Int = input.readInt()
            val totalAnswersCount: Int = input.readInt()
            var lots: MutableList<Product>? = null
            if(input.readInt() != 0)
            {
                val lotsSize = input.readInt()
                lots = ArrayList<Product>(lotsSize)
                for(loop in 0 until lotsSize)
                {
                    // Nested lots reuse this same creator, so each recursive call consumes exactly
                    // the fields that the nested product's writeToParcel produced.
                    lots.add(Product.CREATOR.createFromParcel(input))
                }
            }
            var pushProduct: PushProduct? = null
            if(input.readInt() != 0)
            {
                pushProduct = PushProduct.CREATOR.createFromParcel(input)
            }
            var remoteSelling: RemoteSelling? = null
            if(input.readInt() != 0)
            {
                remoteSelling = RemoteSelling.CREATOR.createFromParcel(input)
            }
            val calculator: LinkCalculator? = input.readParcelable(Product::class.java.classLoader)
            var offers: OffersResult? = null
            if(input.readInt() != 0)
            {
                offers = OffersResult.CREATOR.createFromParcel(input)
            }
            var breadcrumbs: MutableList<Breadcrumb>? = null
            if(input.readInt() != 0)
            {
                val breadcrumbsSize = input.readInt()
                breadcrumbs = ArrayList<Breadcrumb>(breadcrumbsSize)
                for(loop in 0 until breadcrumbsSize)
                {
                    breadcrumbs.add(Breadcrumb.CREATOR.createFromParcel(input))
                }
            }
            // readString returns null when null was written, so a missing basket type stays
            // missing and canBeAddedToCart again falls back to the first offer.
            val productBasketType: String? = input.readString()
            val addToShoppingListEnabled: Boolean = input.readInt() != 0
            var deliveryOffer: DeliveryOffer? = null
            if(input.readInt() != 0)
            {
                deliveryOffer = DeliveryOffer.CREATOR.createFromParcel(input)
            }
            var deliveryOffers: MutableList<DeliveryOffer>? = null
            if(input.readInt() != 0)
            {
                val deliveryOffersSize = input.readInt()
                deliveryOffers = ArrayList<DeliveryOffer>(deliveryOffersSize)
                for(loop in 0 until deliveryOffersSize)
                {
                    deliveryOffers.add(DeliveryOffer.CREATOR.createFromParcel(input))
                }
            }
            val media: Media? = input.readParcelable(Product::class.java.classLoader)
            var offer: Offer? = null
            if(input.readInt() != 0)
            {
                offer = Offer.CREATOR.createFromParcel(input)
            }
            var reviewOverall: ReviewOverall? = null
            if(input.readInt() != 0)
            {
                reviewOverall = ReviewOverall.CREATOR.createFromParcel(input)
            }
            var variants: MutableList<Variant>? = null
            if(input.readInt() != 0)
            {
                val variantsSize = input.readInt()
                variants = ArrayList<Variant>(variantsSize)
                for(loop in 0 until variantsSize)
                {
                    variants.add(Variant.CREATOR.createFromParcel(input))
                }
            }
            val parentNomenclature: Nomenclature? = input.readParcelable(Product::class.java.classLoader)
            var price: Double? = null
            // price is read only when its flag is non-zero; otherwise no double was written and
            // price stays null.
            if(input.readInt() != 0)
                price = input.readDouble()
            var samples: ProductSample? = null
            if(input.readInt() != 0)
            {
                samples = parcelableCreator<ProductSample>().createFromParcel(input)
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order. Swapping two of the same type, such as totalQuestionsCount and
            // totalAnswersCount, would still compile but would exchange their values.
            return Product(id, label, brandInfo, productBadges, pricePolicyBadges, isCustomMade, quantity, medias, energyGroup, repairabilityIndex, refundOffer, scoreCard, takeBack, premiumContents, mediasDocument, formattedDescription, normPictos, characteristics, selectiveSorting, isFgas, lightReview, totalQuestionsCount, totalAnswersCount, lots, pushProduct, remoteSelling, calculator, offers, breadcrumbs, productBasketType, addToShoppingListEnabled, deliveryOffer, deliveryOffers, media, offer, reviewOverall, variants, parentNomenclature, price, samples)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    // Android looks up a static CREATOR field when it unparcels, and @JvmField exposes this one as
    // a plain static field rather than behind a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
