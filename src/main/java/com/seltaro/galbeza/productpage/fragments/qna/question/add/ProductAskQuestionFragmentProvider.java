package com.seltaro.galbeza.productpage.fragments.qna.question.add;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;

public final class ProductAskQuestionFragmentProvider implements b_2<ProductAskQuestionFragment> {
    /**
     * Delegates to the module's castToFragment; the result passes through dagger.internal.c_2.d.
     */
    public static ProductAskQuestionFragment provideFragment(Fragment fragment) {
        return dagger.internal.c_2.d(ProductAskQuestionModule.instance.castToFragment(fragment));
    }
}
