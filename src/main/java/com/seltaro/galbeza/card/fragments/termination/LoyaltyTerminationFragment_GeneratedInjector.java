/*
 * The inject entry point that the Hilt base casts its component to.
 */
package com.seltaro.galbeza.card.fragments.termination;

public interface LoyaltyTerminationFragment_GeneratedInjector {
    void inject(LoyaltyTerminationFragment fragment);
}
