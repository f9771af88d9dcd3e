package resources

/**
 * Navigation action ids of the sign-up screen.
 */
object DimenResources {
    val actionSignUpToSignIn = R.id.action_signUpToSignIn
}
