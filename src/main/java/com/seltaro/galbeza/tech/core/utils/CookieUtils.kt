/*
 * Parses a semicolon-separated cookie string: filterCookies keeps only chosen name=value pairs
 * plus store, while the lookups return one name's value or the first listed name that has one.
 */
package com.seltaro.galbeza.tech.core.utils

class CookieUtils {
    companion object {
        val DEFAULT_KEYS = arrayOf("store")

        /**
         * from cookieSource text
         * select values associetd with keysKept
         * separate them with ;
         * eg: store=123456;xxxxx=value2;yyyyy=value3;zzzzz=value5
         * with keyToKeep=store
         *
         * return : store=123456
         */
        fun filterCookies(cookiesString: String?, keysKept: List<String>): String {
            val filteredCookies = StringBuilder()
            // store is always added, so it survives an empty keysKept; a repeated key is harmless
            // because only membership is checked.
            val keys = keysKept + DEFAULT_KEYS
            // Split cookies string into individual cookies
            val cookies = cookiesString?.split(";")
            cookies?.forEach { cookie ->
                val cookieValueAndKey = cookie.trim().split("=")
                // A pair without = or with a second = is dropped: a=b=c splits into three parts,
                // while store= splits into two and is kept.
                if (cookieValueAndKey.size == 2) {
                    @Suppress("DEPRECATION")
                    if (cookieValueAndKey[0] in keys) {
                        if (filteredCookies.isNotEmpty()) filteredCookies.append("; ")
                        filteredCookies.append(cookie.trim())
                    }
                }
            }

            return filteredCookies.toString()
        }

        fun getCookieValue(
            @Suppress("SameParameterValue") key: String,
            cookiesString: String?,
        ): String? = cookiesString?.let {
            // The name must start the string or follow a space, and the value stops at ; or
            // whitespace, so "a=1; store=77" yields 77.
            val regex = Regex("(^| )${key.trim()}=([^;\\s]+)")
            regex.findAll(cookiesString).firstOrNull()?.groupValues?.last()
        }

        fun getFirstCookieValue(keys: List<String>, cookiesString: String?): String? = cookiesString?.let {
            keys.mapNotNull {
                // Keys are tried in list order, so the first key with a match wins even if another
                // appears earlier in the string.
                val regex = Regex("(^| )${it.trim()}=([^;\\s]+)")
                regex.findAll(cookiesString).firstOrNull()?.groupValues?.last()
            }.firstOrNull()
        }
    }
}
