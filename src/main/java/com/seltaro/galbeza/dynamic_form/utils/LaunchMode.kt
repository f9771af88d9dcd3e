/*
 * Chooses how a form is launched from fragment arguments, and shares one lazily built Moshi
 * adapter for form responses.
 */
package com.seltaro.galbeza.dynamic_form.utils

import android.os.Bundle

import com.seltaro.galbeza.dynamic_form.model.response.DynamicFormResponse
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormConstants.Ids
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

sealed class LaunchMode {
    companion object {
        fun fromBundle(args: Bundle): LaunchMode {
            // Keys are checked in order, so a form id wins over a URL and a URL wins over JSON; a
            // bundle with none of them throws.
            return when {
                args.containsKey("arg_form_id") -> {
                    // valueOf throws IllegalArgumentException for a name outside Ids, the empty
                    // default included.
                    val formId = Ids.valueOf(
                        args.getString("arg_form_id", "")
                    )
                    val paths = args.getStringArray("arg_form_paths")
                    // A missing value, or one that is not a map, gives null query parameters.
                    val queryParams = args.getSerializable("arg_form_query_params") as? Map<String, String>

                    FormLaunchMode(formId, paths, queryParams)
                }
                args.containsKey("arg_form_url") -> {
                    val url = args.getString("arg_form_url", "")

                    UrlLaunchMode(url)
                }
                args.containsKey("arg_form_json") -> {
                    val json = args.getString("arg_form_json", "")

                    JsonLaunchMode(json)
                }
                else -> throw IllegalArgumentException("Unable to create LaunchMode")
            }
        }

        /**
         * Built on first use and reused afterwards.
         */
        private val jsonAdapterLazy = lazy { Moshi.Builder().build().adapter(DynamicFormResponse::class.java) }
        val jsonAdapter: JsonAdapter<DynamicFormResponse> get() = jsonAdapterLazy.value
    }
}
