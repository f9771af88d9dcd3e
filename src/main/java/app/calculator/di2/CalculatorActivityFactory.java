/*
 * Supplies a CalculatorActivity through Dagger's Factory interface. get() pulls an Activity from
 * the injected provider and passes it to the static provideCalculatorActivity, which asks
 * CalculatorModule.INSTANCE for the result. The static create and provideCalculatorActivity
 * methods let callers build the factory or get the value without holding an instance.
 */
package app.calculator.di2;

import android.app.Activity;

import com.seltaro.galbeza.calculator.activities.CalculatorActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculatorActivityFactory implements Factory<CalculatorActivity> {
  private final javax.inject.Provider<Activity> activityProvider;

  public CalculatorActivityFactory(javax.inject.Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CalculatorActivity get() {
    // Nothing is cached here, so each get() fetches from the provider again and asks the module
    // for a new result.
    return provideCalculatorActivity(activityProvider.get());
  }

  public static CalculatorActivityFactory create(javax.inject.Provider<Activity> activityProvider) {
    return new CalculatorActivityFactory(activityProvider);
  }

  public static CalculatorActivity provideCalculatorActivity(Activity activity) {
    // Delegates to the CalculatorModule singleton, and the result passes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(CalculatorModule.INSTANCE.provideCalculatorActivity(activity));
  }
}
