package app.base.ui

/**
 * Marks a screen or dialog that needs a signed-in user: BaseFragment.requestLogin sends the user to sign in first.
 */
interface AuthenticationRequired
