package purchasehistory;

import com.seltaro.galbeza.purchases.fragments.loader.orders.OrdersLoaderFragment;

/**
 * Injector of the orders loader (BaseFragmentComponent's entry for that screen). The loader has no
 * members to inject; HiltCompatFragment injects it through CompatFragmentInjector.
 */
public interface PurchaseHistoryFragmentInjector {
    void injectOrdersLoaderFragment(OrdersLoaderFragment ordersLoaderFragment);
}
