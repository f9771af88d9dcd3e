/*
 * Builds the navigation action that opens the add-answer-to-PDF destination. The companion factory
 * requires only pdfUrl and fills in defaults for the other five arguments. It returns a private
 * data-class action whose arguments getter copies each field into a Bundle, using the property
 * name as the key.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.IdResources

public class AddAnswerToPdfDirections private constructor() {
  public companion object {
    /**
     * From Java, defaulted parameters can only be dropped from the end, so leaving out pdfName
     * also means leaving out productId and productName.
     */
    @JvmOverloads
    @JvmStatic
    public fun addAnswerToPdf(
      pdfUrl: String,
      cookies: String? = null,
      shouldDisableCross: Boolean = false,
      pdfName: String? = null,
      productId: String? = null,
      productName: String? = null
    ): NavDirections = AddAnswerToPdfAction(
      pdfUrl,
      cookies,
      shouldDisableCross,
      pdfName,
      productId,
      productName
    )
  }

  private data class AddAnswerToPdfAction(
    public val pdfUrl: String,
    public val cookies: String?,
    public val shouldDisableCross: Boolean,
    public val pdfName: String?,
    public val productId: String?,
    public val productName: String?
  ) : NavDirections {
    override val actionId: Int = IdResources.addAnswerToPdf

    public override val arguments: Bundle
      get() {
        // Each read builds a new Bundle, so editing a returned Bundle does not change later reads.
        // Null strings are stored under their key as null rather than left out.
        val result = Bundle()
        result.putString("pdfUrl", this.pdfUrl)
        result.putString("cookies", this.cookies)
        result.putBoolean("shouldDisableCross", this.shouldDisableCross)
        result.putString("pdfName", this.pdfName)
        result.putString("productId", this.productId)
        result.putString("productName", this.productName)
        return result
      }
  }
}
