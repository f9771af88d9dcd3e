/*
 * Hosts a single-destination web view navigation graph and configures its toolbar from intent
 * extras. In onCreate the toolbar is set up first, then the nav controller is taken from the nav
 * host fragment. The required URL extra is handed to the graph's start destination. After that, a
 * destination listener decides toolbar visibility from each destination's arguments. Presenters
 * and fragments can also change the toolbar through the ToolbarHost overrides.
 */
package com.talrarix.android.app.activities.webview

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.seltaro.galbeza.deeplinking.fragment.WebviewFragmentArgs
import com.seltaro.galbeza.tech.core.extensions.isVisible
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import contract.WebviewPresenter
import contract.WebviewView
import databinding.WebviewBinding
import app.injection.DrawableIds
import resources.NavigationIds
import app.injection.StringIds
import app.injection.ViewIds
import app.base.ui.ToolbarHost

class WebviewActivity : Hilt_WebviewActivity<WebviewPresenter, WebviewBinding>(), WebviewView, ToolbarHost {

    /**
     * Assigned in onCreate before the URL check, so it is set even when the activity finishes
     * early; reading it before onCreate throws.
     */
    override lateinit var navController: NavController
    private var appBarVisible: Boolean = binding?.toolbar?.isVisible() ?: false

    override fun createBinding(): WebviewBinding {
        return WebviewBinding.inflate(layoutInflater)
    }

    fun getNavigationController(): NavController = navController

    /**
     * Stores the flag and applies it right away; the toolbar does not change while the binding is
     * null.
     */
    override fun setToolbarVisible(value: Boolean) {
        appBarVisible = value
        binding?.toolbar?.setVisibleIf(appBarVisible)
    }

    /**
     * The colour resource id is resolved to an actual colour through the application context.
     */
    override fun setToolbarTitle(title: String, @ColorRes textColorId: Int) {
        binding?.toolbar?.apply {
            this.title = title
            setTitleTextColor(ContextCompat.getColor(applicationContext, textColorId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding?.toolbar

        // Without a toolbar, all toolbar setup is skipped, but navigation setup below still runs.
        if (toolbar != null) {
            // Update Toolbar Visibility and metadata
            toolbar.setVisibleIf(
                intent.getBooleanExtra(
                    "args-webview-show-toolbar",
                    true
                )
            )
            // A missing title extra falls back to the default web view title string.
            toolbar.title =
                intent.getStringExtra("args-webview-title")
                    ?: getString(StringIds.title_webview)
            toolbar.setNavigationIcon(
                intent.getIntExtra(
                    "args-webview-nav-icon",
                    DrawableIds.ic_lm_close_m
                )
            )
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }

        // Set Up Navigation
        val node = supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        navController = node.navController

        // The URL is mandatory: without it the activity finishes and the return inside run exits
        // onCreate, so no graph is ever set.
        val url = intent.getStringExtra("args-webview-url")
            ?: run {
                finish()
                return
            }

        // The start destination receives the URL through the generated args bundle.
        node.navController.setGraph(NavigationIds.webview_graph, WebviewFragmentArgs(url = url).toBundle())
        // This replaces the visibility chosen from the intent extra once it fires: null arguments
        // or a missing "showAppBar" key hide the toolbar.
        navController.addOnDestinationChangedListener { _, _, arguments ->
            binding?.toolbar?.setVisibleIf(
                arguments != null
                    && arguments.getBoolean("showAppBar", false)
            )
        }
    }
}
