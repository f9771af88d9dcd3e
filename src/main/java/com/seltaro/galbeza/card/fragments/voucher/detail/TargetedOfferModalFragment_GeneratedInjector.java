/*
 * The inject entry point that the Hilt base casts its component to.
 */
package com.seltaro.galbeza.card.fragments.voucher.detail;

public interface TargetedOfferModalFragment_GeneratedInjector {
    void inject(TargetedOfferModalFragment fragment);
}
