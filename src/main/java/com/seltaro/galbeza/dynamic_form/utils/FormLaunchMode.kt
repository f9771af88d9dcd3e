/*
 * Describes launching a predefined form and builds its relative endpoint from the form id plus any
 * extra path segments; query parameters are only stored.
 */
package com.seltaro.galbeza.dynamic_form.utils

import android.net.Uri

import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormConstants.Ids

internal class FormLaunchMode(
    val formId: Ids,
    paths: Array<out String>?,
    val queryParams: Map<String, String>?
) : LaunchMode() {
    val url: String

    init {
        // Because this when is used as an expression, it must cover every Ids value, so a new id
        // needs a segment here.
        val pathSegment = when (formId) {
            Ids.UpdateAddress        -> "update-address"
            Ids.CreateAddress        -> "create-address"
            Ids.StopPaper            -> "update-dematerialization"
            Ids.DeclareAMove         -> "declare-a-move"
            Ids.ResetPassword        -> "reset-password"
            Ids.UpdateCustomer       -> "update-customer"
            Ids.UpdateEmail          -> "update-login"
            Ids.UpdatePassword       -> "update-password"
            Ids.CommunicationPrefs   -> "update-consents"
            Ids.AccountRegistration  -> "create-customer"
        }

        // With UpdateAddress and paths ["42"] this gives
        // customer/api/v1/dynamic-forms/update-address/42; segments are appended in order and are
        // not encoded.
        url = Uri.parse("customer/api/v1/dynamic-forms")
            .buildUpon()
            .apply {
                appendEncodedPath(pathSegment)
                paths?.forEach(::appendEncodedPath)
            }
            .toString()
    }
}
