package com.talrarix.android.app.main.contact.feedbacks;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbacksFragmentProvider implements Factory<FeedbacksFragment> {

    public static FeedbacksFragment provide(Fragment fragment) {
        // Throws if asFeedbacksFragment yields null, so null never enters the graph.
        return Preconditions.checkNotNullFromProvides(FeedbacksFactory.INSTANCE.asFeedbacksFragment(fragment));
    }
}
