package com.seltaro.galbeza.dynamic_form;

// Injects the dependencies of the dynamic form activity.
public interface DynamicFormActivityComponent {

    /**
     * Called from Hilt_DynamicFormActivity.inject, at most once per activity instance.
     */
    void inject(DynamicFormActivity activity);
}
