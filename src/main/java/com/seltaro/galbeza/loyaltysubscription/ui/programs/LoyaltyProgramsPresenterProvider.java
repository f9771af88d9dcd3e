package com.seltaro.galbeza.loyaltysubscription.ui.programs;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyProgramsPresenterProvider implements Factory<LoyaltyProgramsPresenter> {
  public static LoyaltyProgramsPresenter provideLoyaltyProgramsPresenter(LoyaltyProgramsView view,
      UserManager userManager) {
    // Builds the presenter through the module. A null result throws NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(LoyaltyProgramsModule.INSTANCE.provideLoyaltyProgramsPresenter(view,userManager));
  }
}
