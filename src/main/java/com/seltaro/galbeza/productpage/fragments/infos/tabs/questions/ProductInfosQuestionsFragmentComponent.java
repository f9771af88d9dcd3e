/*
 * Component method that injects a ProductInfosQuestionsFragment.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.questions;

public interface ProductInfosQuestionsFragmentComponent {
    void injectFragment(ProductInfosQuestionsFragment fragment);
}
