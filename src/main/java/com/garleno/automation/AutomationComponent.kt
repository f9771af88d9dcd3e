package com.garleno.automation

import app.ui.testids.LoginScreenTestTags
import app.ui.testids.MyAccountTestTags
import testtags.AutocompleteTestTags
import testtags.DisplayTestTags
import testtags.PageTestTags
import testtags.SignUpTestTags

/**
 * Each instance creates its own tag holders, so separate lookups never share them.
 */
class AutomationComponent {
    val cartService: LoginScreenTestTags = LoginScreenTestTags()
    val wishlistService: MyAccountTestTags = MyAccountTestTags()
    val pageService: PageTestTags = PageTestTags()
    val displayService: DisplayTestTags = DisplayTestTags()
    val autocomplete: AutocompleteTestTags = AutocompleteTestTags()
    val signUp: SignUpTestTags = SignUpTestTags()
}
