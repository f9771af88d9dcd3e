package com.seltaro.galbeza.wallet.funding;

import com.seltaro.galbeza.wallet.manager.WalletManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundingPresenterFactory implements Factory<FundingPresenter> {
    public static FundingPresenter createPresenter(FundingView fundingView, WalletManager walletManager) {
        // Arguments pass unchanged to FundingBuilder.INSTANCE.createPresenter, the builder that
        // also supplies the fragment.
        return Preconditions.checkNotNullFromProvides(FundingBuilder.INSTANCE.createPresenter(fundingView, walletManager));
    }
}
