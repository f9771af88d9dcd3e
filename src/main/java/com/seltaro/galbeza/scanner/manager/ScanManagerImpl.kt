/*
 * Resolves NFC tag data over HTTP on the IO dispatcher and decodes NDEF records. A tag of four
 * dash-joined hex pairs is appended to the country config's NFC labels base URL, and any other URI
 * is used as it is. The URL is then validated and executed through the OkHttp client wrapped by
 * Firebase performance monitoring. Parsing returns text only for well-known text records and a URI
 * only for well-known URI records, and null for anything else.
 */
package com.seltaro.galbeza.scanner.manager

import android.net.Uri
import android.nfc.NdefRecord
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.utils.UrlUtils
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ScanManagerImpl(
  private val okHttpClient: OkHttpClient,
  private val countryConfigManager: CountryConfigManager
) : ScanManager {

  override suspend fun getRedirectionUrlFromTagAsync(uri: Uri): Response {
    return withContext(Dispatchers.IO) {
      val tagStr = uri.toString()
      // A bare tag id made of hex byte pairs (e.g. "0A-1B-2C-3D") follows the NFC labels base url
      val url = if (tagStr.matches("(([\\da-fA-F]{2}-){3}[\\da-fA-F]{2})$".toRegex())) {
        val nfcBaseUrl = countryConfigManager.getConfig()?.urls?.nfcElectronicLabelsBaseUrl
        if (nfcBaseUrl != null) {
          "$nfcBaseUrl$uri"
        } else {
          // Without an NFC labels base url there is no url, so the request fails below with "No url
          // available".
          null
        }
      } else {
        uri.toString()
      }

      url?.let {
        // Both an invalid URL and a missing one surface as a plain Throwable thrown from the
        // coroutine rather than as an HTTP response.
        if (!UrlUtils.isValidUrl(it)) throw Throwable("Invalid url $url")
        Log.i(logTag(), "NFC : First call url $it")
        getRedirectionUrlAsync(it)
      } ?: throw Throwable("No url available for request $uri")
    }
  }

  override fun parseNdefRecord(record: NdefRecord?): String? {
    var result: String? = null

    if (record != null && record.tnf == NdefRecord.TNF_WELL_KNOWN) {
      if (record.type.contentEquals(NdefRecord.RTD_TEXT)) {
        val payload = record.payload
        if (payload.isNotEmpty()) {
          // The status byte holds the encoding flag (bit 7) and the language code length
          val textEncoding =
            if ((payload[0].toInt() and 128) == 0) StandardCharsets.UTF_8 else StandardCharsets.UTF_16
          // The low six bits give the language code length. For example, a status byte of 0x02
          // means a two-byte code such as "en" in UTF-8, so the text starts at offset 3.
          val languageCodeLength = payload[0].toInt() and 63
          // This check stops a length byte that points past the payload. When it fails, the result
          // stays null.
          if (languageCodeLength + 1 <= payload.size) {
            result =
              String(payload, languageCodeLength + 1, payload.size - languageCodeLength - 1, textEncoding)
          }
        }
      } else if (record.type.contentEquals(NdefRecord.RTD_URI)) {
        result = record.toUri().toString()
      }
    }
    return result
  }

  private suspend fun getRedirectionUrlAsync(url: String): Response {
    return withContext(Dispatchers.IO) {
      FirebasePerfOkHttpClient.execute(
        okHttpClient.newCall(Request.Builder().url(UrlUtils.isHttpUrl(url)).build())
      )
    }
  }

  companion object
}
