package com.galbeza.lmfr.addresses.autocomplete;

import android.app.Activity;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class AddressAutocompleteActivityFactory implements b_2<AddressAutocompleteActivity> {
  public static AddressAutocompleteActivity provideActivity(Activity activity) {
    // Delegates to AddressAutocompleteModule.provideActivity, passing its result through c_2.d.
    return c_2.d(AddressAutocompleteModule.INSTANCE.provideActivity(activity));
  }
}
