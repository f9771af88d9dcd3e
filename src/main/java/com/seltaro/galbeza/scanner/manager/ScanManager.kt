/*
 * Fetches the HTTP response behind an NFC tag URI and reads an NDEF record's text or URI.
 */
package com.seltaro.galbeza.scanner.manager

import android.net.Uri
import android.nfc.NdefRecord
import okhttp3.Response

interface ScanManager {
  suspend fun getRedirectionUrlFromTagAsync(uri: Uri): Response
  fun parseNdefRecord(record: NdefRecord?): String?
}
