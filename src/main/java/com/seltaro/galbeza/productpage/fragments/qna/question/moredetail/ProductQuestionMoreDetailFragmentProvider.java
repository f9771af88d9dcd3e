package com.seltaro.galbeza.productpage.fragments.qna.question.moredetail;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;

public final class ProductQuestionMoreDetailFragmentProvider implements b_2<ProductQuestionMoreDetailFragment> {
    public static ProductQuestionMoreDetailFragment provideFragment(Fragment fragment) {
        // Forwards to castToFragment on ProductQuestionMoreDetailModule.INSTANCE, then passes the
        // result through dagger.internal.c_2.d.
        return dagger.internal.c_2.d(ProductQuestionMoreDetailModule.INSTANCE.castToFragment(fragment));
    }
}
