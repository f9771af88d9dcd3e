package com.seltaro.galbeza.user.fragments.signin

import android.net.Uri
import app.base.ui.FragmentBase
import javax.crypto.Cipher

/**
 * The contract the presenter uses to drive the sign-in screen, including the biometric prompt and
 * the availability check.
 */
interface SignInView: FragmentBase {
    fun showError()

    fun getUri(): Uri?

    fun getEmail(): String?

    /*
     * Détermine si l'utilisateur a choisi de se connecter avec l'authentification biométrique.
     *
     * @return true s'il a choisi de la mettre en place & d'on utiliser, false sinon
     */
    fun isBiometricEnabled(): Boolean

    /*
     * Affiche l'authentification biométrique afin de laisser l'utilisateur s'authentifier.
     */
    fun authenticateWithCipher(cipher: Cipher, authCallback: SignInFragmentPresenter.BiometricAuthCallback)

    /*
     * Détermine si l'authentification biométrique est disponible sur l'appareil de l'utilisateur.
     *
     * @param callback surchargé par l'appelant
     */
    fun checkBiometricAvailability(callback: (Boolean) -> Unit)

}
