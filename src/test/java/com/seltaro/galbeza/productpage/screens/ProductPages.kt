package com.seltaro.galbeza.productpage.screens

import android.app.Activity
import com.seltaro.galbeza.productpage.fragments.home.ProductHomeFragment
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui

/** The steps that the product page's tests share: its page opened by a push link, and its sub-screens opened from it. */
internal object ProductPages {

    /** Opens the app from a push link to the [product]; waits until its page shows its [label] and its [price], if
     *  given. Gives the main screen. */
    fun open(product: String, label: String, price: Regex? = null): Activity {
        return App.open(App.pushLink("PRODUCT", product)).get().also { waitForPage(it, label, price) }
    }

    /** Waits until the [main] screen shows the product's page with its [label] and its [price], if given. */
    fun waitForPage(main: Activity, label: String, price: Regex? = null) {
        waitFor(main, ProductHomeFragment::class.java)
        Ui.waitForText(label)
        if (price != null) Ui.waitUntil("the product's price") { Ui.texts().any { price.containsMatchIn(it) } }
    }

    /** Scrolls the page to the row reading [row], taps [button] (the row itself unless given) and waits for the
     *  [screen] it opens. */
    fun openFromPage(main: Activity, row: String, screen: Class<*>, button: String = row) {
        Ui.scrollToItemsUntilShown(row)
        Ui.click(button)
        waitFor(main, screen)
    }

    /** Waits until the [main] screen shows the [screen]. */
    fun waitFor(main: Activity, screen: Class<*>) =
        Ui.waitUntil("the ${screen.simpleName}") { App.currentTab(main).let { screen.isInstance(it) && App.shown(it) } }
}
