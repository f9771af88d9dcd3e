/*
 * Hosts the product sheet navigation graph and starts it with a product id, an action-button flag
 * and a source tag, all read from the intent extras. If the id is missing, the activity closes
 * itself instead of building the graph.
 */
package com.talrarix.android.app.activities.pdp

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.injection.PluralsIds
import app.injection.ViewIds
import com.seltaro.galbeza.productpage.fragments.home.ProductHomeFragmentArgs
import productsheet.ProductSheetPresenter
import productsheet.ProductSheetView
import databinding.ProductSheetBinding

class ProductSheetActivity
    : Hilt_ProductSheetActivity<ProductSheetPresenter, ProductSheetBinding>(), ProductSheetView
{
    override lateinit var navController: NavController

    val fromArgs: String?
        get() = intent.extras?.getString("args-from")

    // This is false both when the key is absent and when the intent carries no extras at all.
    val actionButtonDisabled: Boolean
        get() = intent.extras?.getBoolean("arg-productsheet-action-button-disabled", false) ?: false

    val productId: String?
        get() = intent.extras?.getString("arg-productId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast requires the layout to contain a NavHostFragment with this id. A null result,
        // or a fragment of any other type, makes it throw. navController is set here, before the
        // id check, so it is initialised even on the finish path.
        val navHostFragment = (supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment)
            .also { this.navController = it.navController }
        // Copies the getter into a local so the null check smart-casts. Each read of the property
        // goes back to the intent.
        val productId = productId
        // finish() does not return from onCreate. The else branch is what keeps setGraph from
        // running with a null id.
        if(productId == null) finish()
        else navHostFragment.navController.setGraph(
            PluralsIds.productSheet,
            ProductHomeFragmentArgs(productId, actionButtonDisabled, fromArgs).toBundle()
        )
    }

    override fun createBinding() = ProductSheetBinding.inflate(layoutInflater)
}
