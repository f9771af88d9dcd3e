/*
 * Screen contract that supplies the deep link and checkout flag and is told when an account is
 * created.
 */
package com.seltaro.galbeza.user.fragments.register

import android.net.Uri
import app.base.ui.FragmentBase

interface SignUpView : FragmentBase {

    val deepLinkUri: Uri?
    val isFromCheckout: Boolean
    fun onAccountCreated()
}
