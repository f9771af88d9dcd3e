/*
 * Converts a product to and from a JSON object of forty named properties, most of them optional.
 * fromJson walks the object once and hands each recognised name to the adapter for its type. Two
 * 32-bit masks record which properties that carry a default value actually appeared. When all of
 * them appeared, it calls the Product constructor directly. Otherwise it looks up Kotlin's
 * defaults constructor once, caches it in constructorRef, and passes the masks so that absent
 * properties get their declared defaults. toJson writes all forty names in options order,
 * including the nested products in lots and samples.
 */
package com.seltaro.galbeza.search_commons.models.product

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
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Builds one adapter per distinct property type from the Moshi instance when the adapter is
 * constructed. It reuses them for every property of that type and on every call.
 */
public class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
  /**
   * In this adapter the index of each name equals the position of its Product constructor
   * parameter. The when branches rely on that, both to pick the variable and as the bit to clear:
   * indices 0 to 31 map to bits of mask0, and 32 to 39 to bits 0 to 7 of mask1. Adding or
   * reordering a name therefore means changing the branches, the masks, the expected mask values
   * and the reflective constructor signature together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "brandInfo", "productBadges", "pricePolicyBadges", "isCustomMade", "quantity", "medias", "energyGroup", "repairabilityIndex", "refundOffer", "scoreCard", "takeBack", "premiumContents", "mediasDocument", "formattedDescription", "normPictos", "characteristics", "selectiveSorting", "isFgas", "lightReview", "totalQuestionsCount", "totalAnswersCount", "lots", "pushProduct", "remoteSelling", "calculator", "offers", "breadcrumbs", "productBasketType", "addToShoppingListEnabled", "deliveryOffer", "deliveryOffers", "media", "offer", "reviewOverall", "variants", "parentNomenclature", "price", "samples")

  /**
   * Shared by id and label, both non-nullable, so a JSON null for either fails immediately rather
   * than at construction.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableBrandAdapter: JsonAdapter<Brand?> = moshi.adapter(Brand::class.java, emptySet(), "brandInfo")

  private val nullableListOfProductBadgeAdapter: JsonAdapter<List<ProductBadge>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductBadge::class.java), emptySet(), "productBadges")

  private val nullableListOfPricePolicyBadgeAdapter: JsonAdapter<List<PricePolicyBadge>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PricePolicyBadge::class.java), emptySet(), "pricePolicyBadges")

  /**
   * Shared by isCustomMade, isFgas and addToShoppingListEnabled. Being non-nullable, it turns a
   * JSON null for any of them into an immediate error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isCustomMade")

  /**
   * Shared by quantity, totalQuestionsCount and totalAnswersCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

  /**
   * Shared by medias, mediasDocument, normPictos and selectiveSorting, which all hold lists of the
   * same media type.
   */
  private val nullableListOfMediaAdapter: JsonAdapter<List<Media>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Media::class.java), emptySet(), "medias")

  private val nullableEnergyGroupAdapter: JsonAdapter<EnergyGroup?> = moshi.adapter(EnergyGroup::class.java, emptySet(), "energyGroup")

  private val nullableRepairabilityIndexAdapter: JsonAdapter<RepairabilityIndex?> = moshi.adapter(RepairabilityIndex::class.java, emptySet(), "repairabilityIndex")

  /**
   * Serves both refundOffer and media.
   */
  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java, emptySet(), "refundOffer")

  private val nullableScoreCardAdapter: JsonAdapter<ScoreCard?> = moshi.adapter(ScoreCard::class.java, emptySet(), "scoreCard")

  private val nullableTakeBackAdapter: JsonAdapter<TakeBack?> = moshi.adapter(TakeBack::class.java, emptySet(), "takeBack")

  private val nullableListOfPremiumContentAdapter: JsonAdapter<List<PremiumContent>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PremiumContent::class.java), emptySet(), "premiumContents")

  /**
   * Serves both formattedDescription and productBasketType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "formattedDescription")

  private val nullableCharacteristicsAdapter: JsonAdapter<Characteristics?> = moshi.adapter(Characteristics::class.java, emptySet(), "characteristics")

  private val nullableLightReviewAdapter: JsonAdapter<LightReview?> = moshi.adapter(LightReview::class.java, emptySet(), "lightReview")

  /**
   * The elements of lots are themselves products, so this list adapter parses nested Product
   * objects with the same Moshi instance.
   */
  private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "lots")

  private val nullablePushProductAdapter: JsonAdapter<PushProduct?> = moshi.adapter(PushProduct::class.java, emptySet(), "pushProduct")

  private val nullableRemoteSellingAdapter: JsonAdapter<RemoteSelling?> = moshi.adapter(RemoteSelling::class.java, emptySet(), "remoteSelling")

  private val nullableLinkCalculatorAdapter: JsonAdapter<LinkCalculator?> = moshi.adapter(LinkCalculator::class.java, emptySet(), "calculator")

  private val nullableOffersResultAdapter: JsonAdapter<OffersResult?> = moshi.adapter(OffersResult::class.java, emptySet(), "offers")

  private val nullableListOfBreadcrumbAdapter: JsonAdapter<List<Breadcrumb>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Breadcrumb::class.java), emptySet(), "breadcrumbs")

  private val nullableDeliveryOfferAdapter: JsonAdapter<DeliveryOffer?> = moshi.adapter(DeliveryOffer::class.java, emptySet(), "deliveryOffer")

  private val nullableListOfDeliveryOfferAdapter: JsonAdapter<List<DeliveryOffer>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryOffer::class.java), emptySet(), "deliveryOffers")

  private val nullableOfferAdapter: JsonAdapter<Offer?> = moshi.adapter(Offer::class.java, emptySet(), "offer")

  private val nullableReviewOverallAdapter: JsonAdapter<ReviewOverall?> = moshi.adapter(ReviewOverall::class.java, emptySet(), "reviewOverall")

  private val nullableListOfVariantAdapter: JsonAdapter<List<Variant>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Variant::class.java), emptySet(), "variants")

  private val nullableNomenclatureAdapter: JsonAdapter<Nomenclature?> = moshi.adapter(Nomenclature::class.java, emptySet(), "parentNomenclature")

  /**
   * The boxed Double class is requested because price is nullable. The same boxed class appears in
   * the reflective constructor signature, where a primitive double would not match.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

  /**
   * A ProductSample in turn holds a list of products, so parsing can descend back into this
   * product model.
   */
  private val nullableProductSampleAdapter: JsonAdapter<ProductSample?> = moshi.adapter(ProductSample::class.java, emptySet(), "samples")

  /**
   * Caches the defaults constructor after its first reflective lookup. Volatile makes a stored
   * reference visible to other threads. Two threads that both miss on the first call each look it
   * up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Product>? = null

  /**
   * The capacity 29 is 21 for "GeneratedJsonAdapter(", 7 for "Product" and 1 for ")".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Product").append(')')
  }

  /**
   * Reads one product object. Only id and label are required; they throw on null or absence. Every
   * other property keeps its start value unless its name appears, and presence is tracked only for
   * parameters with defaults.
   */
  override fun fromJson(reader: JsonReader): Product {
    // id and label have no mask bit. Being required, they are checked only when the Product is
    // built, after endObject.
    var id: String? = null
    var label: String? = null
    var brandInfo: Brand? = null
    var productBadges: List<ProductBadge>? = null
    var pricePolicyBadges: List<PricePolicyBadge>? = null
    // Primitive properties start at false or 0 rather than null. When the property is absent, this
    // placeholder is passed to the defaults constructor, where the set bit makes Kotlin use the
    // declared default instead. On the direct path the start value keeps the non-null cast from
    // failing.
    var isCustomMade: Boolean? = false
    var quantity: Int? = 0
    var medias: List<Media>? = null
    var energyGroup: EnergyGroup? = null
    var repairabilityIndex: RepairabilityIndex? = null
    var refundOffer: Media? = null
    var scoreCard: ScoreCard? = null
    var takeBack: TakeBack? = null
    var premiumContents: List<PremiumContent>? = null
    var mediasDocument: List<Media>? = null
    var formattedDescription: String? = null
    var normPictos: List<Media>? = null
    var characteristics: Characteristics? = null
    var selectiveSorting: List<Media>? = null
    var isFgas: Boolean? = false
    var lightReview: LightReview? = null
    var totalQuestionsCount: Int? = 0
    var totalAnswersCount: Int? = 0
    var lots: List<Product>? = null
    var pushProduct: PushProduct? = null
    var remoteSelling: RemoteSelling? = null
    var calculator: LinkCalculator? = null
    var offers: OffersResult? = null
    var breadcrumbs: List<Breadcrumb>? = null
    var productBasketType: String? = null
    var addToShoppingListEnabled: Boolean? = false
    var deliveryOffer: DeliveryOffer? = null
    var deliveryOffers: List<DeliveryOffer>? = null
    var media: Media? = null
    var offer: Offer? = null
    var reviewOverall: ReviewOverall? = null
    var variants: List<Variant>? = null
    var parentNomenclature: Nomenclature? = null
    var price: Double? = null
    var samples: ProductSample? = null
    // Both masks start at -1, every bit set, which to the defaults constructor means "use the
    // default". Reading a property clears its bit. Bits 0 and 1 of mask0 belong to id and label,
    // which have no defaults, so they are never cleared.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a name repeats, the later value overwrites the earlier one. Every mask bit is cleared
        // on the first read and stays cleared.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        // A JSON null here still clears the bit. So an explicit "brandInfo": null reaches the
        // constructor as null in place of the default, while an absent name leaves the default in
        // charge. The same holds for every nullable property below.
        2 -> {
          brandInfo = nullableBrandAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // An empty JSON array gives an empty list and clears the bit; only an absent name falls
        // back to the default.
        3 -> {
          productBadges = nullableListOfProductBadgeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pricePolicyBadges = nullableListOfPricePolicyBadgeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // A null for this non-nullable Boolean throws before the mask line runs, so the bit is
          // cleared only after a real value has been stored.
          isCustomMade = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCustomMade", "isCustomMade", reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // A non-integral number such as 2.5 is rejected by the int adapter rather than
          // truncated.
          quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          medias = nullableListOfMediaAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          energyGroup = nullableEnergyGroupAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          repairabilityIndex = nullableRepairabilityIndexAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          refundOffer = nullableMediaAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          scoreCard = nullableScoreCardAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          takeBack = nullableTakeBackAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 12).inv()
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          premiumContents = nullableListOfPremiumContentAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 13).inv()
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          mediasDocument = nullableListOfMediaAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 14).inv()
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          formattedDescription = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 15).inv()
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          normPictos = nullableListOfMediaAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 16).inv()
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          characteristics = nullableCharacteristicsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 17).inv()
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          selectiveSorting = nullableListOfMediaAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 18).inv()
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          isFgas = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFgas", "isFgas", reader)
          // $mask = $mask and (1 shl 19).inv()
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          lightReview = nullableLightReviewAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 20).inv()
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          totalQuestionsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalQuestionsCount", "totalQuestionsCount", reader)
          // $mask = $mask and (1 shl 21).inv()
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          totalAnswersCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAnswersCount", "totalAnswersCount", reader)
          // $mask = $mask and (1 shl 22).inv()
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          lots = nullableListOfProductAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 23).inv()
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          pushProduct = nullablePushProductAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 24).inv()
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          remoteSelling = nullableRemoteSellingAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 25).inv()
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          calculator = nullableLinkCalculatorAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 26).inv()
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          offers = nullableOffersResultAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 27).inv()
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          breadcrumbs = nullableListOfBreadcrumbAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 28).inv()
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          productBasketType = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 29).inv()
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          addToShoppingListEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addToShoppingListEnabled", "addToShoppingListEnabled", reader)
          // $mask = $mask and (1 shl 30).inv()
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        // Index 31 uses the highest bit of mask0. From the next index on, bits are cleared in
        // mask1 starting again at bit 0.
        31 -> {
          deliveryOffer = nullableDeliveryOfferAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 31).inv()
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        // Here the bit position is the index minus 32, so deliveryOffers at index 32 is bit 0 of
        // mask1.
        32 -> {
          deliveryOffers = nullableListOfDeliveryOfferAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          media = nullableMediaAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          offer = nullableOfferAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          reviewOverall = nullableReviewOverallAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          variants = nullableListOfVariantAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          parentNomenclature = nullableNomenclatureAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          // Index 39 is the last one, using bit 7 of mask1, so bits 8 to 31 of mask1 are never
          // cleared.
          samples = nullableProductSampleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its whole value, including nested objects or arrays, keeps
          // the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: an object with all forty names leaves only bits 0 and 1 of mask0 set
    // (0x00000003) and only bits 8 to 31 of mask1 set (0xffffff00), so the primary constructor is
    // called. The Boolean and Int casts there cannot fail, because those variables start non-null
    // and are only assigned non-null values. If only price is absent, bit 6 stays set, mask1
    // becomes 0xffffff40, and the reflective branch runs.
    if (mask0 == 0x00000003.toInt() && mask1 == 0xffffff00.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return Product(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          label = label ?: throw Util.missingProperty("label", "label", reader),
          brandInfo = brandInfo,
          productBadges = productBadges,
          pricePolicyBadges = pricePolicyBadges,
          isCustomMade = isCustomMade as Boolean,
          quantity = quantity as Int,
          medias = medias,
          energyGroup = energyGroup,
          repairabilityIndex = repairabilityIndex,
          refundOffer = refundOffer,
          scoreCard = scoreCard,
          takeBack = takeBack,
          premiumContents = premiumContents,
          mediasDocument = mediasDocument,
          formattedDescription = formattedDescription,
          normPictos = normPictos,
          characteristics = characteristics,
          selectiveSorting = selectiveSorting,
          isFgas = isFgas as Boolean,
          lightReview = lightReview,
          totalQuestionsCount = totalQuestionsCount as Int,
          totalAnswersCount = totalAnswersCount as Int,
          lots = lots,
          pushProduct = pushProduct,
          remoteSelling = remoteSelling,
          calculator = calculator,
          offers = offers,
          breadcrumbs = breadcrumbs,
          productBasketType = productBasketType,
          addToShoppingListEnabled = addToShoppingListEnabled as Boolean,
          deliveryOffer = deliveryOffer,
          deliveryOffers = deliveryOffers,
          media = media,
          offer = offer,
          reviewOverall = reviewOverall,
          variants = variants,
          parentNomenclature = parentNomenclature,
          price = price,
          samples = samples,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Product> = this.constructorRef ?: Product::class.java.getDeclaredConstructor(String::class.java, String::class.java, Brand::class.java, List::class.java, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, EnergyGroup::class.java, RepairabilityIndex::class.java, Media::class.java, ScoreCard::class.java, TakeBack::class.java, List::class.java, List::class.java, String::class.java, List::class.java, Characteristics::class.java, List::class.java, Boolean::class.javaPrimitiveType, LightReview::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, PushProduct::class.java, RemoteSelling::class.java, LinkCalculator::class.java, OffersResult::class.java, List::class.java, String::class.java, Boolean::class.javaPrimitiveType, DeliveryOffer::class.java, List::class.java, Media::class.java, Offer::class.java, ReviewOverall::class.java, List::class.java, Nomenclature::class.java, Double::class.javaObjectType, ProductSample::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor is looked up and cached before id and label are checked, so a missing
      // required name still caches it before throwing. The arguments follow the forty parameters
      // in declared order, then mask0, mask1 and a null marker, matching the
      // getDeclaredConstructor signature. Kotlin substitutes the declared default for each
      // parameter whose bit is set. An exception thrown inside Product's constructor arrives
      // wrapped in InvocationTargetException on this path, unlike the direct call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          label ?: throw Util.missingProperty("label", "label", reader),
          brandInfo,
          productBadges,
          pricePolicyBadges,
          isCustomMade,
          quantity,
          medias,
          energyGroup,
          repairabilityIndex,
          refundOffer,
          scoreCard,
          takeBack,
          premiumContents,
          mediasDocument,
          formattedDescription,
          normPictos,
          characteristics,
          selectiveSorting,
          isFgas,
          lightReview,
          totalQuestionsCount,
          totalAnswersCount,
          lots,
          pushProduct,
          remoteSelling,
          calculator,
          offers,
          breadcrumbs,
          productBasketType,
          addToShoppingListEnabled,
          deliveryOffer,
          deliveryOffers,
          media,
          offer,
          reviewOverall,
          variants,
          parentNomenclature,
          price,
          samples,
          mask0,
          mask1,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * Writes every property in options order and does not skip null ones. Each null is handed to its
   * nullable adapter, so whether it appears in the output is left to that adapter and the writer.
   * A null product throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("brandInfo")
    nullableBrandAdapter.toJson(writer, value_.brandInfo)
    writer.name("productBadges")
    nullableListOfProductBadgeAdapter.toJson(writer, value_.productBadges)
    writer.name("pricePolicyBadges")
    nullableListOfPricePolicyBadgeAdapter.toJson(writer, value_.pricePolicyBadges)
    writer.name("isCustomMade")
    // Primitive properties always carry a value, so these names are always followed by a Boolean
    // or a number.
    booleanAdapter.toJson(writer, value_.isCustomMade)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("medias")
    nullableListOfMediaAdapter.toJson(writer, value_.medias)
    writer.name("energyGroup")
    nullableEnergyGroupAdapter.toJson(writer, value_.energyGroup)
    writer.name("repairabilityIndex")
    nullableRepairabilityIndexAdapter.toJson(writer, value_.repairabilityIndex)
    writer.name("refundOffer")
    nullableMediaAdapter.toJson(writer, value_.refundOffer)
    writer.name("scoreCard")
    nullableScoreCardAdapter.toJson(writer, value_.scoreCard)
    writer.name("takeBack")
    nullableTakeBackAdapter.toJson(writer, value_.takeBack)
    writer.name("premiumContents")
    nullableListOfPremiumContentAdapter.toJson(writer, value_.premiumContents)
    writer.name("mediasDocument")
    nullableListOfMediaAdapter.toJson(writer, value_.mediasDocument)
    writer.name("formattedDescription")
    nullableStringAdapter.toJson(writer, value_.formattedDescription)
    writer.name("normPictos")
    nullableListOfMediaAdapter.toJson(writer, value_.normPictos)
    writer.name("characteristics")
    nullableCharacteristicsAdapter.toJson(writer, value_.characteristics)
    writer.name("selectiveSorting")
    nullableListOfMediaAdapter.toJson(writer, value_.selectiveSorting)
    writer.name("isFgas")
    booleanAdapter.toJson(writer, value_.isFgas)
    writer.name("lightReview")
    nullableLightReviewAdapter.toJson(writer, value_.lightReview)
    writer.name("totalQuestionsCount")
    intAdapter.toJson(writer, value_.totalQuestionsCount)
    writer.name("totalAnswersCount")
    intAdapter.toJson(writer, value_.totalAnswersCount)
    writer.name("lots")
    // Nested products go through the List<Product> adapter and are written with the same
    // forty-name layout.
    nullableListOfProductAdapter.toJson(writer, value_.lots)
    writer.name("pushProduct")
    nullablePushProductAdapter.toJson(writer, value_.pushProduct)
    writer.name("remoteSelling")
    nullableRemoteSellingAdapter.toJson(writer, value_.remoteSelling)
    writer.name("calculator")
    nullableLinkCalculatorAdapter.toJson(writer, value_.calculator)
    writer.name("offers")
    nullableOffersResultAdapter.toJson(writer, value_.offers)
    writer.name("breadcrumbs")
    nullableListOfBreadcrumbAdapter.toJson(writer, value_.breadcrumbs)
    writer.name("productBasketType")
    nullableStringAdapter.toJson(writer, value_.productBasketType)
    writer.name("addToShoppingListEnabled")
    booleanAdapter.toJson(writer, value_.addToShoppingListEnabled)
    writer.name("deliveryOffer")
    nullableDeliveryOfferAdapter.toJson(writer, value_.deliveryOffer)
    writer.name("deliveryOffers")
    nullableListOfDeliveryOfferAdapter.toJson(writer, value_.deliveryOffers)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.name("offer")
    nullableOfferAdapter.toJson(writer, value_.offer)
    writer.name("reviewOverall")
    nullableReviewOverallAdapter.toJson(writer, value_.reviewOverall)
    writer.name("variants")
    nullableListOfVariantAdapter.toJson(writer, value_.variants)
    writer.name("parentNomenclature")
    nullableNomenclatureAdapter.toJson(writer, value_.parentNomenclature)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("samples")
    nullableProductSampleAdapter.toJson(writer, value_.samples)
    writer.endObject()
  }
}
