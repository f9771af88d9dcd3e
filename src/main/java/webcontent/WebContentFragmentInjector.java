package webcontent;

import com.seltaro.galbeza.wallet.loader.WalletLoaderFragment;

/**
 * Injector of the wallet loader (BaseFragmentComponent's entry for that screen). The loader has no
 * members to inject; HiltCompatFragment injects it through CompatFragmentInjector.
 */
public interface WebContentFragmentInjector {
    void injectWalletLoaderFragment(WalletLoaderFragment walletLoaderFragment);
}
