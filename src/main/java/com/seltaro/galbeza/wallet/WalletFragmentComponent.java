package com.seltaro.galbeza.wallet;

/**
 * Hilt_WalletFragment.inject casts its component to this type to inject WalletFragment.
 */
public interface WalletFragmentComponent {
    void injectFragment(WalletFragment walletFragment);
}
