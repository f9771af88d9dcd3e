/*
 * Declares the call that Hilt_CartActivity makes on its component to inject a CartActivity.
 */
package com.seltaro.galbeza.cart.activities;

public interface CartActivityInjector {
   void injectCartActivity(CartActivity cartActivity);
}
