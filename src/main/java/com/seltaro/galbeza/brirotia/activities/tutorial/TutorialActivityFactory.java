package com.seltaro.galbeza.brirotia.activities.tutorial;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialActivityFactory implements Factory<BriroTiaTutorialActivity> {
    /**
     * A null result from the provider throws NullPointerException instead of being bound as null.
     */
    public static BriroTiaTutorialActivity provideActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(BriroTiaTutorialProvider.instance.asTutorialActivity(activity));
    }
}
