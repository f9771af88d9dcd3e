/*
 * Loader step that starts the add-answer screen, passing the product and question keys from its
 * own arguments.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add

import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductAddAnswerLoaderFragment : Hilt_ProductAddAnswerLoaderFragment() {
    private val args: ProductAddAnswerLoaderFragmentArgs by navArgs()

    /**
     * Breadcrumbs are not available here, so an empty array is passed on.
     */
    override fun getNavGraph() = LoaderToAddAnswerDirections.loaderToAddAnswer(
        productKey = args.productKey,
        questionKey = args.questionKey,
        productBreadcrumbs = emptyArray()
    )
}
