package com.seltaro.galbeza.dynamic_form;

/**
 * Has no members. Providers are reached through DynamicFormModule2.INSTANCE instead.
 */
public final class DynamicFormModule {
}
