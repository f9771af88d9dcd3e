/*
 * Builds the user-side objects that the Dagger factories in this package request, from arguments
 * those factories have already resolved. Data moves up in layers: a Retrofit instance becomes the
 * customer and cart services, those services feed the user and cart managers, and the resulting
 * UserManager feeds both the cart manager and the sign-in checker. The module holds no fields of
 * its own.
 */
package user

import android.content.Context
import android.webkit.CookieManager
import androidx.biometric.BiometricManager
import services.CartService
import service.CustomerServiceV3
import app.base.ui.PermissionChecker
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.environment.managers.AuthManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.user.commons.managers.BiometricManagerImpl
import com.seltaro.galbeza.user.commons.managers.CartManager
import com.seltaro.galbeza.user.commons.managers.CartManagerImpl
import com.seltaro.galbeza.user.commons.managers.CredentialsManager
import com.seltaro.galbeza.user.commons.managers.ShortcutsManager
import com.seltaro.galbeza.user.commons.managers.ShortcutsManagerImpl
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.user.commons.managers.UserManagerImpl
import retrofit2.Retrofit

/**
 * User module: the customer and cart services, the user and cart managers, stored credentials and
 * the check that a user is signed in. Each provider returns a new instance per call.
 */
class UserModule {

    /**
     * Retrofit builds the implementation from the interface's annotations, so the base url and
     * converters are those of the Retrofit passed in.
     */
    fun createCustomerService(retrofit: Retrofit): CustomerServiceV3 =
        retrofit.create(CustomerServiceV3::class.java)

    fun createCartService(retrofit: Retrofit): CartService =
        retrofit.create(CartService::class.java)

    /**
     * Every argument goes to UserManagerImpl unchanged and in the same order; shortcutsStore takes
     * the kind of object createShortcutsManager builds.
     */
    fun createUserSession(
        context: Context,
        apiService: CustomerServiceV3,
        environmentManager: EnvironmentManager,
        authManager: AuthManager,
        preferencesManager: SharedPreferencesManager,
        shortcutsStore: ShortcutsManager,
        cookieManager: CookieManager
    ): UserManager = UserManagerImpl(
        context,
        apiService,
        environmentManager,
        authManager,
        preferencesManager,
        shortcutsStore,
        cookieManager
    )

    fun createShortcutsManager(context: Context): ShortcutsManager = ShortcutsManagerImpl(context)

    /**
     * The order differs from CartManagerImpl's constructor, where cartService comes first and
     * environmentManager fourth; CartManagerFactory calls this method positionally, in the order
     * declared here.
     */
    fun createCartManager(
        environmentManager: EnvironmentManager,
        userSession: UserManager,
        storeManager: StoreManager,
        cartService: CartService,
        sharedPreferencesManager: SharedPreferencesManager,
        cookieManager: CookieManager
    ): CartManager = CartManagerImpl(
        cartService,
        userSession,
        storeManager,
        environmentManager,
        sharedPreferencesManager,
        cookieManager
    )

    /**
     * The credentials manager is a BiometricManagerImpl given the androidx BiometricManager for
     * this context.
     */
    fun createCredentialsManager(
        context: Context,
        sharedPreferencesManager: SharedPreferencesManager
    ): CredentialsManager = BiometricManagerImpl(sharedPreferencesManager, BiometricManager.from(context))

    /**
     * Screens behind sign-in ask this checker; it passes once the user is logged in.
     */
    fun createPermissionChecker(userSession: UserManager): PermissionChecker = object : PermissionChecker {
        // isLoggedIn is read on each call rather than captured at creation, so the answer follows
        // later sign-in and sign-out.
        override fun hasPermissions(): Boolean = userSession.isLoggedIn()
    }
}
