package com.seltaro.galbeza.productpage.fragments.documents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDocumentsPresenter_Factory implements Factory<ProductDocumentsPresenter> {

    public static ProductDocumentsPresenter providePresenter(ProductDocumentsView view) {
        // A null presenter from the helper fails here instead of reaching the view.
        return Preconditions.checkNotNullFromProvides(
                ProductDocumentsHelper.Instance.createPresenter(view)
        );
    }

}
