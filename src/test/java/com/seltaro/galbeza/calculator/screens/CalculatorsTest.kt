package com.seltaro.galbeza.calculator.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.calculator.di.ResourceIds
import calculatorresources.R
import com.garleno.calculators.features.CalculationPaintParams
import com.garleno.calculators.features.SupportType
import com.seltaro.galbeza.calculator.activities.CalculatorActivity
import com.seltaro.galbeza.calculator.fragments.calculator.paint.CalculatorPaintFragment
import com.seltaro.galbeza.calculator.fragments.home.HomeCalculatorsFragment
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import deeplinking.DeepLinkStrings
import java.text.NumberFormat
import labels.CalculatorLabels
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The calculators as a user reaches them from the app's start (CMAApplication, named for this package in
 * robolectric.properties): a calculators link opens the list, the paint calculator computes from typed walls,
 * refuses an empty length, saves, and its back arrow goes back.
 */
@RunWith(RobolectricTestRunner::class)
class CalculatorsTest {

    companion object {
        /** The encrypted preferences the app opens at start need the device's key store; the first-run onboarding
         *  talks to the API stand-in, whose address the app reads when it is created. */
        @BeforeClass @JvmStatic
        fun installKeyStoreAndStandIn() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }

        @AfterClass @JvmStatic
        fun stopStandIn() = ApiStandIn.stop()
    }

    @get:Rule val api = ApiStandIn()

    private val app = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = app.getString(id)
    private val paint get() = CalculatorLabels.label(app, "Paint")
    private val calculate get() = text(ResourceIds.calculateButtonLabel)
    /** The paint screen's title: tells its window from the others shown. */
    private val paintScreen get() = text(ResourceIds.paintCalculatorTitle)

    @Test
    fun paintFollowsTheWallsRefusesAnEmptyLengthAndItsBackArrowReturnsToTheList() {
        val calculators = openTheCalculators()
        Ui.click(paint)
        Ui.waitUntil("the paint calculator") { current(calculators) is CalculatorPaintFragment }

        typeWall(length = 4, height = 3)
        Ui.scrollUntilShown(calculate, within = paintScreen)
        Ui.click(calculate)
        assertTrue(Ui.texts().toString(), Ui.shows("12 m²"))
        assertTrue(Ui.texts().toString(), Ui.shows(litres(4, 3)))

        typeWall(length = 5, height = 3)
        Ui.scrollUntilShown(calculate, within = paintScreen)
        Ui.click(calculate)
        assertTrue(Ui.texts().toString(), Ui.shows("15 m²"))
        assertTrue(Ui.texts().toString(), Ui.shows(litres(5, 3)))
        assertFalse("a stray format mark: ${Ui.texts()}", Ui.texts().any { it.contains("%") })

        Ui.scrollUntilShown(text(ResourceIds.wallLengthLabel), step = -2_000f, within = paintScreen)
        Ui.typeInFront("", 0, within = paintScreen)
        assertTrue(Ui.texts().toString(), Ui.shows(text(ResourceIds.emptyValueError)))
        Ui.scrollUntilShown(calculate, within = paintScreen)
        assertFalse("calculate stays enabled with an empty wall length", Ui.enabled(calculate))

        Ui.clickBack(within = paintScreen)
        Ui.waitUntil("the calculators' list") { current(calculators) is HomeCalculatorsFragment }
        assertTrue(Ui.texts().toString(), Ui.shows(paint))
        assertFalse("the loader covers the list", Ui.views().any { it is android.widget.ProgressBar })

        // From the list, the arrow leaves the calculators as the system back does.
        Ui.clickBack(within = text(ResourceIds.homeCalculatorsTitle))
        assertTrue("the calculators stay open", calculators.isFinishing)
    }

    @Test
    fun aSavedPaintCalculationOpensAgainWithItsValues() {
        val calculators = openTheCalculators()
        Ui.click(paint)
        Ui.waitUntil("the paint calculator") { current(calculators) is CalculatorPaintFragment }
        typeWall(length = 5, height = 3)
        Ui.scrollUntilShown(calculate, within = paintScreen)
        Ui.click(calculate)
        Ui.scrollUntilShown(text(ResourceIds.saveLabel), within = paintScreen)
        Ui.click(text(ResourceIds.saveLabel))
        Ui.typeInFront("Kitchen", within = "Validate")
        Ui.click("Validate")
        // Saving goes back to the list, where the calculation stands among the backups.
        Ui.waitUntil("the calculators' list") { current(calculators) is HomeCalculatorsFragment }
        Ui.click(text(ResourceIds.backupsTabLabel))
        Ui.waitForText("Kitchen")

        Ui.click("Kitchen")
        Ui.waitUntil("the saved paint calculation") { current(calculators) is CalculatorPaintFragment }
        assertTrue(Ui.texts().toString(), Ui.shows("Kitchen"))
        Ui.scrollUntilShown("15 m²", within = paintScreen)
        assertTrue(Ui.texts().toString(), Ui.shows(litres(5, 3)))
    }

    /** Starts the app from the launcher, follows a calculators link in it, and opens the screen it starts. */
    private fun openTheCalculators(): FragmentActivity {
        val main: ActivityController<out Activity> = App.startMain()
        val link = Uri.parse("https://" + app.getString(DeepLinkStrings.host) + app.getString(DeepLinkStrings.pathFragment) + "/calculators")
        main.newIntent(Intent(Intent.ACTION_VIEW, link).setClassName(app, App.MAIN_ACTIVITY))
        val started = shadowOf(main.get())
        val seen = mutableListOf<Intent>()
        try {
            Ui.waitUntil("the calculators started") {
                generateSequence { started.nextStartedActivity }.forEach { seen += it }
                seen.any { it.component?.className == CalculatorActivity::class.java.name }
            }
        } catch (e: AssertionError) {
            throw AssertionError("started instead: $seen", e)
        }
        val intent = seen.first { it.component?.className == CalculatorActivity::class.java.name }
        val calculators = Robolectric.buildActivity(CalculatorActivity::class.java, intent).setup().get()
        Ui.waitForText(paint)
        return calculators
    }

    private fun typeWall(length: Int, height: Int) {
        Ui.scrollUntilShown(text(ResourceIds.wallLengthLabel), step = -2_000f, within = paintScreen)
        Ui.typeInFront(length.toString(), 0, within = paintScreen)
        Ui.typeInFront(height.toString(), 1, within = paintScreen)
    }

    /** The litres the paint calculation gives for a wall, with the form's other values as the form starts. */
    private fun litres(length: Int, height: Int): String {
        val results = CalculationPaintParams(length.toDouble(), height.toDouble(), 0, 0, 2, SupportType.values().last(), 10.0).calculate()
        val number = NumberFormat.getInstance().format(results.numberOfLiters)
        return "$number " + app.resources.getQuantityString(R.plurals.unit_liters, results.numberOfLiters.toInt())
    }

    private fun current(activity: FragmentActivity) = Ui.currentFragment(activity, R.id.nav_host_fragment)
}
