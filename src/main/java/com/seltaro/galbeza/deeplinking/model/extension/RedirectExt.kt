/*
 * Turns a Redirection into an Android Intent and starts it. The intent's target is chosen from the
 * redirection's type, and its extras are filled from the redirection's id, url or action. Many
 * types open the main screen with a shortcut_id extra, while others open a dedicated screen or a
 * dynamic form. The context is taken from the argument first, then from the fragment host, and the
 * function throws if neither gives one. When there is no host, the intent is started in a new
 * task. A branch that yields null starts nothing, because it lacks its required id or url, or
 * because createMainIntent returned null.
 */
package com.seltaro.galbeza.deeplinking.model.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer

import app.base.ui.FragmentHost

import com.seltaro.galbeza.deeplinking.model.Redirection
import com.seltaro.galbeza.deeplinking.model.RedirectionType
import com.seltaro.galbeza.store.model.StoreType
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormConstants
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormContext
import com.seltaro.galbeza.tech.navigation.main.createMainIntent
import com.seltaro.galbeza.tech.navigation.nomenclature.model.CallerType
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement
import com.seltaro.galbeza.tech.navigation.productsheet.createProductSheetIntent
import com.seltaro.galbeza.tech.navigation.user.createSignInIntent
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent

/**
 * Centralise ici les redirections possibles vers n'importe quelle partie de l'app.
 * Le @param fragmentHost permet d'écrire dans le `backstack` courant plutôt que de naviguer via
 * l'extérieur. Dans ce 2e cas l'écran cible est lancé avec FLAG_ACTIVITY_NEW_TASK.
 */
fun Redirection.process(fragmentHost: FragmentHost?, context: Context? = null) {
    //Validation
    val myContext = context ?: fragmentHost?.context
        ?: throw IllegalStateException("Context and view cannot be both null")

    // Every branch evaluates to an Intent or null. Null means the redirection is silently dropped
    // by the launch step below.
    val intent = when (type) {

        // The product sheet needs an id, so a PRODUCT with a null id starts nothing. The action is
        // forwarded as the origin of the navigation.
        RedirectionType.PRODUCT ->
            id?.let { myContext.createProductSheetIntent(it, from = action) }

        RedirectionType.NODE ->
            id?.let {
                // The NomenclatureUi is built positionally here: the id, an empty second argument,
                // nulls, an UNKNOWN caller and the NODE element kind.
                ActivitiesConstant.Nomenclature.nomenclatureActivityIntent(myContext).apply {
                    putExtra(
                        "arg-nomenclature-activity",
                        NomenclatureUi(it, "", null, null, CallerType.UNKNOWN, null, WhichElement.NODE)
                    )
                }
            }

        RedirectionType.CATEGORY ->
            id?.let {
                // Only the id, the empty second argument and the element kind are set. Every other
                // NomenclatureUi parameter keeps its default.
                ActivitiesConstant.Nomenclature.nomenclatureActivityIntent(myContext).apply {
                    putExtra(
                        "arg-nomenclature-activity",
                        NomenclatureUi(
                            it,
                            "",
                            type = WhichElement.CATEGORY
                        )
                    )
                }
            }

        RedirectionType.STORE ->
            ActivitiesConstant.Store.storeActivityIntent(myContext).apply {
                // The id is put even when it is null, so the store screen can receive a null store
                // id.
                putExtra("shortcut-store-id-extra", id)
                // The store type is the only extra that tells a regular store apart from a concept
                // store; both open the same activity.
                putExtra("shortcut-store-type-extra", StoreType.Store)
            }

        RedirectionType.CONCEPT_STORE ->
            ActivitiesConstant.Store.storeActivityIntent(myContext).apply {
                putExtra("shortcut-store-id-extra", id)
                putExtra("shortcut-store-type-extra", StoreType.Concept)
            }

        // STORES opens the store activity with no extras.
        RedirectionType.STORES ->
            ActivitiesConstant.Store.storeActivityIntent(myContext)

        RedirectionType.USER_ACCOUNT ->
            DynamicFormConstants.Ids.UpdateCustomer.buildIntent(myContext).apply {
                // The dynamic form is flagged as requiring a logged-in user. CONSENTS and
                // STOP_PAPER set the same flag.
                putExtra("arg_should_be_logged", true)
            }

        RedirectionType.ADDRESSES ->
            myContext.createMainIntent()?.apply {
                putExtra("shortcut_id", "shortcut_addresses")
            }

        RedirectionType.WISHLISTS ->
            myContext.createMainIntent()?.apply {
                putExtra("shortcut_id", "shortcut_wishlists")
            }

        RedirectionType.RECEIPTS ->
            myContext.createMainIntent()?.apply {
                putExtra("shortcut_id", "shortcut_receipts")
            }

        RedirectionType.ORDERS ->
            myContext.createMainIntent()?.apply {
                putExtra("shortcut_id", "shortcut_orders")
            }

        RedirectionType.LOYALTY_HOME ->
            myContext.createMainIntent()?.apply {
                putExtra("shortcut_id", "shortcut_loyalty_home")
            }

        RedirectionType.WALLET ->
            myContext.createMainIntent()?.apply {
                putExtra("shortcut_id", "shortcut_wallet")
            }

        RedirectionType.SEARCH ->
            myContext.createMainIntent()?.apply {
                putExtra("shortcut_id", "shortcut_search")
            }

        RedirectionType.MESSAGE_CENTER ->
            myContext.createMainIntent()?.apply {
                putExtra("shortcut_id", "shortcut_message_center")
            }

        RedirectionType.MY_ACCOUNT ->
            myContext.createMainIntent()?.apply {
                putExtra("shortcut_id", "shortcut_my_account")
            }

        RedirectionType.APP_STORE ->
            myContext.createMainIntent()?.apply {
                putExtra("shortcut_id", "shortcut_app_store")
            }

        RedirectionType.INFO_PRODUCT ->
            myContext.createMainIntent()?.apply {
                // The shortcut value does not mirror the type name here: INFO_PRODUCT opens the
                // scan shortcut.
                putExtra("shortcut_id", "shortcut_scan")
            }

        RedirectionType.CONTACT ->
            myContext.createMainIntent()?.apply {
                putExtra("shortcut_id", "shortcut_contact")
            }

        RedirectionType.LOYALTY_BARCODE ->
            myContext.createMainIntent()?.apply {
                // LOYALTY_BARCODE maps to the fidelity shortcut.
                putExtra("shortcut_id", "shortcut_fidelity")
            }


        RedirectionType.POINTS_CONVERSION ->
            myContext.createMainIntent()?.apply {
                putExtra("shortcut_id", "shortcut_loyalty_points_conversion")
            }

        RedirectionType.CALCULATORS -> {
            ActivitiesConstant.Calculator.calculatorActivityIntent(myContext)
        }

        RedirectionType.LOGIN -> {
            myContext.createSignInIntent()
        }

        RedirectionType.HOME -> {
            myContext.createMainIntent()
        }

        RedirectionType.QUALTRICS ->
            ActivitiesConstant.App.surveyActivityIntent(myContext).apply {
                // The redirection id is passed as the survey feature to open.
                putExtra("shortcut_survey_feature", id)
            }

        RedirectionType.LOCATE_PRODUCTS ->
            ActivitiesConstant.Store.geolocDiagnosticActivityIntent(myContext)

        RedirectionType.BRIROTIA ->
            ActivitiesConstant.Brirotia.briroTiaTutorialActivityIntent(myContext)

        RedirectionType.CONSENTS ->
            DynamicFormConstants.Ids.CommunicationPrefs.buildIntent(myContext).apply {
                putExtra("arg_should_be_logged", true)
            }

        RedirectionType.STOP_PAPER ->
            DynamicFormConstants.Ids.StopPaper.buildIntent(myContext).apply {
                putExtra("arg_should_be_logged", true)
            }

        RedirectionType.UNIVERSES ->
            myContext.createMainIntent()?.apply {
                // UNIVERSES reuses the search shortcut, so it lands on the same screen as SEARCH.
                putExtra("shortcut_id", "shortcut_search")
            }

        RedirectionType.GREAT_DEALS ->
            ActivitiesConstant.Nomenclature.nomenclatureActivityIntent(myContext).apply {
                putExtra(
                    "arg-nomenclature-activity",
                    NomenclatureUi(type = WhichElement.GREAT_DEALS)
                )
            }

        RedirectionType.ACCOUNT_CREATION -> {
            // The url's query parameters become a name-to-value map; for example, a url ending in
            // ?a=1&b=2 gives {a=1, b=2}. If a name repeats, associate keeps its last value.
            url?.run {
                UrlQuerySanitizer(this).parameterList?.associate { it.mParameter to it.mValue }
            }.let {
                // The plain let, not ?.let, means the registration form is still built when url is
                // null, with null query params.
                DynamicFormConstants.Ids.AccountRegistration.buildIntent(myContext, queryParams = it, dynamicFormContext = DynamicFormContext.AccountCreation)
            }
        }
        RedirectionType.EXTERNAL_URL -> {
            // The url is handed to whatever app handles ACTION_VIEW for it.
            url?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        }
        else -> {
            // Every type not matched above, including WEB, opens the url in the in-app webview.
            // Without a url, nothing is started.
            url?.let { myContext.createWebviewIntent(it) }
        }
    }

    intent?.let {
        if (fragmentHost == null) {
            // With no fragment host, the context may not be an activity, so the screen is launched
            // in a new task. This assignment replaces any flags already set on the intent.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        myContext.startActivity(it)
    }

}
