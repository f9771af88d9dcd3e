/*
 * Defines builders for explicit Intents that name each target activity by a class-name string,
 * grouped into nested objects. Each builder makes a new Intent, points its component at the given
 * class within the calling Context's package, runs the caller's block on it, and returns it. The
 * start helpers pass the intent to startActivity inside runSafely. The launch helpers hand it to
 * an ActivityResultLauncher, and the call and action classes hold a context and block until
 * invoked. Targets are referenced only as strings, so this code compiles without those classes,
 * and a misspelled or moved name shows up only when the start happens.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
/**
 * A stateless singleton with no fields. Its nested objects only group functions, so a caller
 * brings one group into scope, for example by importing its members or with
 * with(ActivitiesConstant.Store), to use the extension forms.
 */
object ActivitiesConstant {

    /**
     * Has two intent builders and one launcher helper, plus private no-op blocks and deferred call
     * classes. None of these paths goes through runSafely, so a missing target throws to the
     * caller.
     */
    object Addresses {
        /**
         * An empty (Intent) -> Unit singleton. Kotlin accepts it where Intent.() -> Unit is
         * expected, because a function type with a receiver and the same type taking that receiver
         * as its first parameter are interchangeable.
         */
        private object AddressAutocompleteActivityIntentBlock : (Intent) -> Unit {
            /**
             * The body is empty, so an intent built with this block carries only its component: no
             * extras, flags, action or data.
             */
            override fun invoke(intent: Intent) {
            }
        }

        private object StartAddressAutocompleteActivityBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        /**
         * Captures a context and a block, and builds nothing until invoked. Each invoke builds a
         * fresh intent and reruns the block, so any side effects inside the block repeat on every
         * call.
         */
        private class StartAddressAutocompleteActivityCall(
            private val context: Context,
            private val block: Intent.() -> Unit
        ) : () -> Unit {
            override fun invoke() {
                // Calls startActivity directly, not through runSafely, so
                // ActivityNotFoundException reaches whoever invokes this. When the context is not
                // an Activity, Android generally requires FLAG_ACTIVITY_NEW_TASK, and the block is
                // the only place here to add it.
                context.startActivity(Addresses.autocompleteIntent(context, block))
            }
        }

        private object StartAddressAutocompleteActivityForResultBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object StartAddressAutocompleteActivityForResultBlockOther : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        /**
         * requestCode is passed through unchanged. Android delivers a result to the activity's
         * onActivityResult only when the code is zero or more; a negative code starts the activity
         * with no result callback.
         */
        private class StartAddressAutocompleteActivityForResultCall(
            private val activity: Activity,
            private val block: Intent.() -> Unit,
            private val requestCode: Int
        ) : () -> Unit {
            override fun invoke() {
                // The activity serves both as the Context that supplies the component's package
                // and as the object that starts the target and receives its result.
                activity.startActivityForResult(
                    Addresses.autocompleteIntent(activity, block),
                    requestCode
                )
            }
        }

        /**
         * The fragment and the context are separate. The intent's package comes from context,
         * while the result is routed to the fragment's onActivityResult with requestCode.
         */
        private class StartAddressAutocompleteActivityForResultFragmentCall(
            private val fragment: Fragment,
            private val context: Context,
            private val block: Intent.() -> Unit,
            private val requestCode: Int
        ) : () -> Unit {
            override fun invoke() {
                // Fragment.startActivityForResult throws IllegalStateException when the fragment
                // is not attached to a host, so invoke this only while the fragment is added.
                fragment.startActivityForResult(
                    Addresses.autocompleteIntent(context, block),
                    requestCode
                )
            }
        }

        private object AddressesActivityIntentBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object LaunchAddressAutocompleteActivityBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object LaunchAddressesActivityBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object StartAddressesActivityBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        /**
         * Stores the context for as long as the call object lives. Keeping one past an activity's
         * lifetime keeps that activity reachable in memory.
         */
        private class StartAddressesActivityCall(
            private val context: Context,
            private val block: Intent.() -> Unit
        ) : () -> Unit {
            override fun invoke() {
                context.startActivity(Addresses.listIntent(context, block))
            }
        }

        private object StartAddressesActivityForResultBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object StartAddressesActivityForResultBlockOther : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        /**
         * The list counterpart of the activity-for-result call. With requestCode 7, the result
         * reaches the activity's onActivityResult as requestCode 7.
         */
        private class StartAddressesActivityForResultCall(
            private val activity: Activity,
            private val block: Intent.() -> Unit,
            private val requestCode: Int
        ) :
            () -> Unit {
            override fun invoke() {
                activity.startActivityForResult(Addresses.listIntent(activity, block), requestCode)
            }
        }

        /**
         * Like the autocomplete fragment call, but it builds the list intent. Package from
         * context, result to the fragment.
         */
        private class StartAddressesActivityForResultFragmentCall(
            private val fragment: Fragment,
            private val context: Context,
            private val block: Intent.() -> Unit,
            private val requestCode: Int
        ) : () -> Unit {
            override fun invoke() {
                fragment.startActivityForResult(Addresses.listIntent(context, block), requestCode)
            }
        }


        /**
         * Builds the list intent in three steps: a new empty Intent, a component set from the
         * class string, then the caller's block. For a context whose package is p, listIntent {
         * putExtra("k", 1) } yields the component (p, that class) with extra k = 1.
         */
        fun Context.listIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            // Intent.setClassName(Context, String) takes the package name from this Context. The
            // class string is not checked here; Android resolves it only when the activity is
            // started.
            intent.setClassName(this, "com.galbeza.lmfr.addresses.list.AddressesActivity")
            // The block runs after the component is set. It can add extras or flags, and it can
            // also replace the component by calling setClassName again; the returned intent is
            // whatever the block left.
            intent.block()
            return intent
        }
        /**
         * The extension form compiles to a JVM method taking (Context, Function1), which is the
         * same signature as this explicit-context form. The JvmName suffix "Of" keeps the two from
         * clashing, and Java callers see this one as listIntentOf.
         */
        @JvmName("listIntentOf") fun listIntent(context: Context, block: Intent.() -> Unit): Intent = context.listIntent(block)
        /**
         * Same shape as listIntent, with a different target class string.
         */
        fun Context.autocompleteIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.galbeza.lmfr.addresses.autocomplete.AddressAutocompleteActivity")
            intent.block()
            return intent
        }
        /**
         * The Addresses call classes use this explicit form by writing
         * Addresses.autocompleteIntent(context, block).
         */
        @JvmName("autocompleteIntentOf") fun autocompleteIntent(context: Context, block: Intent.() -> Unit): Intent = context.autocompleteIntent(block)

        /**
         * context only supplies the package for the component. The result goes to the callback
         * that was registered with registerForActivityResult when this launcher was created, and
         * launch is not wrapped in runSafely.
         */
        fun ActivityResultLauncher<Intent>.launchAddressesActivity(context: Context, block: Intent.() -> Unit) {
            launch(context.listIntent(block))
        }
        /**
         * The launcher moves from receiver to first parameter, giving Java callers
         * launchAddressesActivityOf(launcher, context, block).
         */
        @JvmName("launchAddressesActivityOf") fun launchAddressesActivity(launcher: ActivityResultLauncher<Intent>, context: Context, block: Intent.() -> Unit) = launcher.launchAddressesActivity(context, block)

    }

    /**
     * Mixes plain intent builders with start helpers. Only the start helpers catch a missing
     * target, through runSafely.
     */
    object App {
        /**
         * One of several private empty blocks in this object. Each leaves the intent with only its
         * component.
         */
        private object DemoActivityIntentBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object LaunchDemoActivityBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object AnalyticsActivityIntentBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object LaunchAnalyticsActivityBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object HttpLoggerActivityIntentBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object LaunchHttpLoggerActivityBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object LaunchMainActivityBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }

        private object LaunchMainQaActivityBlock : (Intent) -> Unit {
            override fun invoke(intent: Intent) {
            }
        }


        /**
         * The intent is built inside the runSafely lambda, so the block also runs inside the try.
         * The function returns Unit whether or not the start happened, so the caller gets no
         * signal of success.
         */
        fun Context.startWebviewActivity(block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                // Inside the lambda, this is still the Context receiver, because runSafely's block
                // has no receiver of its own. startActivity and the builder both resolve against
                // it.
                startActivity(webviewActivityIntent(block))
            }
        }
        /**
         * An expression body that delegates to the extension, so it also returns Unit. Java sees
         * it as startWebviewActivityOf.
         */
        @JvmName("startWebviewActivityOf") fun startWebviewActivity(context: Context, block: Intent.() -> Unit) = context.startWebviewActivity(block)
        /**
         * No default block, so Kotlin callers must pass one, even an empty {}.
         */
        fun Context.webviewActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.activities.webview.WebviewActivity")
            intent.block()
            return intent
        }
        @JvmName("webviewActivityIntentOf") fun webviewActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.webviewActivityIntent(block)

        /**
         * A missing ScannerActivity class is logged by runSafely rather than thrown to the caller.
         */
        fun Context.startScannerActivity(block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivity(scannerActivityIntent(block))
            }
        }
        @JvmName("startScannerActivityOf") fun startScannerActivity(context: Context, block: Intent.() -> Unit) = context.startScannerActivity(block)
        /**
         * For example, scannerActivityIntent { putExtra("x", 2) } gives an intent for this class
         * in the context's package with int extra x = 2.
         */
        fun Context.scannerActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.scanner.ScannerActivity")
            intent.block()
            return intent
        }
        @JvmName("scannerActivityIntentOf") fun scannerActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.scannerActivityIntent(block)

        /**
         * requestCode comes before block so trailing-lambda syntax works, as in
         * activity.startScannerActivityForResult(3) { }. If the target is missing, the call is
         * logged and onActivityResult is never called for code 3.
         */
        fun Activity.startScannerActivityForResult(requestCode: Int, block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivityForResult(scannerActivityIntent(block), requestCode)
            }
        }
        /**
         * The parameter order is activity, requestCode, block, matching the extension's receiver
         * followed by its parameters.
         */
        @JvmName("startScannerActivityForResultOf") fun startScannerActivityForResult(activity: Activity, requestCode: Int, block: Intent.() -> Unit) = activity.startScannerActivityForResult(requestCode, block)

        /**
         * Same runSafely pattern as the other start helpers, applied to the onboarding intent
         * built below.
         */
        fun Context.startOnBoardingActivity(block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivity(onBoardingActivityIntent(block))
            }
        }
        @JvmName("startOnBoardingActivityOf") fun startOnBoardingActivity(context: Context, block: Intent.() -> Unit) = context.startOnBoardingActivity(block)
        fun Context.onBoardingActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.onboarding.activities.onboarding.OnBoardingActivity")
            intent.block()
            return intent
        }
        @JvmName("onBoardingActivityIntentOf") fun onBoardingActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.onBoardingActivityIntent(block)

        /**
         * The default empty block lets callers write surveyActivityIntent() to get an intent with
         * only the component set.
         */
        fun Context.surveyActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.activities.survey.SurveyActivity")
            intent.block()
            return intent
        }
        @JvmName("surveyActivityIntentOf") fun surveyActivityIntent(context: Context, block: Intent.() -> Unit = {}): Intent = context.surveyActivityIntent(block)
        /**
         * Unlike the survey builder, this one has no default block, so it cannot be called with no
         * arguments.
         */
        fun Context.timeSelectorActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.settings.customtime.TimeSelectorActivity")
            intent.block()
            return intent
        }
        @JvmName("timeSelectorActivityIntentOf") fun timeSelectorActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.timeSelectorActivityIntent(block)
        /**
         * Has a default empty block, the same as the survey and main builders.
         */
        fun Context.scannerHelpActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.scanner.help.ScannerHelpActivity")
            intent.block()
            return intent
        }
        @JvmName("scannerHelpActivityIntentOf") fun scannerHelpActivityIntent(context: Context, block: Intent.() -> Unit = {}): Intent = context.scannerHelpActivityIntent(block)
        /**
         * Builds for the class string given here. Nothing checks whether that class exists until
         * start time.
         */
        fun Context.demoActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.activities.demo.DemoActivity")
            intent.block()
            return intent
        }
        @JvmName("demoActivityIntentOf") fun demoActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.demoActivityIntent(block)
        /**
         * Same construction. The block may still replace the component, since it runs after
         * setClassName.
         */
        fun Context.webviewBridgeDemoActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.demo.WebviewBridgeDemoActivity")
            intent.block()
            return intent
        }
        @JvmName("webviewBridgeDemoActivityIntentOf") fun webviewBridgeDemoActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.webviewBridgeDemoActivityIntent(block)
        /**
         * Builds only; starting the activity and handling a missing class are left to the caller.
         */
        fun Context.analyticsActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.debug.analytics.AnalyticsActivity")
            intent.block()
            return intent
        }
        @JvmName("analyticsActivityIntentOf") fun analyticsActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.analyticsActivityIntent(block)
        /**
         * Builds only, with the same three steps as the other builders.
         */
        fun Context.httpLoggerActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.debug.httpLogger.HttpLoggerActivity")
            intent.block()
            return intent
        }
        @JvmName("httpLoggerActivityIntentOf") fun httpLoggerActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.httpLoggerActivityIntent(block)
        /**
         * Targets a different class string than mainActivityIntent below. Neither builder chooses
         * between the two; the caller picks one.
         */
        fun Context.mainQaActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.activities.main.MainQaActivity")
            intent.block()
            return intent
        }
        @JvmName("mainQaActivityIntentOf") fun mainQaActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.mainQaActivityIntent(block)
        /**
         * The default empty block lets this be called as mainActivityIntent().
         */
        fun Context.mainActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.activities.main.MainProdActivity")
            intent.block()
            return intent
        }
        @JvmName("mainActivityIntentOf") fun mainActivityIntent(context: Context, block: Intent.() -> Unit = {}): Intent = context.mainActivityIntent(block)
        /**
         * Requires a block argument, with no default.
         */
        fun Context.settingsActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.settings.SettingsActivity")
            intent.block()
            return intent
        }
        @JvmName("settingsActivityIntentOf") fun settingsActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.settingsActivityIntent(block)
        /**
         * The package still comes from the context, so this resolves only if the app's own
         * manifest, including merged library manifests, declares this class.
         */
        fun Context.tagManagerPreviewActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.google.android.gms.tagmanager.TagManagerPreviewActivity")
            intent.block()
            return intent
        }
        @JvmName("tagManagerPreviewActivityIntentOf") fun tagManagerPreviewActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.tagManagerPreviewActivityIntent(block)
        /**
         * Builds only, with no start or launch helper in this object.
         */
        fun Context.productSheetActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.app.activities.pdp.ProductSheetActivity")
            intent.block()
            return intent
        }
        @JvmName("productSheetActivityIntentOf") fun productSheetActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.productSheetActivityIntent(block)

    }

    /**
     * Provides only a builder. Callers start the intent themselves and must handle
     * ActivityNotFoundException.
     */
    object BrandPage {

        fun Context.brandPageIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.brandpage.activities.BrandActivity")
            intent.block()
            return intent
        }
        @JvmName("brandPageIntentOf") fun brandPageIntent(context: Context, block: Intent.() -> Unit): Intent = context.brandPageIntent(block)

    }

    object Calculator {

        /**
         * The default empty block lets this be called as startCalculatorActivity() to start with a
         * bare intent.
         */
        fun Context.startCalculatorActivity(block: Intent.() -> Unit = {}) {
            ActivitiesConstant.runSafely {
                startActivity(calculatorActivityIntent(block))
            }
        }
        @JvmName("startCalculatorActivityOf") fun startCalculatorActivity(context: Context, block: Intent.() -> Unit = {}) = context.startCalculatorActivity(block)
        /**
         * Also has a default empty block, matching the start helper above that passes its block
         * through.
         */
        fun Context.calculatorActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.calculator.activities.CalculatorActivity")
            intent.block()
            return intent
        }
        @JvmName("calculatorActivityIntentOf") fun calculatorActivityIntent(context: Context, block: Intent.() -> Unit = {}): Intent = context.calculatorActivityIntent(block)

    }

    object Card {

        /**
         * No default block here, but the launcher below passes its own block straight through.
         */
        fun Context.cardActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.card.activities.CardActivity")
            intent.block()
            return intent
        }
        @JvmName("cardActivityIntentOf") fun cardActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.cardActivityIntent(block)
        /**
         * Has a default empty block, unlike cardActivityIntent.
         */
        fun Context.loyaltyConversionActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.card.fragments.conversion.LoyaltyConversionActivity")
            intent.block()
            return intent
        }
        @JvmName("loyaltyConversionActivityIntentOf") fun loyaltyConversionActivityIntent(context: Context, block: Intent.() -> Unit = {}): Intent = context.loyaltyConversionActivityIntent(block)

        /**
         * Not wrapped in runSafely. The result goes to the launcher's registered callback.
         */
        fun ActivityResultLauncher<Intent>.launchCardActivity(context: Context, block: Intent.() -> Unit) {
            launch(context.cardActivityIntent(block))
        }
        @JvmName("launchCardActivityOf") fun launchCardActivity(launcher: ActivityResultLauncher<Intent>, context: Context, block: Intent.() -> Unit) = launcher.launchCardActivity(context, block)

    }

    /**
     * Provides one builder with no start helper.
     */
    object Cart {

        fun Context.cartActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.cart.activities.CartActivity")
            intent.block()
            return intent
        }
        @JvmName("cartActivityIntentOf") fun cartActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.cartActivityIntent(block)

    }

    object CustomizationCommons {

        /**
         * Requires a block, while the launcher below supplies a default {} and forwards it.
         */
        fun Context.switchLanguageActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.tech.customization.commons.language.SwitchLanguageActivity")
            intent.block()
            return intent
        }
        @JvmName("switchLanguageActivityIntentOf") fun switchLanguageActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.switchLanguageActivityIntent(block)
        

        /**
         * Because of its default block, this can be called as
         * launcher.launchSwitchLanguageActivity(context) even though the builder itself needs an
         * argument.
         */
        fun ActivityResultLauncher<Intent>.launchSwitchLanguageActivity(context: Context, block: Intent.() -> Unit = {}) {
            launch(context.switchLanguageActivityIntent(block))
        }
        @JvmName("launchSwitchLanguageActivityOf") fun launchSwitchLanguageActivity(launcher: ActivityResultLauncher<Intent>, context: Context, block: Intent.() -> Unit = {}) = launcher.launchSwitchLanguageActivity(context, block)

    }

    object DynamicForm {

        /**
         * Used by launchDynamicFormActivity below, which has no default block either.
         */
        fun Context.dynamicFormActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.dynamic_form.DynamicFormActivity")
            intent.block()
            return intent
        }
        @JvmName("dynamicFormActivityIntentOf") fun dynamicFormActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.dynamicFormActivityIntent(block)
        /**
         * Builds only; no helper in this object starts this class.
         */
        fun Context.dynamicFormAssistActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.dynamic_form.assist.DynamicFormAssistActivity")
            intent.block()
            return intent
        }
        @JvmName("dynamicFormAssistActivityIntentOf") fun dynamicFormAssistActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.dynamicFormAssistActivityIntent(block)

        /**
         * Both the launcher and the builder require a block, so callers always pass one.
         */
        fun ActivityResultLauncher<Intent>.launchDynamicFormActivity(context: Context, block: Intent.() -> Unit) {
            launch(context.dynamicFormActivityIntent(block))
        }
        @JvmName("launchDynamicFormActivityOf") fun launchDynamicFormActivity(launcher: ActivityResultLauncher<Intent>, context: Context, block: Intent.() -> Unit) = launcher.launchDynamicFormActivity(context, block)
        
    }

    object Gdpr {

        /**
         * Builds only; callers must start the intent and handle a missing class.
         */
        fun Context.gdprActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.talrarix.android.gdpr.ui.GdprActivity")
            intent.block()
            return intent
        }
        @JvmName("gdprActivityIntentOf") fun gdprActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.gdprActivityIntent(block)
        
    }

    object LoyaltySubscription {

        /**
         * The default {} exists only at this level. The builder below has no default but receives
         * this block.
         */
        fun Context.startLoyaltyProgramsActivity(block: Intent.() -> Unit = {}) {
            ActivitiesConstant.runSafely {
                startActivity(loyaltyProgramsActivityIntent(block))
            }
        }
        @JvmName("startLoyaltyProgramsActivityOf") fun startLoyaltyProgramsActivity(context: Context, block: Intent.() -> Unit = {}) = context.startLoyaltyProgramsActivity(block)
        /**
         * Called from the start helper above, inside runSafely.
         */
        fun Context.loyaltyProgramsActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.loyaltysubscription.ui.programs.activities.LoyaltyProgramsActivity")
            intent.block()
            return intent
        }
        @JvmName("loyaltyProgramsActivityIntentOf") fun loyaltyProgramsActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.loyaltyProgramsActivityIntent(block)

    }

    object Nomenclature {

        /**
         * Has a default empty block, so it can be called with no arguments.
         */
        fun Context.nomenclatureActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.nomenclature.activities.NomenclatureActivity")
            intent.block()
            return intent
        }
        @JvmName("nomenclatureActivityIntentOf") fun nomenclatureActivityIntent(context: Context, block: Intent.() -> Unit = {}): Intent = context.nomenclatureActivityIntent(block)

    }

    object Receipts {

        /**
         * Builds only, with a required block.
         */
        fun Context.receiptsActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.purchases.activities.receipts.ReceiptsActivity")
            intent.block()
            return intent
        }
        @JvmName("receiptsActivityIntentOf") fun receiptsActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.receiptsActivityIntent(block)
        
    }

    /**
     * Unlike the Addresses helpers, these blocks and actions are public. The actions store block
     * as (Intent) -> Unit and pass it where Intent.() -> Unit is expected, which Kotlin allows.
     */
    object Brirotia {

        /**
         * A public empty block, so code outside this object can pass it to the actions below to
         * start with a bare intent.
         */
        object StartBrirotiaActivityForResultNoOpBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {}
        }

        object StartBriroTiaTutorialActivityForResultNoOpBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {}
        }

        object StartBriroTiaUserInformationActivityForResultNoOpBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {}
        }

        /**
         * The same empty behavior as the no-op blocks above. Any of them yields an intent carrying
         * only its component.
         */
        object StartBrirotiaActivityBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        /**
         * Its properties are public vals, so holders of the action can read its context and block.
         * Each invoke builds a new intent.
         */
        class StartBrirotiaActivityAction(
            val context: Context,
            val block: (Intent) -> Unit
        ) : () -> Unit {
            override fun invoke() {
                // Resolves to the explicit-context form brirotiaActivityIntent(context, block) in
                // this object. It is not wrapped in runSafely, so a missing class throws from
                // invoke.
                context.startActivity(brirotiaActivityIntent(context, block))
            }
        }

        /**
         * requestCode is forwarded unchanged. A negative code starts the activity without
         * delivering a result.
         */
        class StartBrirotiaActivityForResultAction(
            val activity: Activity,
            val block: (Intent) -> Unit,
            val requestCode: Int
        ) : () -> Unit {
            override fun invoke() {
                activity.startActivityForResult(brirotiaActivityIntent(activity, block), requestCode)
            }
        }

        object LaunchBrirotiaActivityBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        object BrirotiaActivityIntentBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        object LaunchBrirotiaOnboardingActivityBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        object BrirotiaOnboardingActivityIntentBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        object StartBriroTiaTutorialActivityBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        /**
         * The tutorial counterpart of the start action. It holds the context until the action is
         * dropped.
         */
        class StartBriroTiaTutorialActivityAction(
            val context: Context,
            val block: (Intent) -> Unit
        ) : () -> Unit {
            override fun invoke() {
                context.startActivity(briroTiaTutorialActivityIntent(context, block))
            }
        }

        object StartBriroTiaTutorialActivityForResultFragmentBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        /**
         * Builds with context and starts through the fragment, which must be attached when invoke
         * runs.
         */
        class StartBriroTiaTutorialActivityForResultFragmentAction(
            val fragment: Fragment,
            val context: Context,
            val block: (Intent) -> Unit,
            val requestCode: Int
        ) : () -> Unit {
            override fun invoke() {
                // The result arrives in the fragment's onActivityResult with requestCode, not in
                // its host activity's.
                fragment.startActivityForResult(
                    briroTiaTutorialActivityIntent(context, block),
                    requestCode
                )
            }
        }

        /**
         * The activity both supplies the package and receives the result.
         */
        class StartBriroTiaTutorialActivityForResultAction(
            val activity: Activity,
            val block: (Intent) -> Unit,
            val requestCode: Int
        ) : () -> Unit {
            override fun invoke() {
                activity.startActivityForResult(
                    briroTiaTutorialActivityIntent(activity, block),
                    requestCode
                )
            }
        }

        object BriroTiaTutorialActivityIntentBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        object StartBriroTiaUserInformationActivityBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        /**
         * Each invoke calls startActivity directly. The same no-catch rule applies as for the
         * other actions.
         */
        class StartBriroTiaUserInformationActivityAction(
            val context: Context,
            val block: (Intent) -> Unit
        ) : () -> Unit {
            override fun invoke() {
                context.startActivity(briroTiaUserInformationActivityIntent(context, block))
            }
        }

        object StartBriroTiaUserInformationActivityForResultFragmentBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }

        /**
         * Same fragment pattern as the tutorial fragment action, with a different target builder.
         */
        class StartBriroTiaUserInformationActivityForResultFragmentAction(
            val fragment: Fragment,
            val context: Context,
            val block: (Intent) -> Unit,
            val requestCode: Int
        ) : () -> Unit {
            override fun invoke() {
                fragment.startActivityForResult(
                    briroTiaUserInformationActivityIntent(context, block),
                    requestCode
                )
            }
        }

        /**
         * The activity form of the user-information start, forwarding requestCode unchanged.
         */
        class StartBriroTiaUserInformationActivityForResultAction(
            val activity: Activity,
            val block: (Intent) -> Unit,
            val requestCode: Int
        ) : () -> Unit {
            override fun invoke() {
                activity.startActivityForResult(
                    briroTiaUserInformationActivityIntent(activity, block),
                    requestCode
                )
            }
        }

        object BriroTiaUserInformationActivityIntentBlock : (Intent) -> Unit {
            override fun invoke(p1: Intent) {
            }
        }


        /**
         * Has a default empty block, and the start is wrapped in runSafely.
         */
        fun Context.startBrirotiaOnboardingActivity(block: Intent.() -> Unit = {}) {
            ActivitiesConstant.runSafely {
                startActivity(brirotiaOnboardingActivityIntent(block))
            }
        }
        @JvmName("startBrirotiaOnboardingActivityOf") fun startBrirotiaOnboardingActivity(context: Context, block: Intent.() -> Unit = {}) = context.startBrirotiaOnboardingActivity(block)
        /**
         * The default block matches the start helper above.
         */
        fun Context.brirotiaOnboardingActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.brirotia.activities.onboarding.BrirotiaOnboardingActivity")
            intent.block()
            return intent
        }
        @JvmName("brirotiaOnboardingActivityIntentOf") fun brirotiaOnboardingActivityIntent(context: Context, block: Intent.() -> Unit = {}): Intent = context.brirotiaOnboardingActivityIntent(block)
        /**
         * No default block, so the actions must always supply one.
         */
        fun Context.brirotiaActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.brirotia.activities.main.BrirotiaActivity")
            intent.block()
            return intent
        }
        @JvmName("brirotiaActivityIntentOf") fun brirotiaActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.brirotiaActivityIntent(block)
        /**
         * Has a default block, which the tutorial launcher below also provides.
         */
        fun Context.briroTiaTutorialActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.brirotia.activities.tutorial.BriroTiaTutorialActivity")
            intent.block()
            return intent
        }
        @JvmName("briroTiaTutorialActivityIntentOf") fun briroTiaTutorialActivityIntent(context: Context, block: Intent.() -> Unit = {}): Intent = context.briroTiaTutorialActivityIntent(block)
        /**
         * Requires a block, but launchBriroTiaUserInformationActivity supplies a default {} and
         * forwards it.
         */
        fun Context.briroTiaUserInformationActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.brirotia.activities.user_info.BriroTiaUserInformationActivity")
            intent.block()
            return intent
        }
        @JvmName("briroTiaUserInformationActivityIntentOf") fun briroTiaUserInformationActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.briroTiaUserInformationActivityIntent(block)

        /**
         * Can be called as launcher.launchBriroTiaTutorialActivity(context) because of its default
         * block.
         */
        fun ActivityResultLauncher<Intent>.launchBriroTiaTutorialActivity(context: Context, block: Intent.() -> Unit = {}) {
            launch(context.briroTiaTutorialActivityIntent(block))
        }
        @JvmName("launchBriroTiaTutorialActivityOf") fun launchBriroTiaTutorialActivity(launcher: ActivityResultLauncher<Intent>, context: Context, block: Intent.() -> Unit = {}) = launcher.launchBriroTiaTutorialActivity(context, block)
        /**
         * Its default block is what lets callers skip the argument that the builder above
         * requires.
         */
        fun ActivityResultLauncher<Intent>.launchBriroTiaUserInformationActivity(context: Context, block: Intent.() -> Unit = {}) {
            launch(context.briroTiaUserInformationActivityIntent(block))
        }
        @JvmName("launchBriroTiaUserInformationActivityOf") fun launchBriroTiaUserInformationActivity(launcher: ActivityResultLauncher<Intent>, context: Context, block: Intent.() -> Unit = {}) = launcher.launchBriroTiaUserInformationActivity(context, block)

    }

    object Store {

        /**
         * Has a default empty block and is callable with no arguments.
         */
        fun Context.storeActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.store.activities.store.StoreActivity")
            intent.block()
            return intent
        }
        @JvmName("storeActivityIntentOf") fun storeActivityIntent(context: Context, block: Intent.() -> Unit = {}): Intent = context.storeActivityIntent(block)
        /**
         * No default here, but launchStoreSearchActivity below adds one.
         */
        fun Context.storeSearchActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.store.activities.search.StoreSearchActivity")
            intent.block()
            return intent
        }
        @JvmName("storeSearchActivityIntentOf") fun storeSearchActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.storeSearchActivityIntent(block)
        /**
         * The extension form has no default block, while its explicit-context twin below does, so
         * only the twin can omit the block.
         */
        fun Context.geolocDiagnosticActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.store.activities.geoloc_diagnostic.GeolocDiagnosticActivity")
            intent.block()
            return intent
        }
        @JvmName("geolocDiagnosticActivityIntentOf") fun geolocDiagnosticActivityIntent(context: Context, block: Intent.() -> Unit = {}): Intent = context.geolocDiagnosticActivityIntent(block)
        /**
         * Has a default block; runSafely logs a missing class instead of throwing.
         */
        fun Context.startProductOnMapActivity(block: Intent.() -> Unit = {}) {
            ActivitiesConstant.runSafely {
                startActivity(productOnMapActivityIntent(block))
            }
        }
        @JvmName("startProductOnMapActivityOf") fun startProductOnMapActivity(context: Context, block: Intent.() -> Unit = {}) = context.startProductOnMapActivity(block)
        /**
         * The default block matches the start helper above.
         */
        fun Context.productOnMapActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.store.activities.productonmap.ProductOnMapActivity")
            intent.block()
            return intent
        }
        @JvmName("productOnMapActivityIntentOf") fun productOnMapActivityIntent(context: Context, block: Intent.() -> Unit = {}): Intent = context.productOnMapActivityIntent(block)
        /**
         * Builds only, with a required block.
         */
        fun Context.productSearchActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.store.activities.productsearch.ProductSearchActivity")
            intent.block()
            return intent
        }
        @JvmName("productSearchActivityIntentOf") fun productSearchActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.productSearchActivityIntent(block)

        /**
         * Its default {} is forwarded to storeSearchActivityIntent, which has none of its own.
         */
        fun ActivityResultLauncher<Intent>.launchStoreSearchActivity(context: Context, block: Intent.() -> Unit = {}) {
            launch(context.storeSearchActivityIntent(block))
        }
        @JvmName("launchStoreSearchActivityOf") fun launchStoreSearchActivity(launcher: ActivityResultLauncher<Intent>, context: Context, block: Intent.() -> Unit = {}) = launcher.launchStoreSearchActivity(context, block)

    }

    object TechForceUpdate {

        /**
         * Used by startForceUpdateActivity below. Neither has a default block.
         */
        fun Context.forceUpdateActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.tech.forceupdate.ui.ForceUpdateActivity")
            intent.block()
            return intent
        }
        @JvmName("forceUpdateActivityIntentOf") fun forceUpdateActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.forceUpdateActivityIntent(block)
        

        /**
         * Requires a block, and the start is wrapped in runSafely.
         */
        fun Context.startForceUpdateActivity(block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivity(forceUpdateActivityIntent(block))
            }
        }
        @JvmName("startForceUpdateActivityOf") fun startForceUpdateActivity(context: Context, block: Intent.() -> Unit) = context.startForceUpdateActivity(block)
        
    }

    object TechMaintenanceMode {

        /**
         * Used by startMaintenanceModeActivity below.
         */
        fun Context.maintenanceModeActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.tech.maintenancemode.ui.MaintenanceModeActivity")
            intent.block()
            return intent
        }
        @JvmName("maintenanceModeActivityIntentOf") fun maintenanceModeActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.maintenanceModeActivityIntent(block)
        

        /**
         * Requires a block; a missing class is logged, not thrown.
         */
        fun Context.startMaintenanceModeActivity(block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivity(maintenanceModeActivityIntent(block))
            }
        }
        @JvmName("startMaintenanceModeActivityOf") fun startMaintenanceModeActivity(context: Context, block: Intent.() -> Unit) = context.startMaintenanceModeActivity(block)
        
    }

    object TechMediaLoader {

        /**
         * Requires a block; the start goes through runSafely.
         */
        fun Context.startFullscreenVideoActivity(block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivity(fullscreenVideoActivityIntent(block))
            }
        }
        @JvmName("startFullscreenVideoActivityOf") fun startFullscreenVideoActivity(context: Context, block: Intent.() -> Unit) = context.startFullscreenVideoActivity(block)
        fun Context.fullscreenVideoActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.tech.medialoader.activities.video.FullscreenVideoActivity")
            intent.block()
            return intent
        }
        @JvmName("fullscreenVideoActivityIntentOf") fun fullscreenVideoActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.fullscreenVideoActivityIntent(block)
        /**
         * Same pattern for the gallery class, which the launcher below can also target.
         */
        fun Context.startGalleryMediaActivity(block: Intent.() -> Unit) {
            ActivitiesConstant.runSafely {
                startActivity(galleryMediaActivityIntent(block))
            }
        }
        @JvmName("startGalleryMediaActivityOf") fun startGalleryMediaActivity(context: Context, block: Intent.() -> Unit) = context.startGalleryMediaActivity(block)
        fun Context.galleryMediaActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.tech.medialoader.activities.gallery.GalleryMediaActivity")
            intent.block()
            return intent
        }
        @JvmName("galleryMediaActivityIntentOf") fun galleryMediaActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.galleryMediaActivityIntent(block)

        /**
         * The launcher path, not wrapped in runSafely. The result goes to the launcher's callback.
         */
        fun ActivityResultLauncher<Intent>.launchGalleryMediaActivity(context: Context, block: Intent.() -> Unit) {
            launch(context.galleryMediaActivityIntent(block))
        }
        @JvmName("launchGalleryMediaActivityOf") fun launchGalleryMediaActivity(launcher: ActivityResultLauncher<Intent>, context: Context, block: Intent.() -> Unit) = launcher.launchGalleryMediaActivity(context, block)
        
    }

    object User {

        /**
         * Has a default block. Every sign-in helper in this object accepts an omitted block.
         */
        fun Context.startSignInActivity(block: Intent.() -> Unit = {}) {
            ActivitiesConstant.runSafely {
                startActivity(signInActivityIntent(block))
            }
        }
        @JvmName("startSignInActivityOf") fun startSignInActivity(context: Context, block: Intent.() -> Unit = {}) = context.startSignInActivity(block)
        /**
         * The default empty block gives an intent with only its component.
         */
        fun Context.signInActivityIntent(block: Intent.() -> Unit = {}): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.user.activities.signin.SignInActivity")
            intent.block()
            return intent
        }
        @JvmName("signInActivityIntentOf") fun signInActivityIntent(context: Context, block: Intent.() -> Unit = {}): Intent = context.signInActivityIntent(block)

        /**
         * Can be called as launcher.launchSignInActivity(context).
         */
        fun ActivityResultLauncher<Intent>.launchSignInActivity(context: Context, block: Intent.() -> Unit = {}) {
            launch(context.signInActivityIntent(block))
        }
        @JvmName("launchSignInActivityOf") fun launchSignInActivity(launcher: ActivityResultLauncher<Intent>, context: Context, block: Intent.() -> Unit = {}) = launcher.launchSignInActivity(context, block)

    }

    object ErrorScreen {

        /**
         * Requires a block; the launcher below also requires one.
         */
        fun Context.errorScreenActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.webview.errorscreen.activities.ErrorScreenActivity")
            intent.block()
            return intent
        }
        @JvmName("errorScreenActivityIntentOf") fun errorScreenActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.errorScreenActivityIntent(block)
        

        /**
         * context supplies the package, and launch is not wrapped in runSafely.
         */
        fun ActivityResultLauncher<Intent>.launchErrorScreenActivity(context: Context, block: Intent.() -> Unit) {
            launch(context.errorScreenActivityIntent(block))
        }
        @JvmName("launchErrorScreenActivityOf") fun launchErrorScreenActivity(launcher: ActivityResultLauncher<Intent>, context: Context, block: Intent.() -> Unit) = launcher.launchErrorScreenActivity(context, block)
        
    }

    object Wishlist {

        /**
         * No default block, but startWishlistsActivity supplies {} and forwards it.
         */
        fun Context.wishlistsActivityIntent(block: Intent.() -> Unit): Intent {
            val intent = Intent()
            intent.setClassName(this, "com.seltaro.galbeza.wishlist.list.WishlistsActivity")
            intent.block()
            return intent
        }
        @JvmName("wishlistsActivityIntentOf") fun wishlistsActivityIntent(context: Context, block: Intent.() -> Unit): Intent = context.wishlistsActivityIntent(block)
        

        /**
         * Can be called as startWishlistsActivity() because of its own default.
         */
        fun Context.startWishlistsActivity(block: Intent.() -> Unit = {}) {
            ActivitiesConstant.runSafely {
                startActivity(wishlistsActivityIntent(block))
            }
        }
        @JvmName("startWishlistsActivityOf") fun startWishlistsActivity(context: Context, block: Intent.() -> Unit = {}) = context.startWishlistsActivity(block)
        /**
         * Unlike the start helper above, this requires a block.
         */
        fun ActivityResultLauncher<Intent>.launchWishlistsActivity(context: Context, block: Intent.() -> Unit) {
            launch(context.wishlistsActivityIntent(block))
        }
        @JvmName("launchWishlistsActivityOf") fun launchWishlistsActivity(launcher: ActivityResultLauncher<Intent>, context: Context, block: Intent.() -> Unit) = launcher.launchWishlistsActivity(context, block)

    }

    /**
     * runSafely is private to ActivitiesConstant, but it is still reachable from every nested object
     * in it. It cannot be called from outside.
     */
    // Runs the start call and logs instead of crashing when the target activity is missing
    private fun runSafely(block: () -> Unit) {
        // Only ActivityNotFoundException is caught. Any other exception from block, including one
        // thrown while the block builds the intent, propagates to the caller.
        try {
            block()
        } catch (e: ActivityNotFoundException) {
            // Logs under a fixed tag and message with the exception attached. The function then
            // returns normally, so the caller cannot tell a logged failure from a successful
            // start.
            Log.e("ActivitiesConstant", "activity not found", e)
        }
    }
}
