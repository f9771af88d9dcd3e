package clickandcollectfragment;

import com.seltaro.galbeza.card.fragments.conversion.loader.LoyaltyConversionLoaderFragment;

/**
 * Injector of the loyalty conversion loader (BaseFragmentComponent's entry for that screen). The loader has no
 * members to inject; HiltCompatFragment injects it through CompatFragmentInjector.
 */
public interface ClickAndCollectFragmentInjector {
    void injectLoyaltyConversionLoaderFragment(LoyaltyConversionLoaderFragment loyaltyConversionLoaderFragment);
}
