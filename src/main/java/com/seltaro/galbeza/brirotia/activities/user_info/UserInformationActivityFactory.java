package com.seltaro.galbeza.brirotia.activities.user_info;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInformationActivityFactory implements Factory<BriroTiaUserInformationActivity> {
    /**
     * A null result from the factory's shared instance throws NullPointerException instead of
     * being bound as null.
     */
    public static BriroTiaUserInformationActivity provideActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(BriroTiaUserInformationFactory.INSTANCE.castActivity(activity));
    }
}
