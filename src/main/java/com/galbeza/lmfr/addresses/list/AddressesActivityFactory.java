package com.galbeza.lmfr.addresses.list;

import android.app.Activity;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class AddressesActivityFactory implements b_2<AddressesActivity> {
  public static AddressesActivity provideActivity(Activity activity) {
    // Delegates to AddressesActivityModule.provideActivity, passing its result through c_2.d.
    return c_2.d(AddressesActivityModule.INSTANCE.provideActivity(activity));
  }
}
