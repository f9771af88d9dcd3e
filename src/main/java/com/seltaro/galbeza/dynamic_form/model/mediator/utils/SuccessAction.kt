/*
 * Sealed set of actions: log out, log in from two field ids, show a dialog with button text, or
 * register a fingerprint from a password field id.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

sealed class SuccessAction {
    object Logout : SuccessAction()
    data class Login(val usernameFieldId: String, val passwordFieldId: String) : SuccessAction()
    data class Dialog(val title: String, val message: String, val buttonText: String) :
        SuccessAction()

    data class RegisterFingerprint(val passwordFieldId: String) : SuccessAction()
}
