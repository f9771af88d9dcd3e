/*
 * Turns each dynamic form identifier into an intent for the dynamic form activity, which is either
 * returned for the caller to start or launched through a given result launcher. Both paths write
 * the same extras: the constant's name as the form id, plus the optional form context, path
 * segments and query parameters. The companion's fromString maps an external form name onto a
 * constant.
 */
package com.seltaro.galbeza.tech.navigation.dynamicforms

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import java.io.Serializable
import java.util.HashMap

object DynamicFormConstants {

    enum class Ids {
        AccountRegistration,
        CommunicationPrefs,
        UpdatePassword,
        UpdateEmail,
        UpdateCustomer,
        ResetPassword,
        StopPaper,
        CreateAddress,
        UpdateAddress,
        DeclareAMove;

        fun buildIntent(
            context: Context,
            paths: Array<String>? = null,
            queryParams: Map<String, String>? = null,
            dynamicFormContext: DynamicFormContext? = null,
        ): Intent {
            return ActivitiesConstant.DynamicForm.dynamicFormActivityIntent(context) {
                // The constant's name is sent rather than its ordinal, so renaming a constant
                // changes the id the receiving activity gets.
                putExtra("arg_form_id", this@Ids.name)
                dynamicFormContext?.let { putExtra("arg_form_context", it) }
                paths?.let { putExtra("arg_form_paths", it) }

                queryParams?.let {
                    putExtra(
                        "arg_form_query_params",
                        // Maps that are not Serializable are copied into a HashMap
                        it as? Serializable ?: HashMap(it)
                    )
                }
            }
        }

        /**
         * This writes the same extras as buildIntent but passes them to launchDynamicFormActivity
         * with the launcher, so any change to the extras has to be made in both methods.
         */
        fun launch(
            launcher: ActivityResultLauncher<Intent>,
            context: Context,
            paths: Array<String>? = null,
            queryParams: Map<String, String>? = null,
            dynamicFormContext: DynamicFormContext? = null,
        ) {
            ActivitiesConstant.DynamicForm.launchDynamicFormActivity(launcher, context) {
                putExtra("arg_form_id", this@Ids.name)
                dynamicFormContext?.let { putExtra("arg_form_context", it) }
                paths?.let { putExtra("arg_form_paths", it) }

                queryParams?.let {
                    putExtra(
                        "arg_form_query_params",
                        // Maps that are not Serializable are copied into a HashMap
                        it as? Serializable ?: HashMap(it)
                    )
                }
            }
        }

        companion object {
            fun fromString(string: String): Ids {
                // Two aliases map to differently named constants, and any other name only has its
                // first character uppercased, so "stopPaper" becomes "StopPaper".
                val enumName = when (string) {
                    "changePassword" -> UpdatePassword.name
                    "changeEmail" -> UpdateEmail.name
                    else -> string.replaceFirstChar { it.uppercaseChar() }
                }
                // valueOf throws IllegalArgumentException when no constant matches, as with
                // "stop_paper".
                return valueOf(enumName)
            }
        }
    }
}
