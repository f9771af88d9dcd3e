/*
 * Pairs a value with a counter; advance returns a new holder whose token is one higher, so 0
 * becomes 1.
 */
package com.seltaro.galbeza.dynamic_form.utils

class TokenHolder<T>(
    val value: T
) {
    private var token: Int = 0

    fun advance(value: T) = TokenHolder(
        value = value
    ).also { it.token = token.inc() }

    fun getToken(): Int {
        return token
    }

    override fun toString(): String {
        return "value = $value, token = $token"
    }

}
