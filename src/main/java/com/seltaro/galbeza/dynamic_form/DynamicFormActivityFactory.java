package com.seltaro.galbeza.dynamic_form;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicFormActivityFactory implements Factory<DynamicFormActivity> {
  /**
   * Returns DynamicFormModule2.INSTANCE.toDynamicFormActivity(activity), passed through c_2.d.
   */
  public static DynamicFormActivity provideDynamicFormActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(DynamicFormModule2.INSTANCE.toDynamicFormActivity(activity));
  }
}
