package com.seltaro.galbeza.productpage.screens

import android.app.Activity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.di.StringResources
import com.seltaro.galbeza.store.activities.productonmap.ProductListDetails
import com.seltaro.galbeza.tech.core.di.BaseActivity
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The product's position on the store map, through the app against the API stand-in: from the product page (opened by
 * a push link, through the first-run onboarding that picks the store "Paris Nord"), the stock block's store-map button
 * opens the product-on-map screen, which loads the store's map and pins the product on it at the point where the data
 * places it.
 */
@RunWith(RobolectricTestRunner::class)
class ProductOnMapTest {

    companion object {
        @BeforeClass @JvmStatic
        fun setUp() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }

        /** The stand-in's addresses go with it, so later test classes see the app's own settings. */
        @AfterClass @JvmStatic
        fun stopStandIn() = ApiStandIn.stop()

        const val PRODUCT = "10000001"
        const val LABEL = "Perceuse-visseuse sans fil 18 V, 2 batteries"
        const val PRODUCT_ON_MAP = "com.seltaro.galbeza.store.activities.productonmap.ProductOnMapActivity"
        /** Where the data (products.json) puts the product in Paris Nord's map (stores.json: map-101). */
        const val X = 120.0
        const val Y = 240.0
        const val MAP = "map-101"
    }

    @get:Rule val api = ApiStandIn()

    @get:Rule val printLog = object : TestWatcher() {
        override fun failed(e: Throwable, description: Description) = System.err.print(api.log)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theStoreMapShowsTheProductWhereTheDataPutsIt() {
        ProductPages.open(PRODUCT, LABEL)

        val locate = app.getString(StringResources.geolocationButtonLabel)
        Ui.scrollToItemsUntilShown(locate)
        Ui.click(locate)
        val intent = App.started().lastOrNull { it.component?.className == PRODUCT_ON_MAP }
        assertEquals("the store-map button opens the product on map for the product", PRODUCT,
            intent?.getStringExtra("arg-productonmap-productid"))
        val map = Robolectric.buildActivity(App.activityClass(PRODUCT_ON_MAP), intent).setup().get()

        // The store's map comes in, with the product's pin on it: CmaPinMap's ConstraintLayout, which can be tapped
        // and reads nothing.
        Ui.waitUntil("the store's map") { api.log.contains("GET /catalog/medias/images/$MAP.png -> 200") }
        Ui.waitUntil("the product's pin on the store's map") {
            nodesOf(map).count { node ->
                node.config.contains(SemanticsActions.OnClick) && readsNothing(node) &&
                    node.config.any { (key, _) -> key.name == "DesignInfoProvider" }
            } == 1
        }
        // The screen zooms onto the pin, so the pin stands mid-screen wherever it is: where it is on the map is the
        // point the screen draws it at, in the map's pixels.
        val state = (map as BaseActivity<*, *>).presenter.let { (it as StatefulPresenter<*, *>).state }
        val details = state.javaClass.getMethod("getProductListDetails").invoke(state) as ProductListDetails
        assertEquals("the product's points on the map", listOf(X to Y), details.coordinates.map { it.x to it.y })
    }

    private fun composeViewsOf(activity: Activity): List<ViewRootForTest> =
        Ui.views().filter { it.rootView === activity.window.decorView }.filterIsInstance<ViewRootForTest>()

    private fun nodesOf(activity: Activity): List<SemanticsNode> =
        composeViewsOf(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun readsNothing(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() &&
            node.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty() &&
            node.children.all { readsNothing(it) }
}
