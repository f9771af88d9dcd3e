/*
 * Component contract used to inject fields into the cart fragment.
 */
package com.seltaro.galbeza.brirotia.fragments.cart;

public interface CartFragmentInjector {

    void inject(BrirotiaCartFragment fragment);

}
