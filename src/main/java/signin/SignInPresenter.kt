package signin

import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.user.commons.managers.UserManager

/**
 * Presenter of the sign-in activity; the forms themselves are driven by the fragments' presenters.
 */
class SignInPresenter(
    v: SignInView,
    private val userManager: UserManager
) : BasePresenter<SignInView>(v) {

    fun isUserConnected(): Boolean = userManager.isLoggedIn()
}
