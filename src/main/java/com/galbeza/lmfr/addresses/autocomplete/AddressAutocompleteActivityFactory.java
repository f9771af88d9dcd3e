package com.galbeza.lmfr.addresses.autocomplete;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressAutocompleteActivityFactory implements Factory<AddressAutocompleteActivity> {
  public static AddressAutocompleteActivity provideActivity(Activity activity) {
    // Delegates to AddressAutocompleteModule.provideActivity, passing its result through c_2.d.
    return Preconditions.checkNotNullFromProvides(AddressAutocompleteModule.INSTANCE.provideActivity(activity));
  }
}
