/*
 * A single-method interface taking a ReceiptsActivity, shaped as a Dagger members-injection
 * method.
 */
package app.inject.receipts;

import com.seltaro.galbeza.purchases.activities.receipts.ReceiptsActivity;

public interface ReceiptsActivityInjector {
  void injectReceiptsActivity(ReceiptsActivity receiptsActivity);
}
