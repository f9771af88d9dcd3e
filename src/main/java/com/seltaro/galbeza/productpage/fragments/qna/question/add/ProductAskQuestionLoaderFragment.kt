/*
 * A loader screen that sends the user on to the ask-question destination.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add

import androidx.navigation.fragment.navArgs

class ProductAskQuestionLoaderFragment : Hilt_ProductAskQuestionLoaderFragment() {
  /**
   * Passes the three navigation arguments through unchanged and in the same order.
   */
  override fun getNavGraph(): androidx.navigation.NavDirections =
    LoaderDirections.toAskQuestion(
      navArgs.productDescription,
      navArgs.breadcrumbs,
      navArgs.productAnalytics,
    )

  val navArgs: ProductAskQuestionLoaderFragmentArgs by navArgs()
}
