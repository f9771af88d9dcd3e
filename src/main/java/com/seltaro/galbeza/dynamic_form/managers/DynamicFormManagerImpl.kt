/*
 * Implements the form manager on top of the Retrofit-created DynamicFormService and the store
 * manager. Submission drops non-string and blank values, splits the target path into a bare path
 * and its query parameters, and dispatches on the command method. Form loading either calls an
 * absolute URL or a relative path with a query map. Option loading maps nearby stores to labelled
 * picker items.
 */
package com.seltaro.galbeza.dynamic_form.managers

import android.content.Context
import android.net.Uri
import dynamicformapi.DynamicFormService
import com.garleno.designsystem.cma.compose.utils.OptionItemUI
import com.seltaro.galbeza.dynamic_form.DynamicFormResourceIds
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.CommandMethod
import com.seltaro.galbeza.dynamic_form.model.response.DynamicFormResponse
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import io.reactivex.Single

internal class DynamicFormManagerImpl(
    private val dynamicFormService: DynamicFormService,
    private val storeManager: StoreManager
) : DynamicFormManager {

    /**
     * Only String values pass the filter, so numbers, booleans or lists in values are dropped; for
     * example, {zip="28001", qty=3} leaves just {zip="28001"}.
     */
    override fun submitForm(
        path: String,
        values: Map<String, Any?>,
        method: CommandMethod
    ): Single<DynamicFormResponse> {
        // 0. Limpiar parametros vacios
        val cleanValues = values
            .filter { it.value is String && (it.value as String).isNotNullOrBlank() }

        // 1. Extraer query params ORIGINALES
        val uri = Uri.parse(path)
        // getQueryParameter returns the first occurrence, so for a=1&a=2 only 1 is kept, and a
        // null result becomes an empty string.
        val queryParams = HashMap<String, String>()

        uri.queryParameterNames.forEach { key ->
            val value = uri.getQueryParameter(key) ?: ""
            queryParams[key] = value
        }

        // 2. Construir path limpio (sin query)
        val cleanPath = uri.buildUpon()
            .clearQuery()  // Elimina query params
            .build()
            .toString()

        // 3. Decidir según el método (pasando queryParams SEPARADOS)
        return when (method) {
            // The when has no else branch, so a new CommandMethod constant fails compilation until
            // handled here. GET and DELETE send no values, so "forms/save?step=2" calls
            // get("forms/save", {step=2}).
            CommandMethod.GET -> {
                dynamicFormService.get(cleanPath, queryParams)
            }

            // POST, PUT and PATCH pass the filtered values as form, together with the separated
            // query parameters.
            CommandMethod.POST -> {
                dynamicFormService.post(
                    form = cleanValues,
                    path = cleanPath,        // Path SIN query params
                    queryParams = queryParams // ✅ Query params separados
                )
            }

            CommandMethod.PUT -> {
                dynamicFormService.put(
                    form = cleanValues,
                    path = cleanPath,
                    queryParams = queryParams
                )
            }

            CommandMethod.DELETE -> {
                dynamicFormService.delete(cleanPath, queryParams)
            }

            CommandMethod.PATCH -> {
                dynamicFormService.patch(
                    form = cleanValues,
                    path = cleanPath,
                    queryParams = queryParams
                )
            }
        }
    }

    /**
     * A full URL is passed unchanged and queryMap is ignored. Otherwise one leading slash is
     * stripped, turning "/forms/a" into "forms/a", and a null map becomes an empty one.
     */
    override fun getForm(url: String, isFullUrl: Boolean, queryMap: Map<String, String>?):
            Single<DynamicFormResponse> {
        return if (isFullUrl) {
            dynamicFormService.getFullUrl(url)
        } else {
            dynamicFormService.getForm(url.removePrefix("/"), queryMap ?: mutableMapOf())
        }
    }

    override fun loadOptions(
        command: String,
        param: String,
        context: Context,
    ): Single<List<OptionItemUI>> {
        // Only the nearestStores command is recognised, and any other command yields an empty list
        // without calling a service.
        return when (command) {
            "nearestStores" -> {
                // param is used as the zip code for the store lookup.
                storeManager.getStoresByZipCode(param)
                    .map { list ->
                        list.map {
                            // A missing id or name falls back to an empty string and a missing
                            // distance to 0.0, so every returned store produces an item.
                            val id = it.id ?: ""
                            val name = it.name ?: ""
                            val distance = it.storeInfo?.distance ?: 0.0
                            // The label is the string resource formatted with the name and then
                            // the distance, and the third argument is passed as null.
                            OptionItemUI(
                                id = id,
                                label = context.getString(
                                    DynamicFormResourceIds.dynamicFormResourceId3,
                                    name,
                                    distance
                                ),
                                null
                            )
                        }
                    }
            }

            else -> Single.just(emptyList<OptionItemUI>())
        }
    }
}
