/*
 * Base for string validation rules that carry an error message and an optional dependency on
 * another field's value.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

abstract class ValidationRule(val message: String, val dependency: Dependency?) {
    abstract fun validate(value: String): Boolean

    /**
     * Equality ignores message, so two rules of the same class with equal dependencies are equal
     * even if their messages differ.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class && dependency == (other as ValidationRule).dependency
    }

    override fun hashCode(): Int {
        return this::class.hashCode() * 31 + (dependency?.hashCode() ?: 0)
    }

    data class Dependency(val fieldId: String, val value: String, val fallback: Boolean)
}
