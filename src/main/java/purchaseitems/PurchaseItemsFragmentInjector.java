package purchaseitems;

import com.seltaro.galbeza.purchases.fragments.loader.receipts.ReceiptsLoaderFragment;

/**
 * Injector of the receipts loader (BaseFragmentComponent's entry for that screen). The loader has no
 * members to inject; HiltCompatFragment injects it through CompatFragmentInjector.
 */
public interface PurchaseItemsFragmentInjector {
    void injectReceiptsLoaderFragment(ReceiptsLoaderFragment receiptsLoaderFragment);
}
