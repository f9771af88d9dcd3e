/*
 * Decides which product info tabs to hide and pushes the product data and counts to the view.
 * onCreate stores the product and description from the view, onViewCreated asks the view to build
 * its tabs, and onResume sends the review and question counts for each shown tab.
 */
package com.seltaro.galbeza.productpage.fragments.infos

import com.seltaro.galbeza.productpage.fragments.infos.tabs.Tabs
import com.seltaro.galbeza.productpage.widgets.models.ProductDescriptionUi
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager

class ProductInfosPresenter(v: ProductInfosView,
							countryConfigManager: CountryConfigManager
) : BasePresenter<ProductInfosView>(v) {

	private lateinit var productDescriptionUi: ProductDescriptionUi
	private lateinit var productDescriptionDataUi: ProductDescriptionDataUi
	/**
	 * Lazy, so it is computed on first use and then fixed; it needs productDescriptionDataUi to be
	 * set already. QUESTIONS is hidden unless the config enables it, including when the config is
	 * null. REVIEWS is hidden only when posting reviews is off and the count is 0; for example,
	 * with a null config and 3 reviews, only QUESTIONS is hidden.
	 */
	private val excludes by lazy {
		var tabs = arrayOf<Tabs>()
		if (countryConfigManager.getConfig()?.questionsAnswers?.globalEnabled != true)
			tabs += Tabs.QUESTIONS

		if (countryConfigManager.getConfig()?.productReviews?.postReviewEnabled != true
			&& productDescriptionDataUi.reviewsCount == 0
		)
			tabs += Tabs.REVIEWS

		tabs
	}

	override fun onCreate() {
		super.onCreate()
		val productUi = view?.product
		val productDescriptionUi = view?.productDescription

		// If either value is missing, both lateinit fields stay unset and the loader is shown
		// instead.
		if (null != productUi && null != productDescriptionUi) {
			this.productDescriptionUi = productUi
			this.productDescriptionDataUi = productDescriptionUi
		} else
			onRetry()
	}

	override fun onResume() {
		super.onResume()

		if (!excludes.contains(Tabs.REVIEWS))
			view?.showReviewsCount(productDescriptionDataUi.reviewsCount)

		if (!excludes.contains(Tabs.QUESTIONS))
			view?.showQuestionsCount(productDescriptionDataUi.questionsCount)
	}

	override fun onViewCreated() {
		super.onViewCreated()
		view?.run {
			showProductInfos(productDescriptionUi, productDescriptionDataUi, excludes)
		}
	}

	fun onRetry() = view?.showLoader()

	fun onTabSelected(tab: Tabs) {
		productDescriptionUi.apply {
			when (tab) {
				Tabs.QUESTIONS -> {
				}
				else -> {}
			}
		}
	}
}
