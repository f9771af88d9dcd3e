/*
 * Lets the graph hand out a ReceiptsActivity by converting the bound Activity through
 * ReceiptsModule. The Activity is resolved from its provider on each get(). No module object is
 * stored, because the conversion goes through a static instance field, so the factory holds only
 * the provider.
 */
package app.inject.receipts;

import android.app.Activity;

import com.seltaro.galbeza.purchases.activities.receipts.ReceiptsActivity;

public final class ReceiptsActivityFactory implements dagger.internal.Factory<ReceiptsActivity> {
  private final javax.inject.Provider<Activity> activityProvider;

  public ReceiptsActivityFactory(javax.inject.Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ReceiptsActivity get() {
    return provideReceiptsActivity(activityProvider.get());
  }

  public static ReceiptsActivityFactory create(javax.inject.Provider<Activity> activityProvider) {
    return new ReceiptsActivityFactory(activityProvider);
  }

  /**
   * Hands the activity to the shared ReceiptsModule instance and returns the result after Preconditions.checkNotNullFromProvides.
   */
  public static ReceiptsActivity provideReceiptsActivity(Activity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReceiptsModule.INSTANCE.toReceiptsActivity(activity));
  }
}
