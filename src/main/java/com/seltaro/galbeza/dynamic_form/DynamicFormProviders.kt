/*
 * Factory helpers that wire the dynamic form screen: one casts a plain Activity to the form
 * activity, and the other builds the presenter from the view and four managers.
 */
package com.seltaro.galbeza.dynamic_form

import android.app.Activity
import com.seltaro.galbeza.dynamic_form.managers.DynamicFormManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.user.commons.managers.CredentialsManager
import com.seltaro.galbeza.user.commons.managers.UserManager

object DynamicFormProviders {

    /**
     * Unchecked cast, so it throws ClassCastException if the activity is not a
     * DynamicFormActivity.
     */
    fun toDynamicFormActivity(activity: Activity) = activity as DynamicFormActivity

    fun createPresenter(
        view: DynamicFormView,
        userManager: UserManager,
        biometricManager: CredentialsManager,
        storeManager: StoreManager,
        formManager: DynamicFormManager,
    ): DynamicFormPresenter {
        // Arguments are positional, and storeManager goes third with the credentials manager
        // fourth, unlike this method's own parameter order.
        return DynamicFormPresenter(
            view,
            userManager,
            storeManager,
            biometricManager,
            formManager
        )
    }
}
