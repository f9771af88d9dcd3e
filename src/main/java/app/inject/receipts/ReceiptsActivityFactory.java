package app.inject.receipts;

import android.app.Activity;

import com.seltaro.galbeza.purchases.activities.receipts.ReceiptsActivity;

public final class ReceiptsActivityFactory implements dagger.internal.Factory<ReceiptsActivity> {
  /**
   * Hands the activity to the shared ReceiptsModule instance and returns the result after c_2.d.
   */
  public static ReceiptsActivity provideReceiptsActivity(Activity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReceiptsModule.instance.toReceiptsActivity(activity));
  }
}
