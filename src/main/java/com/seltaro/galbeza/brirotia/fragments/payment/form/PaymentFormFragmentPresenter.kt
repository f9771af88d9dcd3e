/*
 * Presenter for a payment web form. When the view is created it submits the checkout body, records
 * the redirect URLs that come back with the payment, and passes the payment to the view to
 * display. As the web view navigates, shouldOverrideUrl matches each URL against those recorded
 * URLs and the configured back URL to report success, a warning or an error, and it opens provider
 * URLs externally. Success starts polling the cart summary until a final status arrives or the
 * timeout runs out. The cart stream keeps the cart field current, and the submission callback
 * reads it.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.form

import android.util.Log
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.brirotia.fragments.payment.select.model.SelectPaymentResult
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.brirotia.model.BrirotiaCheckoutBody
import com.seltaro.galbeza.brirotia.model.BrirotiaPayment
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.views.models.AlertTypeUi
import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import app.brirotia.di.AppStrings
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class PaymentFormFragmentPresenter(
	v: PaymentFormView,
	private val brirotiaManager: BrirotiaManager,
	val configManager: ConfigManager
): BasePresenter<PaymentFormView>(v) {

	companion object {
		const val DEFAULT_RETRY_COUNT = 8
	}

	/**
	 * Interval is a given delay between two checkStatus polling call
	 */
	private val checkIntervalMs: Long
		get() = configManager.getConfigField("FEATURE_AUTO_SCAN_V2_CHECK_PAYMENT_INTERVAL_CHECK", "5000").toLong()

	/**
	 * Total polling window, read from config on each access. The default is 60000 ms.
	 */
	private val timeoutMs: Long
		get() = configManager.getConfigField("FEATURE_AUTO_SCAN_V2_CHECK_PAYMENT_TIMEOUT", "60000").toLong()

	private lateinit var item: BrirotiaCheckoutBody
	private var payment: BrirotiaPayment? = null
	private var acceptUrl: String? = null
	private var cancelUrl: String? = null
	private var declineUrl: String? = null
	private var exceptionUrl: String? = null
	/**
	 * Read from config on each access. An empty value turns off the prefix match in
	 * shouldOverrideUrl.
	 */
	private val backUrl: String get() {
		return configManager.getConfigField("BRIROTIA_BACK_URL", "")
	}
	private var cart: BrirotiaCart? = null

	/**
	 * Retry to get cart summary !
	 */
	private fun checkBasketStatus() {
		// The tick count is timeoutMs/checkIntervalMs + 1 with integer division. The first tick
		// fires with no delay and the rest come one interval apart. With the defaults, 60000/5000
		// + 1 = 13 ticks, at 0 s, 5 s, and so on up to 60 s.
		val timeout = Observable.intervalRange(
			0,
			timeoutMs/checkIntervalMs + 1,
			0,
			checkIntervalMs,
			TimeUnit.MILLISECONDS
		)
		// Each tick fetches the cart summary, and non-final statuses are dropped. firstOrError
		// keeps the first final result and disposes the remaining ticks. If the ticks run out
		// first, the error branch runs.
		timeout
			.flatMapSingle { brirotiaManager.getCartSummary() }
			.filter { elem -> listOf("SUCCESS", "FAILURE", "ABORT").contains(elem.payment?.status) }
			.firstOrError()
			.subscribeOnBackgroundSingle()
			.observeOnMainSingle()
			.subscribe({ checkStatusCart ->
				Log.d(logTag(), "Status check with result : ${checkStatusCart.payment?.status}")
				when(checkStatusCart.payment?.status) {
					"ABORT" -> {
						showWarningAlert()
						return@subscribe
					}
					"FAILURE" -> {
						showErrorAlert()
						return@subscribe
					}
					"SUCCESS" -> {
						view?.navController?.navigateToDirection(
							PaymentFormFragmentDirections.toCashierSuccess()
						)
						return@subscribe
					}
				}

				// Fallback
				navigateToFallback()
			}, {
				// This branch covers both a failed request and tick exhaustion, because
				// firstOrError signals an error when the source completes empty.
				Log.e(logTag(), "An error occured (due to timeout or invalid cart status )", it)
				showErrorAlert()
			})
			.addTo(disposables)
	}

	// region Actions
	fun shouldOverrideUrl(url: String): Boolean {
		// Comparisons ignore case. An unset URL is compared as "", so it can only match an empty
		// url.
		if (url.equals(acceptUrl ?: "", true)) {
			onPaymentSuccess()
			return false
		}

		if (url.equals(cancelUrl ?: "", true)) {
			showWarningAlert()
			return false
		}

		if (url.equals(declineUrl ?: "", true)) {
			showErrorAlert()
			return false
		}

		if (url.equals(exceptionUrl ?: "", true)) {
			showErrorAlert()
			return false
		}

		// The back URL is a case-insensitive prefix match, so the same address with a query string
		// still counts as success.
		if (backUrl.isNotEmpty() && url.startsWith(backUrl, true)) {
			onPaymentSuccess()
			return false
		}

		// This is a substring match against three configured lists. The default lists are empty,
		// so an unset list never matches.
		val isProvider = configManager.getListValue("BRIROTIA_INGENICO_URL", listOf<String>())
			.any { url.contains(it) } ||
			configManager.getListValue("BRIROTIA_NORTON_URL", listOf<String>())
			.any { url.contains(it) } ||
			configManager.getListValue("BRIROTIA_OGONE_URL", listOf<String>())
				.any { url.contains(it) }

		// This is the only path that returns true: the URL has been handed to the view to open
		// outside the form.
		if (isProvider) {
			view?.openExternalUrl(url)
			return true
		}

		return false
	}

	/**
	 * Makes one cart check with no polling. Any status other than SUCCESS, or any error, goes back
	 * to the cashier.
	 */
	private fun verifyPaymentProcess() {
		brirotiaManager
			.getCartSummary()
			.subscribeOnBackgroundSingle()
			.observeOnMainSingle()
			.subscribe({ checkStatusCart ->
				Log.d(logTag(), "Status check with result : ${checkStatusCart.payment?.status}")
				if (checkStatusCart.payment?.status == "SUCCESS") {
					view?.navController?.navigateToDirection(
						PaymentFormFragmentDirections.toCashierSuccess()
					)
				} else {
					view?.navController?.navigateToDirection(
						PaymentFormFragmentDirections.toCashier()
					)
				}
			}, {
				Log.e(logTag(), "An error occured (due to timeout or invalid cart status )", it)
				view?.navController?.navigateToDirection(
					PaymentFormFragmentDirections.toCashier()
				)
			})
			.addTo(disposables)
	}

	fun showWarningAlert() {
		view?.returnPaymentResult(
			SelectPaymentResult(
				type = AlertTypeUi.Warning,
				title = AppStrings.paymentWarningMessage
			)
		)
	}

	fun showErrorAlert() {
		view?.returnPaymentResult(
			SelectPaymentResult(
				type = AlertTypeUi.Error,
				title = AppStrings.paymentErrorMessage,
				subTitle = AppStrings.paymentErrorInfo
			)
		)
	}

	private fun navigateToFallback() {
		view?.navController?.navigateToDirection(
			PaymentFormFragmentDirections.toCashierFailure()
		)
	}

	/**
	 * Closes the screen only on the payment's own redirect URL. Until a payment is stored,
	 * redirectUrl is null and only a null url matches.
	 */
	fun onRedirectUrlReached(url: String?) {
		val redirectUrl = payment?.paymentRedirectInformation?.httpRedirectUrl
		if (url == redirectUrl) {
			view?.closeScreen()
		}
	}

	fun onPaymentSuccess() {
		// The web view is cleared and the keyboard hidden before polling starts, so the form
		// cannot be used during the check.
		view?.clearWebView()
		view?.hideKeyboard()

		checkBasketStatus()

	}

	fun onCancel() {
		view?.closeScreen()
		showErrorAlert()
	}

	/**
	 * Builds a form-encoded body from the redirect params. For example, params (A, 1) and (B, x y)
	 * give "A=1&B=x+y" as UTF-8 bytes. The result is null when there is no redirect information or
	 * no params.
	 */
	fun generatePostData(payment: BrirotiaPayment): ByteArray? {
		val params = payment.paymentRedirectInformation?.params
		return params?.joinToString("&") {
			URLEncoder.encode(it.name, "utf-8") + "=" + URLEncoder.encode(it.value, "utf-8")
		}?.toByteArray(charset("UTF-8"))
	}
	// endregion

	// region Lifecycle
	override fun onCreate() {
		super.onCreate()

		// item is set here from the view's checkout body and is read by submitPayment in
		// onViewCreated.
		val body = view?.checkoutBody
		if (body != null) {
			item = body
		} else {
			view?.showLoader()
		}
	}

	override fun onViewCreated() {
		super.onViewCreated()

		brirotiaManager
			.observeCart()
			.observeOnBackgroundObservable()
			.subscribe{
				// Updated on a background thread and read in the submission callback. It is still
				// null if the cart has not emitted yet.
				cart = it
			}
			.addTo(disposables)

		brirotiaManager
			.submitPayment(item)
			.subscribeOnBackgroundSingle()
			.observeOnMainSingle()
			.doOnSubscribe {
				view?.hideKeyboard()
			}
			.subscribe({ val_payment ->
				val interventions = cart?.interventions?.takeIf { it.isNotNull() }
				val intervention = interventions?.firstOrNull()
				// Only the first intervention is checked. A customer CART_BAD_STATUS intervention
				// skips the redirect and checks the cart instead.
				if ("CUSTOMER" == intervention?.type && "CART_BAD_STATUS" == intervention?.name) {
					verifyPaymentProcess()
					return@subscribe
				} else {
					payment = val_payment
				}
				val url = val_payment.paymentRedirectInformation
				// Without redirect parameters the payment state is checked on the cart instead
				url?.params?.forEach { params ->
					when (params.name) {
						"ACCEPTURL" -> acceptUrl = params.value
						"CANCELURL" -> cancelUrl = params.value
						"DECLINEURL" -> declineUrl = params.value
						"EXCEPTIONURL" -> exceptionUrl = params.value
					}
				} ?: verifyPaymentProcess()

				view?.displayPaymentRedirect(val_payment!!)
			}, {
				Log.e(logTag(),"An error occured while we get Checkout")
				val ex = it as? RetrofitException

				// This is a null-safe equals, so an error that is not a RetrofitException, or has
				// no type, falls through to the cart check.
				if (ex?.errorType.equals("NETWORK")) {
					view?.returnPaymentResult(
						SelectPaymentResult(
							type = AlertTypeUi.Error,
							title = AppStrings.networkErrorMessage,
							subTitle = AppStrings.networkErrorInfo
						)
					)
				} else {
					verifyPaymentProcess()
				}

			}).addTo(disposables)
	}
	// endregion
}
