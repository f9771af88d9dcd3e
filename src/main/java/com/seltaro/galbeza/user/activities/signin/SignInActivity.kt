/*
 * Hosts the sign-in navigation graph and decides, from the launching intent's extras, whether to
 * close at once, open the sign-up form or open the sign-in form. onCreate gets the NavController
 * from the fragment container and asks SignInGuards and the presenter whether signing in is
 * needed. If it is, it inflates the graph, picks the start destination and passes typed fragment
 * args merged with every intent extra. Back navigation, and showLoader through it, returns
 * RESULT_CANCELED with the force-logout flag to the caller.
 */
package com.seltaro.galbeza.user.activities.signin

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.seltaro.galbeza.tech.core.extensions.isTrue
import com.seltaro.galbeza.user.fragments.register.SignUpFragmentArgs
import com.seltaro.galbeza.user.fragments.signin.SignInFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivitySignInBinding
import res.R
import signin.SignInGuards
import signin.SignInPresenter
import signin.SignInView

@AndroidEntryPoint
internal class SignInActivity :
    Hilt_SignInActivity<SignInPresenter, ActivitySignInBinding>(), SignInView {
    override fun createBinding() = ActivitySignInBinding.inflate(layoutInflater)

    override lateinit var navController: NavController

    /**
     * Each flag getter re-reads the intent extras on every access and falls back to false when
     * there are no extras or the key is absent.
     */
    private val isFromCheckout: Boolean
        get() = intent.extras?.getBoolean(ARG_FROM_CHECKOUT, false) ?: false

    override val isFakeBiometric: Boolean
        get() = intent.extras?.getBoolean(ARG_SIGNIN_FAKE_BIOMETRIC, false) ?: false

    override val isForceLogout: Boolean
        get() = intent.extras?.getBoolean(ARG_FORCE_LOGOUT, false) ?: false

    private val isSignUp: Boolean
        get() = intent.extras?.getBoolean(ARG_SIGNIN_SIGNUP).isTrue()

    private val intentExtras: Bundle?
        get() = intent.extras

    private val signInMail: String?
        get() = intent.extras?.getString(ARG_SIGNIN_MAIL)

    override fun onBackPressed() {
        // The caller gets back the same force-logout flag it passed in, so it can tell a cancelled
        // forced sign-in from an ordinary one.
        setResult(RESULT_CANCELED, Intent().putExtra(ARG_FORCE_LOGOUT, isForceLogout))
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.dns_fcv) as NavHostFragment
        navController = navHostFragment.navController
        // Close the screen when the user is already connected and nothing requires signing in again
        if (!SignInGuards.hasForcedSignIn(this) && presenter.isUserConnected() && !SignInGuards.hasPendingSignIn(this)) {
            finish()
            return
        }
        val navGraph = navController.navInflater.inflate(R.navigation.user_sign_in_nav_graph)
        val argsBundle: Bundle
        if (isSignUp) {
            navGraph.setStartDestination(R.id.signup_form)
            argsBundle = SignUpFragmentArgs(isFromCheckout).toBundle()
        } else {
            navGraph.setStartDestination(R.id.signin_form)
            argsBundle = SignInFragmentArgs(signInMail, isFromCheckout).toBundle()
        }
        // Every intent extra is copied over the typed args, so an extra with the same key as a
        // fragment argument replaces that argument.
        intentExtras?.let {
            argsBundle.putAll(it)
        }
        navHostFragment.navController.setGraph(navGraph, argsBundle)
    }

    companion object {
        private const val ARG_FORCE_LOGOUT = "arg-force-logout"
        private const val ARG_SIGNIN_MAIL = "arg-signin-mail"
        private const val ARG_SIGNIN_SIGNUP = "arg-signin-signup"
        private const val ARG_FROM_CHECKOUT = "arg-from-checkout"
        private const val ARG_SIGNIN_FAKE_BIOMETRIC = "arg-signin-fake-biometric"
    }

    override fun showLoader() {
        onBackPressed()
    }

}
