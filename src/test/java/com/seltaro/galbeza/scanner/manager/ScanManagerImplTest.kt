package com.seltaro.galbeza.scanner.manager

import android.net.Uri
import android.nfc.NdefRecord
import com.seltaro.galbeza.tech.Settings
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScanManagerImplTest {

    private val requestedUrls = ArrayList<String>()

    // Answers every call itself and keeps the url asked for, so no request leaves the test.
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            requestedUrls.add(chain.request().url.toString())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }
        .build()

    private val scanManager = ScanManagerImpl(okHttpClient, Settings(RuntimeEnvironment.getApplication(),
        """{"businessUnit":"FR","reachFive":{},"urls":{"nfcElectronicLabelsBaseUrl":"https://nfc.example.com/tag/"}}""").country)

    @Test
    fun tagUrlsAreResolvedOverHttps() = runBlocking {
        // a bare tag id (four hex byte pairs) is appended to the country's NFC labels base url
        scanManager.getRedirectionUrlFromTagAsync(Uri.parse("0A-1b-2C-3D"))
        // any other uri is requested as it is, http turned into https
        scanManager.getRedirectionUrlFromTagAsync(Uri.parse("http://shop.example.com/p/42?src=nfc"))
        assertEquals(listOf("https://nfc.example.com/tag/0A-1b-2C-3D", "https://shop.example.com/p/42?src=nfc"), requestedUrls)
    }

    @Test
    fun malformedTagUrlFailsBeforeAnyRequest() = runBlocking {
        // five pairs are no tag id, and the text is no url either
        try {
            scanManager.getRedirectionUrlFromTagAsync(Uri.parse("0A-1B-2C-3D-4E"))
            fail("expected a failure")
        } catch (expected: Throwable) {
            assertEquals("Invalid url 0A-1B-2C-3D-4E", expected.message)
        }
        assertTrue(requestedUrls.isEmpty())
    }

    @Test
    fun textAndUriRecordsAreRead() {
        assertEquals("RAYON-12", scanManager.parseNdefRecord(NdefRecord.createTextRecord("en-US", "RAYON-12")))
        // status byte 0x82: UTF-16 text after a two-letter language code
        val utf16 = byteArrayOf(0x82.toByte(), 'f'.code.toByte(), 'r'.code.toByte()) + "allée".toByteArray(Charsets.UTF_16)
        assertEquals("allée", scanManager.parseNdefRecord(NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, null, utf16)))
        assertEquals("https://shop.example.com/p/42", scanManager.parseNdefRecord(NdefRecord.createUri("https://shop.example.com/p/42")))
    }

    @Test
    fun otherOrUnreadableRecordsGiveNull() {
        assertNull(scanManager.parseNdefRecord(null))
        assertNull(scanManager.parseNdefRecord(NdefRecord.createMime("text/plain", "RAYON-12".toByteArray())))
        assertNull(scanManager.parseNdefRecord(NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, null, ByteArray(0))))
        // the header announces a three-letter language code but only one byte follows
        assertNull(scanManager.parseNdefRecord(NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, null, byteArrayOf(3, 'a'.code.toByte()))))
        assertNull(scanManager.parseNdefRecord(NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_SMART_POSTER, null, ByteArray(0))))
    }
}
