package testtags

/**
 * Test tags of the sign-up screen, for UI automation.
 */
class SignUpTestTags {
    val title = "titleSignUpPage"
}
