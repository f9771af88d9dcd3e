/*
 * Defines what the presenter, which receives this view through ProductAddAnswerModule, can read
 * from the screen: the product, the ids and the question.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add

import app.base.ui.FragmentBase
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi

// Views
interface ProductAddAnswerView : FragmentBase {
  val productKey : ProductDescriptionDataUi

  val productId : ArrayList<String>

  val question : Question
}
