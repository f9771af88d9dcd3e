/*
 * Holds three check functions that take a context, the injected managers with a disposable
 * container, or a list of line data. None of their bodies reads its arguments or returns anything,
 * so each call leaves the inputs and any subscriptions untouched. The suppressions keep the
 * compiler from warning about the unread parameters.
 */
package com.talrarix.android.app.fragments.user

import android.content.Context
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.user.utils.adapters.dynamic.ui.model.LineData
import io.reactivex.disposables.CompositeDisposable

object UserFragmentValidator {
    @Suppress("UNUSED_PARAMETER")
    fun checkContext(context: Context) {
        // No-op.
    }

    @Suppress("UNUSED_PARAMETER")
    fun checkDependencies(
        context: Context,
        environmentManager: EnvironmentManager,
        countryConfigManager: CountryConfigManager,
        userManager: UserManager,
        storeManager: StoreManager,
        compositeDisposable: CompositeDisposable,
    ) {
        // No-op.
    }

    @Suppress("UNUSED_PARAMETER")
    fun checkAdditionalItems(
        context: Context,
        additionalItems: List<LineData>,
    ) {
        // No-op.
    }
}
