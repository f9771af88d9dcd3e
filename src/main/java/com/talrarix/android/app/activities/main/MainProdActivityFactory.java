package com.talrarix.android.app.activities.main;

import android.app.Activity;

import dagger.internal.b_2;
import dagger.internal.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainProdActivityFactory implements b_2<MainProdActivity> {

    // Hands the activity to the module's provider and returns its result through c_2.d.
    public static MainProdActivity provideMainProdActivity(Activity activity) {
        return c_2.d(MainProdActivityModule.Companion.provideMainProdActivity(activity));
    }

}
