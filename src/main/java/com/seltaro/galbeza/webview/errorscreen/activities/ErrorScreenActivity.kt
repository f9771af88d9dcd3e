/*
 * Reads the error data and webview context from the launching intent's extras and builds a toolbar
 * titled from the presenter, whose navigation icon goes back. It then installs the navigation
 * graph in the host fragment, with both values packed as the start destination's arguments. Each
 * extra is read as a Parcelable and cast with as?, so a missing or wrongly typed extra becomes
 * null instead of failing here.
 */
package com.seltaro.galbeza.webview.errorscreen.activities

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.seltaro.galbeza.tech.core.model.WebviewContext
import com.seltaro.galbeza.webview.errorscreen.fragments.ErrorScreenFragmentArgs
import com.seltaro.galbeza.webview.errorscreen.model.WebviewErrorData
import dagger.hilt.android.AndroidEntryPoint
import databinding.ErrorScreenActivityBinding
import presentation.ErrorScreenActivityPresenter
import presentation.ErrorScreenActivityView
import app.resources2.ColorIds
import app.resources2.ViewIds

/**
 * Hosts the webview error screen in a navigation host, passing it the error data
 * and webview context received in the intent.
 */
@AndroidEntryPoint
class ErrorScreenActivity :
    Hilt_ErrorScreenActivity<ErrorScreenActivityPresenter, ErrorScreenActivityBinding>(),
    ErrorScreenActivityView {

    /**
     * Assigned in onCreate; reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var navController: NavController

    /**
     * Read again from the intent on every access, not cached.
     */
    override val webviewContext: WebviewContext?
        get() = intent.getParcelableExtra<Parcelable>("args-webview-context") as? WebviewContext


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.toolbar?.apply {
            title = getString(presenter.titleRes)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        // The container with this id must hold a NavHostFragment, or the hard cast throws
        // ClassCastException.
        val navHostFragment = supportFragmentManager.findFragmentById(
            ViewIds.view_five
        ) as NavHostFragment
        navController = navHostFragment.navController
        // The bundle carries the keys "webviewErrorData" and "webviewContext", which
        // ErrorScreenFragmentArgs.fromBundle requires even when their values are null.
        navHostFragment.navController.setGraph(
            ColorIds.color_one,
            ErrorScreenFragmentArgs(webviewErrorData, webviewContext).toBundle()
        )
    }

    override fun createBinding(): ErrorScreenActivityBinding =
        ErrorScreenActivityBinding.inflate(layoutInflater)

    /**
     * A getter, so it can be used in onCreate even though it is declared below it.
     */
    val webviewErrorData: WebviewErrorData?
        get() = intent.getParcelableExtra<Parcelable>("WEBVIEW_ERROR_DATA_ARGS") as? WebviewErrorData
}
