/*
 * Component method that fills in a ProductDocumentsFragment's dependencies.
 */
package com.seltaro.galbeza.productpage.fragments.documents;

public interface ProductDocumentsFragmentComponent {
    void injectFragment(ProductDocumentsFragment fragment);
}
