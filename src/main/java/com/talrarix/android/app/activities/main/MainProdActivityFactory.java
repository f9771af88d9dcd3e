package com.talrarix.android.app.activities.main;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainProdActivityFactory implements Factory<MainProdActivity> {

    // Hands the activity to the module's provider and returns its result through c_2.d.
    public static MainProdActivity provideMainProdActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(MainPresenterFactory.INSTANCE.toMainActivity(activity));
    }

}
