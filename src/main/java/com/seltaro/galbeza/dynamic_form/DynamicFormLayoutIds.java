/*
 * Holds a single public, non-final static int that serves as the dynamic form's layout id.
 */
package com.seltaro.galbeza.dynamic_form;

public final class DynamicFormLayoutIds {

    public static int dynamicFormLayoutId = 2131099765;
}
