/*
 * Activity hosting the cart web view in a secure window, with a toolbar whose title and navigation
 * icon follow the web content. Web actions arrive through the view overrides and either change the
 * toolbar or delegate to the presenter or ActionCallback. Redirects first set the presenter's
 * reload strategy from the action type. Two result launchers handle returns: one reloads the cart
 * or finishes, the other passes a chosen store to the presenter.
 */
package com.seltaro.galbeza.cart.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.garleno.designsystem.cma.compose.AlertState
import com.garleno.designsystem.cma.extensions.showAlertFromResource
import com.seltaro.galbeza.cart.activities.CartActivityPresenter.CartReloadStrategy
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.showToastFromActivity
import com.seltaro.galbeza.tech.core.extensions.isNotVisible
import com.seltaro.galbeza.tech.core.extensions.getStringRes
import com.seltaro.galbeza.tech.core.utils.ToolbarUtils
import com.seltaro.galbeza.tech.navigation.model.Action
import com.seltaro.galbeza.webview.webclient.ActionCallback
import app.resources.AttrIds
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.StringIds
import cartbinding.CartBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartActivity :
    Hilt_CartActivity<CartActivityPresenter, CartBinding>(),
    CartActivityView {

    /**
     * Registered in onCreate, before the activity starts, and handed to ActionCallback for
     * redirect-for-result actions.
     */
    lateinit var launcherStore: ActivityResultLauncher<Intent>

    /**
     * Registered during construction and also exposed as fileChooserLauncher. An OK result reloads
     * through the presenter; any other result, including a cancel, closes the activity.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            presenter.reload()
        } else {
            finish()
        }
    }

    /**
     * Null, so ActionCallback always receives no navigation controller from this activity.
     */
    override val navController: NavController? = null
    /**
     * Throws if read after the binding has become null.
     */
    override val webView: WebView get() = binding!!.cartWebview
    override val fileChooserLauncher: ActivityResultLauncher<Intent>? get() = resultLauncher
    override val isSecureWindow: Boolean = true
    override fun canWebViewGoBack(): Boolean = webView.canGoBack()
    override fun showErrorMessage(@StringRes messageId: Int) { showToastFromActivity(messageId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding?.cartToolbar?.run {
            title = getStringRes(StringIds.messageId)
            setNavigationOnClickListener { onBackPressed() }
            ToolbarUtils.setup(this)
        }

        binding?.cartButton?.setOnClickListener { presenter.openSearch() }

        // Nothing happens unless the result carries a Store under STORE_RESULT; the zip code and
        // LatLng extras may be null and are passed as they are.
        launcherStore = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val parcelableExtra =
                    activityResult.data?.getParcelableExtra<Store>("STORE_RESULT")
                val zipCodeExtra: String? = activityResult.data?.getStringExtra("ZIPCODE_RESULT")
                val latLngExtra: LatLng? = activityResult.data?.getParcelableExtra("LATLONG_RESULT")
                if (parcelableExtra != null) {
                    presenter.selectStore(parcelableExtra, zipCodeExtra, latLngExtra)
                    // Shown only after the store has been handed to the presenter.
                    showAlertFromResource(
                        findViewById<View>(android.R.id.content),
                        StringIds.appNameId,
                        AlertState.INFO,
                        duration = 0
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so fileChooserLauncher returns null from then on.
        resultLauncher = null
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish so it replaces the closing transition.
        overridePendingTransition(AttrIds.themeAttrId, AttrIds.colorAttrId)
    }

    /**
     * One drawable is used while the web view has back history and another otherwise; the tint is
     * set after each icon change.
     */
    fun updateNavigationIcon(canGoBack: Boolean) {
        binding?.cartToolbar?.setNavigationIcon(
            if (canGoBack) DrawableIds.iconDrawableId
            else DrawableIds.backgroundDrawableId
        )
        binding?.cartToolbar?.setNavigationIconTint(getColor(ColorIds.primaryColorId))
    }

    /**
     * Skips the update when no icon is set, so once payment success removes the icon it stays
     * hidden.
     */
    override fun refreshMenu() {
        if (binding?.cartToolbar?.navigationIcon != null) {
            updateNavigationIcon(canWebViewGoBack())
        }
    }

    /**
     * A null message shows as empty text. The negative button exists only when onCancel is given,
     * and the dialog cannot be cancelled, so the user must press a button.
     */
    override fun showConfirmDialog(
        message: String?,
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)?
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message ?: "")
        builder.setPositiveButton(StringIds.cancelLabelId) { _, _ -> onConfirm() }
        onCancel?.let { callback ->
            builder.setNegativeButton(StringIds.actionLabelId) { _, _ -> callback() }
        }
        builder.setCancelable(false)
        builder.show()
    }

    override fun onTitleAction(action: Action.Title) {
        binding?.cartToolbar?.title = action.title
    }

    override fun onCloseAction(action: Action.Close) {
        presenter.closeScreen()
    }

    override fun onReconnectionAction(action: Action.Reconnection) {
        presenter.launchLogin()
    }

    override fun hideKeyboard() {
        // The keyboard is hidden only after updateToolbar's fade has set the loader to GONE.
        if (binding?.cartLoader?.visibility == View.GONE) {
            super.hideKeyboard()
        }
    }

    /**
     * Clearing history makes canWebViewGoBack false, so the web view cannot step back into the
     * payment pages.
     */
    override fun onPaymentSuccessfulAction(action: Action.PaymentSuccessful) {
        binding?.cartToolbar?.navigationIcon = null
        binding?.cartButton?.setVisible()
        binding?.cartWebview?.clearHistory()
    }

    /**
     * Type "sign_in" maps to ORIGIN_URL, "web" to NONE, and anything else, such as "store", to
     * CURRENT_URL. The strategy is set before the hand-off, and the reload argument is ignored in
     * favour of true.
     */
    override fun onRedirectAction(action: Action.Redirect, reload: Boolean) {
        when (action.type) {
            "sign_in" -> presenter.reloadStrategy = CartReloadStrategy.ORIGIN_URL
            "web" -> presenter.reloadStrategy = CartReloadStrategy.NONE
            else -> presenter.reloadStrategy = CartReloadStrategy.CURRENT_URL
        }

        ActionCallback(
            context = getContext(),
            navController = navController
        ).onRedirectAction(action, true)
    }

    /**
     * Same mapping as onRedirectAction, but launcherStore is passed so a result comes back to the
     * store callback registered in onCreate.
     */
    override fun onRedirectForResultAction(action: Action.RedirectForResult, reload: Boolean) {
        when (action.type) {
            "sign_in" -> presenter.reloadStrategy = CartReloadStrategy.ORIGIN_URL
            "web" -> presenter.reloadStrategy = CartReloadStrategy.NONE
            else -> presenter.reloadStrategy = CartReloadStrategy.CURRENT_URL
        }

        ActionCallback(
            context = getContext(),
            navController = navController,
            launcher = launcherStore,
        ).onRedirectForResultAction(action, true)
    }

    override fun updateToolbar() {
        // Runs only while the web view is not visible.
        if (webView.isNotVisible()) {

            // Fades the web view and the loader over 1000 ms each; visibility is switched only
            // when each animation ends.
            binding?.cartWebview?.let { webView ->
                webView.animate().alpha(1f).setDuration(1000).setListener(object :
                    AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        webView.setVisible()
                    }
                })
            }

            binding?.cartLoader?.let { loader ->
                loader.animate().alpha(0f).setDuration(1000).setListener(object :
                    AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        loader.setGone()
                    }
                })
            }
        }
    }

    override fun hideProgress() {
        // Returns the web view to its top-left corner when progress hides.
        binding?.cartWebview?.scrollTo(0, 0)
    }

    override fun createBinding(): CartBinding = CartBinding.inflate(layoutInflater)
}
