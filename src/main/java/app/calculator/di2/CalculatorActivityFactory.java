package app.calculator.di2;

import android.app.Activity;

import com.seltaro.galbeza.calculator.activities.CalculatorActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculatorActivityFactory implements Factory<CalculatorActivity> {
  public static CalculatorActivity provideCalculatorActivity(Activity activity) {
    // Delegates to the CalculatorModule singleton, and the result passes through Preconditions.d
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(CalculatorModule.INSTANCE.provideCalculatorActivity(activity));
  }
}
