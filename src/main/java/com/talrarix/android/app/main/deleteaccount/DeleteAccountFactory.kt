/*
 * Builds the delete-account presenter from its view and two managers, and casts a plain Fragment
 * to DeleteAccountFragment, which throws for any other fragment type.
 */
package com.talrarix.android.app.main.deleteaccount

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.user.commons.managers.CredentialsManager
import com.seltaro.galbeza.user.commons.managers.UserManager

object DeleteAccountFactory {

    fun createPresenter(
        view: DeleteAccountView,
        userManager: UserManager,
        biometricManager: CredentialsManager
    ) = DeleteAccountPresenter(view, userManager, biometricManager)

    fun castToDeleteAccountFragment(fragment: Fragment) = fragment as DeleteAccountFragment
}
