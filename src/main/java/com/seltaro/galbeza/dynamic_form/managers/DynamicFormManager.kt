/*
 * Abstraction over the dynamic form backend, returning RxJava Singles. It fetches a form
 * definition, submits field values with a chosen HTTP method, and loads option lists for pickers
 * by command name.
 */
package com.seltaro.galbeza.dynamic_form.managers

import android.content.Context
import com.garleno.designsystem.cma.compose.utils.OptionItemUI
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.CommandMethod
import com.seltaro.galbeza.dynamic_form.model.response.DynamicFormResponse
import io.reactivex.Single

interface DynamicFormManager {
    /**
     * queryMap defaults to an empty map, and null is also accepted.
     */
    fun getForm(
        url: String,
        isFullUrl: Boolean,
        queryMap: Map<String, String>? = mutableMapOf()
    ): Single<DynamicFormResponse>

    fun submitForm(
        path: String,
        values: Map<String, Any?>,
        method: CommandMethod
    ): Single<DynamicFormResponse>

    fun loadOptions(
        command: String,
        param: String,
        context: Context,
    ): Single<List<OptionItemUI>>
}
