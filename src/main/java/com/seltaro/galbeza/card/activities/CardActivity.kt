/*
 * Hosts the card navigation graph and hands routing decisions to its presenter. onCreate must set
 * navController and the graph before asking the presenter for the next screen, because the
 * presenter navigates through navController. When the presenter needs a signed-in user, openUser
 * launches sign-in through resultLauncher. A RESULT_OK result runs the routing again, and a
 * cancelled result closes the activity.
 */
package com.seltaro.galbeza.card.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import cardres.CardColors
import cardres.NavDestinations
import resources.R
import cardbinding.ActivityCardUserBinding

class CardActivity : Hilt_CardActivity<CardActivityPresenter, ActivityCardUserBinding>(), CardActivityView {
    override fun createBinding() = ActivityCardUserBinding.inflate(layoutInflater)
    override lateinit var navController: NavController

    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires. Result codes other than OK and CANCELED are ignored.
     */
    private val resultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                presenter.navigateToNextScreen()
            }
            Activity.RESULT_CANCELED -> {
                finish()
            }
        }
    }

    override fun openUser() {
        ActivitiesConstant.User.launchSignInActivity(resultLauncher, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = (supportFragmentManager.findFragmentById(NavDestinations.navHostFragment) as NavHostFragment).navController
        navController.setGraph(R.navigation.card_graph)
        presenter.navigateToNextScreen()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the status bar colour is applied again each time the activity
        // becomes visible.
        window?.statusBarColor = androidx.core.content.ContextCompat.getColor(this, CardColors.statusBar)
    }

    companion object {
        fun start(from: Context, isPreview: Boolean) {
            val intent = Intent(from, CardActivity::class.java).apply {
                // The presenter's isPreview reads this "arg-is-preview" extra back from the
                // intent.
                putExtra("arg-is-preview", isPreview)
            }
            from.startActivity(intent)
        }

        /**
         * Opens the card from outside the card flow (app shortcut); [enableScreenshot] is passed
         * on as the "arg-enable-screenshot" extra.
         */
        fun open(context: Context, enableScreenshot: Boolean) {
            val intent = Intent(context, CardActivity::class.java).apply {
                putExtra("arg-enable-screenshot", enableScreenshot)
            }
            context.startActivity(intent)
        }
    }
}
