package com.seltaro.galbeza.wallet.funding;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundingFragmentFactory implements Factory<FundingFragment> {
    public static FundingFragment fromFragment(Fragment fragment) {
        // Delegates to FundingBuilder.INSTANCE, the object both funding factories share.
        return Preconditions.checkNotNullFromProvides(FundingBuilder.INSTANCE.asFundingFragment(fragment));
    }
}
