package com.talrarix.android.app.search

import android.os.Parcel
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.injection.ViewIds
import com.google.android.material.slider.RangeSlider
import com.seltaro.galbeza.nomenclature.commons.view.FilterItemExpandable
import com.seltaro.galbeza.nomenclature.fragments.family.FamilyFragment
import com.seltaro.galbeza.nomenclature.fragments.family.FamilyFragmentPresenter
import com.seltaro.galbeza.nomenclature.fragments.filter.PlpFilterFragment
import com.seltaro.galbeza.nomenclature.fragments.loader.NomenclatureLoaderFragment
import com.seltaro.galbeza.search_commons.models.node.Category
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import res.R

/**
 * The categories tab from the app's start: the tree's root, a category's products, and the filter screen's price
 * range narrowing them, kept when its back arrow closes it (data: stubs/api/data/categories.json, products.json); a
 * link to a category the stand-in doesn't know says so and leaves its loader; a category's label kept through a parcel.
 */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun setUp() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }

        @AfterClass @JvmStatic
        fun tearDown() = ApiStandIn.stop()
    }

    @get:Rule val api = ApiStandIn()

    @Test
    fun aCategoryListsItsProductsAndAPriceRangeNarrowsThem() {
        val main = App.startMain().get()
        try {
            Ui.clickId(ViewIds.secondTabDestination)
            Ui.waitForText("Outillage")
            Ui.click("Outillage")
            Ui.waitForText("Perceuses et visseuses")
            Ui.click("Perceuses et visseuses")
            Ui.waitForText("Perforateur SDS+ 800 W")
            Ui.waitForText("Perceuse-visseuse sans fil 18 V")

            Ui.click("Filter")
            Ui.waitForText("Prix")
            Ui.click("Prix")
            val slider = Ui.views().filterIsInstance<RangeSlider>().first { it.isShown }
            // The opened row is laid out at the next frame, which comes with the looper's clock: a finger drags it
            // once it is on screen.
            Ui.waitUntil("the price slider laid out") { slider.isLaidOut && slider.width > 0 }
            Ui.dragRange(slider, thumb = 1, to = 100f)
            Ui.waitForText("(1)")
            Ui.click("Show results")

            Ui.waitForText("Perceuse-visseuse sans fil 18 V")
            Ui.waitUntil("the list without the dearer drill") { !Ui.shows("Perforateur SDS+ 800 W") }

            // The filter screen's back arrow closes it as back does: the price range stays, and no loader is left.
            Ui.click("Filter")
            Ui.waitUntil("the filters") { App.currentTab(main) is PlpFilterFragment && Ui.shows("Prix") }
            // Its lowered maximum alone marks the price filter as applied.
            val price = Ui.views().filterIsInstance<FilterItemExpandable>().first { it.isShown && it.binding.title.text == "Prix" }
            assertEquals("the price filter shows as applied", ContextCompat.getColor(main, R.color.filterSubtitleSelected),
                price.filterSubTitle.currentTextColor)
            val toolbar = Ui.views().filterIsInstance<Toolbar>().first { it.isShown && it.navigationIcon != null }
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
            Ui.waitUntil("the list again") { App.currentTab(main) !is PlpFilterFragment }
            Ui.waitForText("Perceuse-visseuse sans fil 18 V")
            Ui.idle(500)
            assertFalse("the price range stays", Ui.shows("Perforateur SDS+ 800 W"))
            assertFalse("no loader left over the list", Ui.views().any { it is ProgressBar && it.isShown })

            // Back to the categories: the list's screen goes, and the scope its pages are cached in ends with it.
            val family = App.currentTab(main) as FamilyFragment
            val paging = FamilyFragmentPresenter::class.java.getDeclaredField("pagingScope")
                .apply { isAccessible = true }.get(family.presenter) as CoroutineScope
            main.onBackPressed()
            Ui.waitUntil("the list's paging to end with its screen") { !paging.isActive }
        } catch (e: Throwable) {
            println(api.log)
            throw e
        }
    }

    @Test
    fun aCategoryKeepsItsLabelThroughAParcel() {
        val parcel = Parcel.obtain()
        Category().apply { label = "Outillage" }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals("Outillage", Category.CREATOR.createFromParcel(parcel).label)
        parcel.recycle()
    }

    @Test
    fun aLinkToAnUnknownCategorySaysSoAndLeavesTheLoader() {
        App.startMain()
        val main = App.open(App.pushLink("CATEGORY", "cat-inconnue")).get()
        Ui.waitUntil("the category asked for; log:\n${api.log}") { api.log.contains("/nodes/api/v1/category/cat-inconnue -> 404") }
        Ui.waitUntil("the loader left") { App.currentTab(main) !is NomenclatureLoaderFragment }
        assertEquals(main.getString(resources.R.string.generic_error), ShadowToast.getTextOfLatestToast())
    }
}
