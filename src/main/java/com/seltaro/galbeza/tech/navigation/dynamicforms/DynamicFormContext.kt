/*
 * Account-creation contexts that can be attached to a dynamic form intent.
 */
package com.seltaro.galbeza.tech.navigation.dynamicforms

enum class DynamicFormContext {
    AccountCreation,
    AccountCreationFromCheckout,
}
