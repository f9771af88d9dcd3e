/*
 * Hosts the receipts screen by inflating a fragment-container binding and supplying the
 * NavController that the ReceiptsView contract asks for.
 */
package com.seltaro.galbeza.purchases.activities.receipts

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding6.ConstraintFragmentBinding
import app.inject.receipts.ReceiptsActivityPresenter
import app.inject.receipts.ReceiptsView
import res.NavDestinationIds

class ReceiptsActivity : Hilt_ReceiptsActivity<ReceiptsActivityPresenter, ConstraintFragmentBinding>(),
    ReceiptsView {

    override lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The NavController comes from the nav host fragment in the inflated layout; until this
        // line runs, reading navController throws, and the cast throws if that id holds something
        // other than a NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(NavDestinationIds.navHostFragment) as NavHostFragment).navController

    }

    override fun createBinding(): ConstraintFragmentBinding =
        ConstraintFragmentBinding.inflate(layoutInflater)

}
