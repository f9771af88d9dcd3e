/*
 * A Dagger Factory for FundingPresenter. Each get() reads a FundingView and a WalletManager from
 * their providers and passes them through the static createPresenter to
 * FundingBuilder.createPresenter. No presenter is kept between calls.
 */
package com.seltaro.galbeza.wallet.funding;

import com.seltaro.galbeza.wallet.manager.WalletManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundingPresenterFactory implements Factory<FundingPresenter> {
    private final javax.inject.Provider<FundingView> fundingViewProvider;
    private final javax.inject.Provider<WalletManager> walletManagerProvider;

    public FundingPresenterFactory(javax.inject.Provider<FundingView> fundingViewProvider, javax.inject.Provider<WalletManager> walletManagerProvider) {
      this.fundingViewProvider = fundingViewProvider;
      this.walletManagerProvider = walletManagerProvider;
    }

    @Override
    public FundingPresenter get() {
      // The view provider is read before the manager provider. If it throws, the manager is never
      // requested.
      return createPresenter(fundingViewProvider.get(), walletManagerProvider.get());
    }

    public static FundingPresenterFactory create(javax.inject.Provider<FundingView> fundingViewProvider, javax.inject.Provider<WalletManager> walletManagerProvider) {
      return new FundingPresenterFactory(fundingViewProvider, walletManagerProvider);
    }

    /**
     * Callable without a factory instance. A null result from the builder becomes a
     * NullPointerException instead of a null presenter.
     */
    public static FundingPresenter createPresenter(FundingView fundingView, WalletManager walletManager) {
        return Preconditions.checkNotNullFromProvides(FundingBuilder.INSTANCE.createPresenter(fundingView, walletManager));
    }
}
