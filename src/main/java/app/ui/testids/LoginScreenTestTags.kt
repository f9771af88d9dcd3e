/*
 * Holds fixed string tags for the login screen's elements, each the same text as its property
 * name, so code can look elements up by a shared name.
 */
package app.ui.testids

/**
 * The tags are instance properties, so they are read through an instance.
 */
class LoginScreenTestTags{
    val dismissButton = "dismissButton"
    val titleLoginPage = "titleLoginPage"
    val loginLabel = "loginLabel"
    val loginInput = "loginInput"
    val passwordLabel = "passwordLabel"
    val passwordInput = "passwordInput"
    val showPasswordIcon = "showPasswordIcon"
    val passwordForgottenLink = "passwordForgottenLink"
    val loginButton = "loginButton"
    val notAccountYetLabel = "notAccountYetLabel"
    val createAccountButton = "createAccountButton"
}
