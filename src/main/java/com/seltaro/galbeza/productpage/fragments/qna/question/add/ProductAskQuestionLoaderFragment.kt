package com.seltaro.galbeza.productpage.fragments.qna.question.add

import androidx.navigation.fragment.navArgs

class ProductAskQuestionLoaderFragment : BaseLoaderFragment() {
  /**
   * Forwards this fragment's three arguments, unchanged and in the same order, to the ask-question
   * destination.
   */
  override val navGraph: androidx.navigation.NavGraph
    get() = LoaderDirections.factory.toProductAskQuestion(
      navArgs.productDescription,
      navArgs.breadcrumbs,
      navArgs.productAnalytics,
    )

  val navArgs: ProductAskQuestionLoaderFragmentArgs by navArgs()
}
