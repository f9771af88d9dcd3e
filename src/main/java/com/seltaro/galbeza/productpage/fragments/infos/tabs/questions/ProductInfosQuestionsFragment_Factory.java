package com.seltaro.galbeza.productpage.fragments.infos.tabs.questions;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosQuestionsFragment_Factory implements Factory<ProductInfosQuestionsFragment> {

    public static ProductInfosQuestionsFragment provideFragment(Fragment fragment) {
        // A null from asQuestionsFragment fails here instead of being injected as the fragment.
        return Preconditions.checkNotNullFromProvides(
                ProductInfosQuestionsFactory.INSTANCE.asQuestionsFragment(fragment)
        );
    }

}
