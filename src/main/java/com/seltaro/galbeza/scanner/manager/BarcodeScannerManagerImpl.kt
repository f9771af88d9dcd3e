/*
 * Routes a scanned barcode by its format. A blank value fails. A QR code is saved to search
 * history as a scan link and then resolved into a ScannerDeepLink through the deep-linking
 * manager. Any other format is looked up through the nomenclature manager for the default store
 * and mapped into a ScannerRedirect, with text history saved only for CODE_128, EAN_13 and UPC_A.
 */
package com.seltaro.galbeza.scanner.manager

import android.util.Log
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager
import com.seltaro.galbeza.scanner.model.Barcode
import com.seltaro.galbeza.scanner.model.ScannerDeepLink
import com.seltaro.galbeza.scanner.model.ScannerRedirect
import com.seltaro.galbeza.scanner.model.ScannerResult
import com.seltaro.galbeza.search_commons.models.RedirectResult
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager
import com.seltaro.galbeza.tech.database.model.dao.SearchHistory
import io.reactivex.Single
import java.util.Locale

class BarcodeScannerManagerImpl(
  private val storeManager: StoreManager,
  private val mSearchHistoryManager: SearchHistoryManager,
  private val mDeepLinkingManager: DeepLinkingManager,
  private val nomenclatureManager: NomenclatureManager
) : BarcodeScannerManager {

  /**
   * Blank also covers whitespace-only values, so "  " gives an error Single and no lookup.
   */
  override fun scanBarcode(barcode: Barcode): Single<ScannerResult> {
    return when {
      barcode.value.isBlank() -> {
        Single.error(IllegalArgumentException("Barcode value is empty or null"))
      }
      // The format is matched as an exact string. Any format other than QR_CODE, known or not,
      // goes to the nomenclature lookup with the default store id read at call time.
      barcode.format == "QR_CODE" -> onQrCodeScanned(barcode.value)
      else -> onBarcodeScanned(
        storeId = storeManager.getDefaultStoreId(),
        data = barcode.value,
        format = barcode.format
      )
    }
  }

  private fun onBarcodeScanned(
    data: String,
    format: String,
    storeId: String
  ): Single<ScannerResult> {
    return nomenclatureManager
      .getBarcodeResult(
        barcode = data,
        format = format,
        storeId = storeId
      )
      .map { barcodeResult ->
        when (format) {
          "CODE_128" -> saveTextHistory(barcodeResult.redirect, data)
          "EAN_13" -> saveTextHistory(barcodeResult.redirect, data)
          "UPC_A" -> saveTextHistory(barcodeResult.redirect, data)
          else -> Log.w(
            this@BarcodeScannerManagerImpl.logTag(),
            "We not handle this kind of barcode format = $format / value = $data"
          )
        }
        // History saving is a side effect inside map, and the lookup result passes on unchanged.
        return@map barcodeResult
      }
      .map {
        ScannerRedirect(
          scanner = it.scanner,
          redirect = it.redirect
        )
      }
  }

  private fun onQrCodeScanned(data: String): Single<ScannerResult> {
    // The history entry is written inside Single.create, so it is saved again on each subscription
    // and always before the redirect is requested.
    return Single.create<String> {
      Log.e(this@BarcodeScannerManagerImpl.logTag(), "data scanned $data")
      val search = SearchHistory(label = data).apply {
        date = System.currentTimeMillis()
        searchType = "SCAN"
        resultType = "LINK"
      }
      mSearchHistoryManager.saveSearchHistory(search)
      it.onSuccess(data)
    }.flatMap {
      mDeepLinkingManager.getRedirect(data)
    }.map {
      ScannerDeepLink(it)
    }
  }

  private fun saveTextHistory(redirect: RedirectResult?, name: String) {
    val search = SearchHistory(label = name).apply {
      date = System.currentTimeMillis()
      searchType = "TEXT"
      resultType = redirect?.type
      // The redirect value is uppercased with the root locale so ids do not vary with the device
      // language. A null redirect leaves both type and id null.
      id = redirect?.value?.uppercase(Locale.ROOT)
    }
    mSearchHistoryManager.saveSearchHistory(search)
  }
}
