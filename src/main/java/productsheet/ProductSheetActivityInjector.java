package productsheet;

import com.talrarix.android.app.activities.pdp.ProductSheetActivity;

/**
 * The component behind ProductSheetActivity is cast to this type in Hilt_ProductSheetActivity.inject.
 */
public interface ProductSheetActivityInjector {
  void injectProductSheetActivity(ProductSheetActivity activity);
}
