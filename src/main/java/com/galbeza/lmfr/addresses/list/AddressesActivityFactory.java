package com.galbeza.lmfr.addresses.list;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesActivityFactory implements Factory<AddressesActivity> {
  public static AddressesActivity provideActivity(Activity activity) {
    // Delegates to AddressesActivityModule.provideActivity, passing its result through c_2.d.
    return Preconditions.checkNotNullFromProvides(AddressesActivityModule.INSTANCE.provideActivity(activity));
  }
}
