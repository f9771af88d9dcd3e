/*
 * Groups the UI test-tag holders for the login, account, page, display, autocomplete and sign-up
 * screens so automation code reaches them through one object.
 */
package com.garleno.automation

import app.ui.testids.LoginScreenTestTags
import app.ui.testids.MyAccountTestTags
import testtags.AutocompleteTestTags
import testtags.DisplayTestTags
import testtags.PageTestTags
import testtags.SignUpTestTags

/**
 * Each instance creates its own tag holders.
 */
class AutomationComponent {
    val loginScreen: LoginScreenTestTags = LoginScreenTestTags()
    val myAccount: MyAccountTestTags = MyAccountTestTags()
    val page: PageTestTags = PageTestTags()
    val display: DisplayTestTags = DisplayTestTags()
    val autocomplete: AutocompleteTestTags = AutocompleteTestTags()
    val signUp: SignUpTestTags = SignUpTestTags()
}
