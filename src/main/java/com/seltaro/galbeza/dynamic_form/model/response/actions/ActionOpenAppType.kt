/*
 * Kinds of app that an open-app action can target, with UNKNOWN as the fallback.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions

enum class ActionOpenAppType {
    EMAIL, SMS, UNKNOWN
}
