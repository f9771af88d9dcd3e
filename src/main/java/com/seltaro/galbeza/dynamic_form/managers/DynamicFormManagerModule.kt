/*
 * Builds the form layer: it creates DynamicFormService from a Retrofit instance and wraps it,
 * together with the store manager, in the internal implementation exposed only as the interface
 * type.
 */
package com.seltaro.galbeza.dynamic_form.managers

import dynamicformapi.DynamicFormService
import com.seltaro.galbeza.store.commons.managers.StoreManager
import retrofit2.Retrofit

object DynamicFormManagerModule {
    fun createManager(
        service: DynamicFormService,
        storeManager: StoreManager
    ): DynamicFormManager =
        DynamicFormManagerImpl(service, storeManager)

    fun createService(retrofit: Retrofit) =
        retrofit.create(DynamicFormService::class.java)

}
