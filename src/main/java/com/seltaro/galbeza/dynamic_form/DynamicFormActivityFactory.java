package com.seltaro.galbeza.dynamic_form;

import android.app.Activity;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class DynamicFormActivityFactory implements b_2<DynamicFormActivity> {
  /**
   * Returns DynamicFormModule2.INSTANCE.toDynamicFormActivity(activity), passed through c_2.d.
   */
  public static DynamicFormActivity provideDynamicFormActivity(Activity activity) {
    return c_2.d(DynamicFormModule2.INSTANCE.toDynamicFormActivity(activity));
  }
}
