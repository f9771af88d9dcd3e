/*
 * Activity that hosts the store section in a navigation host fragment. In onCreate it sets the
 * navigation graph, using start arguments built from optional shortcut extras in the launching
 * intent. It then exposes the resulting controller as the view's navigator.
 */
package com.seltaro.galbeza.store.activities.store

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.seltaro.galbeza.store.fragment.StoreFragmentArgs
import com.seltaro.galbeza.store.model.StoreType
import dagger.hilt.android.AndroidEntryPoint
import databinding.StoreBinding
import app.inject2.ThemeIds
import app.inject2.ViewIds
import storecontract.StorePresenter
import storecontract.StoreView

@AndroidEntryPoint
internal class StoreActivity : Hilt_StoreActivity<StorePresenter, StoreBinding>(),
    StoreView {

    override lateinit var navController: NavController

    /**
     * Null when the launching intent carries no shortcut store ID.
     */
    val shortcutStoreId: String?
        get() = intent.getStringExtra("shortcut-store-id-extra")

    /**
     * Falls back to StoreType.Store when there are no extras, no value under the key, or a value
     * that is not a StoreType.
     */
    val shortcutStoreType: StoreType
        get() = intent.extras?.let {
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "shortcut-store-type-extra",
                    StoreType::class.java
                )
            } else {
                it.getSerializable("shortcut-store-type-extra") as? StoreType
            }
        } ?: StoreType.Store

    override fun createBinding(): StoreBinding {
        return StoreBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container view must hold a NavHostFragment, or this cast throws.
        val host =
            supportFragmentManager.findFragmentById(ViewIds.storeContainer) as NavHostFragment
        // Assigned before setGraph and before navigator can be read, because reading the lateinit
        // property earlier throws.
        navController = host.navController
        host.apply {
            // The shortcut values become the arguments of the graph's start destination, together
            // with a third argument passed as true.
            navController.setGraph(
                ThemeIds.homeNavStore,
                StoreFragmentArgs(shortcutStoreId, shortcutStoreType, true).toBundle()
            )
        }
    }

    override val navigator: NavController
        get() = navController
}
