/*
 * Declares the callback a component uses to inject a FeedbacksFragment's members.
 */
package com.talrarix.android.app.main.contact.feedbacks;

public interface FeedbacksFragmentInjector {
    void inject(FeedbacksFragment fragment);
}
