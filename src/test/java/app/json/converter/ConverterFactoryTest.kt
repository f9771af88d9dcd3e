/*
 * Reads JSON bodies into the app's models through a Retrofit built only with ConverterFactory, so
 * each read uses whichever converter that factory returns for the requested class. The tests check
 * a product's defaults and its offers, the failure when a product has no id, and a store's opening
 * hours read as Joda LocalTime values.
 */
package app.json.converter

import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.store.model.ScheduleDay
import com.seltaro.galbeza.store.model.Store
import com.squareup.moshi.JsonDataException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The API's answers read as the app's Retrofit reads them: Moshi for a product, Gson for a store. */
@RunWith(RobolectricTestRunner::class)
class ConverterFactoryTest {
    /**
     * Retrofit's builder requires a base URL, but no request is ever sent: only the converters are
     * used.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(ConverterFactory()).build()

    /**
     * Asks Retrofit for the body converter of the given type, with no annotations, and runs it on
     * the JSON sent as an application/json body; the cast turns convert's nullable result into T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> read(type: Class<T>, json: String): T =
        (retrofit.responseBodyConverter<T>(type, emptyArray()).convert(json.toResponseBody("application/json".toMediaType())) as T)

    @Test
    fun aProductReadsWithItsDefaultsAndItsOffersButNotWithoutItsId() {
        val bare = read(Product::class.java, """{"id":"1","label":"Perceuse"}""")
        assertEquals(1, bare.quantity)
        assertFalse(bare.canBeAddedToCart)
        assertNull(bare.offers)

        // An offer whose offerBasketType is ADD_TO_BASKET makes the product addable. firstOffer
        // reads the first of the items, and its offerState, which is absent here, defaults to
        // "NEW".
        val offered = read(Product::class.java, """{"id":"1","label":"Perceuse","quantity":2,"offers":{"count":1,"items":[
            {"code":"1-1P","offerBasketType":"ADD_TO_BASKET","pricing":{"displayPrice":{"amount":89.9}}}]}}""")
        assertEquals(2, offered.quantity)
        assertTrue(offered.canBeAddedToCart)
        assertEquals(89.9, offered.firstOffer?.pricing?.displayPrice?.amount)
        assertEquals("NEW", offered.firstOffer?.offerState)

        // runCatching keeps the thrown exception so that a failure shows its text; only a
        // JsonDataException passes.
        val missing = runCatching { read(Product::class.java, """{"label":"Perceuse"}""") }.exceptionOrNull()
        assertTrue(missing.toString(), missing is JsonDataException)
    }

    @Test
    fun aStoresHoursReadAsTimesOfDay() {
        val store = read(Store::class.java, """{"id":"101","storeInfo":{"schedules":{"scheduleElements":[
            {"day":"MONDAY","open":true,"morningOpeningHour":"09:00","morningClosingHour":"12:30",
             "afternoonOpeningHour":"13:30","afternoonClosingHour":"20:00"}]}}}""")
        // Each !! fails the test if a level of the store is missing, and single() requires exactly
        // one schedule element.
        val monday = store.storeInfo!!.schedules!!.scheduleElements!!.single()
        assertEquals(ScheduleDay.Day.MONDAY, monday.day)
        assertEquals(LocalTime(9, 0), monday.morningOpeningHour)
        assertEquals(LocalTime(20, 0), monday.afternoonClosingHour)
    }
}
