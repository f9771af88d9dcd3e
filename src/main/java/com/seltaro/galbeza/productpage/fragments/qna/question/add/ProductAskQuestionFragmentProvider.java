package com.seltaro.galbeza.productpage.fragments.qna.question.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

public final class ProductAskQuestionFragmentProvider implements Factory<ProductAskQuestionFragment> {
    /**
     * Delegates to the module's castToFragment; the result passes through dagger.internal.c_2.d.
     */
    public static ProductAskQuestionFragment provideFragment(Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProductAskQuestionModule.instance.castToFragment(fragment));
    }
}
