/*
 * Declares the one injection method that Hilt_LoyaltyProgramsFragment casts its component to.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs;

public interface LoyaltyProgramsFragmentComponent {
  void inject(LoyaltyProgramsFragment fragment);
}
