/*
 * Turns a redirect action into something the caller can launch. resolveAction lowercases the
 * redirect type, picks the matching branch and builds an Intent through a screen-specific helper.
 * The web, product and category branches also build an android-app scheme Uri whose single path
 * segment is the type in upper case. Unrecognised types, and a store redirect without a value,
 * produce null.
 */
package app.navigation.action

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.model.Action
import com.seltaro.galbeza.tech.navigation.nomenclature.createNomenclatureIntent
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement
import com.seltaro.galbeza.tech.navigation.productsheet.createProductSheetIntent
import com.seltaro.galbeza.tech.navigation.store.createStoreIntent
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent

class RedirectHandler {
    companion object {
        /**
         * Bundles what resolveAction reads: the context used to build intents and the redirect
         * whose type and value drive the result.
         */
        data class Param(
            val context: Context,
            val navController: NavController?,
            val redirect: Action.Redirect
        )
    }

    fun resolveAction(
        param: Param
    ): ActionResult? {
        val context = param.context
        // Both sides are lowercased, so matching ignores case. For example, the type
        // "PointConversion" becomes "pointconversion" and reaches the loyalty conversion branch.
        // The sign_in and pointConversion results carry only an intent, with no Uri.
        when (param.redirect.type.lowercase()) {
            "web".lowercase() -> {
                // The redirect value is used both as the url query parameter and as the webview's
                // url. A null value throws NullPointerException at the !! assertion.
                val uri = Uri.Builder()
                    .scheme("android-app")
                    .encodedAuthority("redirect.app.example")
                    .appendPath("web".uppercase())
                    .appendQueryParameter("url", param.redirect.value!!)
                    .appendQueryParameter("forceToolbarDisplay", "true")
                    .build()

                val intent = context.createWebviewIntent(
                    url = param.redirect.value!!
                )
                return ActionResult(
                    intent = intent,
                    uri = uri
                )
            }
            "product".lowercase() -> {
                // The product id is placed in the Uri and passed to the product sheet intent as
                // its data, with no null assertion in this branch.
                val uri = Uri.Builder()
                    .scheme("android-app")
                    .encodedAuthority("redirect.app.example")
                    .appendPath("product".uppercase())
                    .appendQueryParameter("id", param.redirect.value)
                    .build()

                val intent = context.createProductSheetIntent(
                    data = param.redirect.value
                )

                return ActionResult(
                    intent = intent,
                    uri = uri
                )
            }
            "category".lowercase() -> {
                val uri = Uri.Builder()
                    .scheme("android-app")
                    .encodedAuthority("redirect.app.example")
                    .appendPath("category".uppercase())
                    .appendQueryParameter("id", param.redirect.value)
                    .build()

                // Opens the nomenclature screen with the value as a CATEGORY id. A null value
                // throws at the !! assertion.
                val intent = context.createNomenclatureIntent(
                    params = NomenclatureUi(
                        id = param.redirect.value!!,
                        type = WhichElement.CATEGORY
                    )
                )

                return ActionResult(
                    intent = intent,
                    uri = uri
                )
            }
            "store" -> {
                // Without a value this branch returns nothing itself, so control falls through to
                // the final null return.
                if (param.redirect.value != null) {
                    val intent = context.createStoreIntent(param.redirect.value!!)
                    return ActionResult(intent = intent)
                }
            }
            "sign_in".lowercase() ->
                return ActionResult(intent = ActivitiesConstant.User.signInActivityIntent(context))
            "pointConversion".lowercase() ->
                return ActionResult(intent = ActivitiesConstant.Card.loyaltyConversionActivityIntent(context))
            else -> return null
        }

        // Reached only by a store redirect whose value is null, because every other branch returns
        // directly.
        return null
    }
}
