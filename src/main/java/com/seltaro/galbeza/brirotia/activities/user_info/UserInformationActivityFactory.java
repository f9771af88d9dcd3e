/*
 * Supplies BriroTiaUserInformationActivity by reading an Activity from activityProvider and
 * passing it to BriroTiaUserInformationFactory.INSTANCE.castActivity. get() uses the stored
 * provider, while the static provideActivity does the same for an activity already in hand.
 */
package com.seltaro.galbeza.brirotia.activities.user_info;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInformationActivityFactory implements Factory<BriroTiaUserInformationActivity> {
    private final javax.inject.Provider<Activity> activityProvider;

    public UserInformationActivityFactory(javax.inject.Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
    }

    @Override
    public BriroTiaUserInformationActivity get() {
      return provideActivity(activityProvider.get());
    }

    public static UserInformationActivityFactory create(javax.inject.Provider<Activity> activityProvider) {
      return new UserInformationActivityFactory(activityProvider);
    }

    public static BriroTiaUserInformationActivity provideActivity(Activity activity) {
        // A null result from castActivity raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(BriroTiaUserInformationFactory.INSTANCE.castActivity(activity));
    }
}
