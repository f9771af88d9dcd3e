package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher

/**
 * Every builder in the nested objects works the same way: it makes an empty Intent, sets an
 * explicit component by class name, then applies the caller's block. Builders only create the
 * Intent, and the start and launch helpers dispatch it.
 */
class ActivitiesConstant {

    object Addresses {

        fun Context.listIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            // setClassName(Context, String) takes the package name from this context, so the
            // target must be declared in this app's merged manifest. The class is named by a
            // string, so a renamed or removed activity is only noticed when it is started, not at
            // compile time.
            intent.setClassName(this, "com.galbeza.lmfr.addresses.list.AddressesActivity")
            // The block runs after the component is set, so extras and flags are added on top of
            // it. A block that calls setClassName or setComponent replaces the target.
            intent.block()
            return intent
        }
        fun Context.autocompleteIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.galbeza.lmfr.addresses.autocomplete.AddressAutocompleteActivity")
            intent.block()
            return intent
        }

        /**
         * launch is not wrapped in runSafely, so a missing target throws ActivityNotFoundException
         * to the caller instead of being logged. The result arrives in the callback registered
         * with this launcher.
         */
        fun ActivityResultLauncher<Intent>.launchList(context: Context, block: Intent.() -> Unit) {
            launch(context.listIntent(block))
        }

    }

    object App {

        /**
         * If the receiver is not an Activity (for example the application context), the block must
         * add FLAG_ACTIVITY_NEW_TASK, because runSafely does not catch the exception raised
         * without it.
         */
        fun Context.startWebviewActivity(block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivity(webviewActivityIntent(block))
            }
        }
        fun Context.webviewActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.activities.webview.WebviewActivity")
            intent.block()
            return intent
        }

        fun Context.startScannerActivity(block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivity(scannerActivityIntent(block))
            }
        }
        fun Context.scannerActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.scanner.ScannerActivity")
            intent.block()
            return intent
        }

        /**
         * The receiver must be an Activity because startActivityForResult is defined there. The
         * result comes back to that activity's onActivityResult with this requestCode.
         */
        fun Activity.startScannerActivityForResult(requestCode: Int, block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivityForResult(scannerActivityIntent(block), requestCode)
            }
        }

        fun Context.startOnBoardingActivity(block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivity(onBoardingActivityIntent(block))
            }
        }
        fun Context.onBoardingActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.onboarding.activities.onboarding.OnBoardingActivity")
            intent.block()
            return intent
        }

        fun Context.surveyActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.activities.survey.SurveyActivity")
            intent.block()
            return intent
        }
        fun Context.timeSelectorActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.settings.customtime.TimeSelectorActivity")
            intent.block()
            return intent
        }
        fun Context.scannerHelpActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.scanner.help.ScannerHelpActivity")
            intent.block()
            return intent
        }
        fun Context.demoActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.activities.demo.DemoActivity")
            intent.block()
            return intent
        }
        fun Context.webviewBridgeDemoActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.demo.WebviewBridgeDemoActivity")
            intent.block()
            return intent
        }
        fun Context.analyticsActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.debug.analytics.AnalyticsActivity")
            intent.block()
            return intent
        }
        fun Context.httpLoggerActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.debug.httpLogger.HttpLoggerActivity")
            intent.block()
            return intent
        }
        fun Context.mainQaActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.activities.main.MainQaActivity")
            intent.block()
            return intent
        }
        /**
         * This builder targets MainProdActivity. MainQaActivity has its own builder,
         * mainQaActivityIntent.
         */
        fun Context.mainActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.activities.main.MainProdActivity")
            intent.block()
            return intent
        }
        fun Context.settingsActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.settings.SettingsActivity")
            intent.block()
            return intent
        }
        fun Context.tagManagerPreviewActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            // This class is not under the app's own packages, yet it is resolved under this app's
            // package name like the others. It only starts if its activity entry is present in the
            // app's merged manifest.
            intent.setClassName(this, "com.google.android.gms.tagmanager.TagManagerPreviewActivity")
            intent.block()
            return intent
        }
        fun Context.productSheetActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.activities.pdp.ProductSheetActivity")
            intent.block()
            return intent
        }

    }

    object Brand2 {

        fun Context.brandPageIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.brandpage.activities.BrandActivity")
            intent.block()
            return intent
        }

    }

    object Calculator {

        /**
         * The empty default lets callers open the screen with no extras and no flags.
         */
        fun Context.startCalculatorActivity(block: Intent.() -> Unit = {}) {
            ActivitiesConstant.runSafely {
                startActivity(calculatorActivityIntent(block))
            }
        }
        fun Context.calculatorActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.calculator.activities.CalculatorActivity")
            intent.block()
            return intent
        }

    }

    object Card {

        fun Context.cardActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.card.activities.CardActivity")
            intent.block()
            return intent
        }
        fun Context.loyaltyConversionActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.card.fragments.conversion.LoyaltyConversionActivity")
            intent.block()
            return intent
        }

        /**
         * Unlike the start helpers, this launches through the result API, so the caller receives
         * CardActivity's result via the launcher's callback.
         */
        fun ActivityResultLauncher<Intent>.launchCardActivity(context: Context, block: Intent.() -> Unit) {
            launch(context.cardActivityIntent(block))
        }

    }

    object Cart2 {

        fun Context.cartActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.cart.activities.CartActivity")
            intent.block()
            return intent
        }

    }

    object CustomizationCommons {

        fun Context.switchLanguageActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.tech.customization.commons.language.SwitchLanguageActivity")
            intent.block()
            return intent
        }
        

        /**
         * The empty default launches SwitchLanguageActivity with no extras, and its result goes to
         * this launcher's callback.
         */
        fun ActivityResultLauncher<Intent>.launchSwitchLanguageActivity(context: Context, block: Intent.() -> Unit = {}) {
            launch(context.switchLanguageActivityIntent(block))
        }

    }

    object DynamicForm {

        fun Context.dynamicFormActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.dynamic_form.DynamicFormActivity")
            intent.block()
            return intent
        }
        fun Context.dynamicFormAssistActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.dynamic_form.assist.DynamicFormAssistActivity")
            intent.block()
            return intent
        }

        fun ActivityResultLauncher<Intent>.launchDynamicFormActivity(context: Context, block: Intent.() -> Unit) {
            launch(context.dynamicFormActivityIntent(block))
        }
        
    }

    object Gdpr {

        fun Context.gdprActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.gdpr.ui.GdprActivity")
            intent.block()
            return intent
        }
        
    }

    object LoyaltySubscription {

        /**
         * The default empty block is passed on to loyaltyProgramsActivityIntent, whose own block
         * parameter has no default.
         */
        fun Context.startLoyaltyProgramsActivity(block: Intent.() -> Unit = {}) {
            ActivitiesConstant.runSafely {
                startActivity(loyaltyProgramsActivityIntent(block))
            }
        }
        fun Context.loyaltyProgramsActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.loyaltysubscription.ui.programs.activities.LoyaltyProgramsActivity")
            intent.block()
            return intent
        }

    }

    object Nomenclature {

        fun Context.nomenclatureActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.nomenclature.activities.NomenclatureActivity")
            intent.block()
            return intent
        }

    }

    object Receipts {

        fun Context.receiptsActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.purchases.activities.receipts.ReceiptsActivity")
            intent.block()
            return intent
        }
        
    }

    object Brirotia {

        fun Context.startBrirotiaOnboardingActivity(block: Intent.() -> Unit = {}) {
            ActivitiesConstant.runSafely {
                startActivity(brirotiaOnboardingActivityIntent(block))
            }
        }
        fun Context.brirotiaOnboardingActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.brirotia.activities.onboarding.BrirotiaOnboardingActivity")
            intent.block()
            return intent
        }
        fun Context.brirotiaActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.brirotia.activities.main.BrirotiaActivity")
            intent.block()
            return intent
        }
        fun Context.briroTiaTutorialActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.brirotia.activities.tutorial.BriroTiaTutorialActivity")
            intent.block()
            return intent
        }
        fun Context.briroTiaUserInformationActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.brirotia.activities.user_info.BriroTiaUserInformationActivity")
            intent.block()
            return intent
        }

        fun ActivityResultLauncher<Intent>.launchBriroTiaTutorialActivity(context: Context, block: Intent.() -> Unit = {}) {
            launch(context.briroTiaTutorialActivityIntent(block))
        }
        fun ActivityResultLauncher<Intent>.launchBriroTiaUserInformationActivity(context: Context, block: Intent.() -> Unit = {}) {
            launch(context.briroTiaUserInformationActivityIntent(block))
        }

    }

    object Store {

        fun Context.storeActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.store.activities.store.StoreActivity")
            intent.block()
            return intent
        }
        fun Context.storeSearchActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.store.activities.search.StoreSearchActivity")
            intent.block()
            return intent
        }
        fun Context.geolocDiagnosticActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.store.activities.geoloc_diagnostic.GeolocDiagnosticActivity")
            intent.block()
            return intent
        }
        fun Context.startProductOnMapActivity(block: Intent.() -> Unit = {}) {
            ActivitiesConstant.runSafely {
                startActivity(productOnMapActivityIntent(block))
            }
        }
        fun Context.productOnMapActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.store.activities.productonmap.ProductOnMapActivity")
            intent.block()
            return intent
        }
        fun Context.productSearchActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.store.activities.productsearch.ProductSearchActivity")
            intent.block()
            return intent
        }

        fun ActivityResultLauncher<Intent>.launchStoreSearchActivity(context: Context, block: Intent.() -> Unit = {}) {
            launch(context.storeSearchActivityIntent(block))
        }

    }

    object TechForceUpdate {

        fun Context.forceUpdateActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.tech.forceupdate.ui.ForceUpdateActivity")
            intent.block()
            return intent
        }
        

        /**
         * The builder stays public so the Intent can also be dispatched through other APIs. This
         * helper only adds the ActivityNotFoundException guard.
         */
        fun Context.startForceUpdateActivity(block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivity(forceUpdateActivityIntent(block))
            }
        }
        
    }

    object TechMaintenanceMode {

        fun Context.maintenanceModeActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.tech.maintenancemode.ui.MaintenanceModeActivity")
            intent.block()
            return intent
        }
        

        fun Context.startMaintenanceModeActivity(block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivity(maintenanceModeActivityIntent(block))
            }
        }
        
    }

    object TechMediaLoader {

        fun Context.startFullscreenVideoActivity(block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivity(fullscreenVideoActivityIntent(block))
            }
        }
        fun Context.fullscreenVideoActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.tech.medialoader.activities.video.FullscreenVideoActivity")
            intent.block()
            return intent
        }
        fun Context.startGalleryMediaActivity(block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivity(galleryMediaActivityIntent(block))
            }
        }
        fun Context.galleryMediaActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.tech.medialoader.activities.gallery.GalleryMediaActivity")
            intent.block()
            return intent
        }

        fun ActivityResultLauncher<Intent>.launchGalleryMediaActivity(context: Context, block: Intent.() -> Unit) {
            launch(context.galleryMediaActivityIntent(block))
        }
        
    }

    object User {

        fun Context.startSignInActivity(block: Intent.() -> Unit = {}) {
            ActivitiesConstant.runSafely {
                startActivity(signInActivityIntent(block))
            }
        }
        fun Context.signInActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.user.activities.signin.SignInActivity")
            intent.block()
            return intent
        }

        fun ActivityResultLauncher<Intent>.launchSignInActivity(context: Context, block: Intent.() -> Unit = {}) {
            launch(context.signInActivityIntent(block))
        }

    }

    object ErrorScreen {

        fun Context.errorScreenActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.webview.errorscreen.activities.ErrorScreenActivity")
            intent.block()
            return intent
        }
        

        fun ActivityResultLauncher<Intent>.launchErrorScreenActivity(context: Context, block: Intent.() -> Unit) {
            launch(context.errorScreenActivityIntent(block))
        }
        
    }

    object Wishlist {

        fun Context.wishlistsActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.wishlist.list.WishlistsActivity")
            intent.block()
            return intent
        }
        

        fun Context.startWishlistsActivity(block: Intent.() -> Unit = {}) {
            ActivitiesConstant.runSafely {
                startActivity(wishlistsActivityIntent(block))
            }
        }
        /**
         * Both paths build the same Intent. This one reports a result through the launcher, while
         * startWishlistsActivity above does not.
         */
        fun ActivityResultLauncher<Intent>.launchWishlistsActivity(context: Context, block: Intent.() -> Unit) {
            launch(context.wishlistsActivityIntent(block))
        }

    }

    /**
     * runSafely is private to this companion, but it is still reachable from every nested object
     * in ActivitiesConstant. It cannot be called from outside the class.
     */
    companion object SafeLauncher {

        // Runs the start call and logs instead of crashing when the target activity is missing
        private fun runSafely(block: () -> Unit) {
            // The block runs synchronously on the caller's thread. A failed start is logged only,
            // so the caller gets no return value or exception telling it the screen did not open.
            try {
                block()
            } catch (e: ActivityNotFoundException) {
                Log.e("ActivitiesConstant", "activity not found", e)
            }
        }
    }
}
