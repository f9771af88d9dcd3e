/*
 * Builds the navigation action from the add-review screen to the PDF screen, packing its six
 * values into a fresh Bundle each time arguments is read.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add

import android.os.Bundle
import androidx.navigation.NavDirections
import productpage.R

class ProductAddReviewDirections private constructor() {
  /**
   * Defaults match the factory's, so omitted parameters reach the Bundle as null or false.
   */
  private data class AddReviewToPdf(
    val pdfUrl: String,
    val cookies: String? = null,
    val shouldDisableCross: Boolean = false,
    val pdfName: String? = null,
    val productId: String? = null,
    val productName: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.addReviewToPdf

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pdfUrl", this.pdfUrl)
        // Null strings are still put, so every key is present in the Bundle, holding null when the
        // value was omitted.
        result.putString("cookies", this.cookies)
        result.putBoolean("shouldDisableCross", this.shouldDisableCross)
        result.putString("pdfName", this.pdfName)
        result.putString("productId", this.productId)
        result.putString("productName", this.productName)
        return result
      }
  }

  companion object {
    @JvmStatic
    @JvmOverloads
    fun actionAddReviewToPdf(
      pdfUrl: String,
      cookies: String? = null,
      shouldDisableCross: Boolean = false,
      pdfName: String? = null,
      productId: String? = null,
      productName: String? = null
    ): NavDirections =
        AddReviewToPdf(pdfUrl, cookies, shouldDisableCross, pdfName, productId, productName)
  }
}
