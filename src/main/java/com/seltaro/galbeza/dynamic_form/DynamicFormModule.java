package com.seltaro.galbeza.dynamic_form;

/**
 * Has no members. Providers are reached through DynamicFormProviders.INSTANCE instead.
 */
public final class DynamicFormModule {
}
