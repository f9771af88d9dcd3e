package storecontract

import androidx.navigation.NavController
import app.base.ui.BaseNavigator

/**
 * The store shortcut screen (store.activities.store.StoreActivity): a host for the store graph that
 * hands out its navigation controller.
 */
interface StoreView : BaseNavigator {
    val navigator: NavController
}
