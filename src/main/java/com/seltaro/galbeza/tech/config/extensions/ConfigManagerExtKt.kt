/*
 * Returns a function that parses a JSON string into the reified type T with Gson.
 */
package com.seltaro.galbeza.tech.config.extensions

import com.google.gson.Gson

inline fun <reified T> deserializeSingle(): (String) -> T = {
    Gson().fromJson(it, T::class.java)
}
