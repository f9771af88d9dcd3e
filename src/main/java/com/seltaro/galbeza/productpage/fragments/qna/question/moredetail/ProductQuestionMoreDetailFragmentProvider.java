package com.seltaro.galbeza.productpage.fragments.qna.question.moredetail;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

public final class ProductQuestionMoreDetailFragmentProvider implements Factory<ProductQuestionMoreDetailFragment> {
    public static ProductQuestionMoreDetailFragment provideFragment(Fragment fragment) {
        // Forwards to castToFragment on ProductQuestionMoreDetailModule.INSTANCE, then passes the
        // result through dagger.internal.c_2.d.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProductQuestionMoreDetailModule.INSTANCE.castToFragment(fragment));
    }
}
