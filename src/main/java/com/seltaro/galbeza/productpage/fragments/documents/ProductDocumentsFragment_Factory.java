package com.seltaro.galbeza.productpage.fragments.documents;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDocumentsFragment_Factory implements Factory<ProductDocumentsFragment> {

    public static ProductDocumentsFragment provideFragment(Fragment fragment) {
        // A null from the helper fails here instead of being injected as the fragment.
        return Preconditions.checkNotNullFromProvides(
                ProductDocumentsHelper.Instance.asDocumentsFragment(fragment)
        );
    }

}
