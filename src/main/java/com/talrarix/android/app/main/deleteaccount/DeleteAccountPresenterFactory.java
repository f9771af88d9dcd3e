/*
 * Creates a DeleteAccountPresenter from a view, a UserManager and a CredentialsManager through
 * DeleteAccountFactory.createPresenter. The providers captured at construction are resolved on
 * every get() call, and a null presenter fails rather than being returned.
 */
package com.talrarix.android.app.main.deleteaccount;

import dagger.internal.Factory;

import com.seltaro.galbeza.user.commons.managers.CredentialsManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;

public final class DeleteAccountPresenterFactory implements Factory<DeleteAccountPresenter> {
    private final javax.inject.Provider<DeleteAccountView> viewProvider;
    private final javax.inject.Provider<UserManager> userManagerProvider;
    private final javax.inject.Provider<CredentialsManager> credentialsManagerProvider;

    public DeleteAccountPresenterFactory(javax.inject.Provider<DeleteAccountView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<CredentialsManager> credentialsManagerProvider) {
      this.viewProvider = viewProvider;
      this.userManagerProvider = userManagerProvider;
      this.credentialsManagerProvider = credentialsManagerProvider;
    }

    @Override
    public DeleteAccountPresenter get() {
      // Binds to the instance-taking create overload because the arguments here are resolved
      // objects, not providers.
      return create(viewProvider.get(), userManagerProvider.get(), credentialsManagerProvider.get());
    }

    /**
     * Overloaded with the method below: passing providers yields a new factory, passing instances
     * yields a presenter, so the argument types decide which runs.
     */
    public static DeleteAccountPresenterFactory create(javax.inject.Provider<DeleteAccountView> viewProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<CredentialsManager> credentialsManagerProvider) {
      return new DeleteAccountPresenterFactory(viewProvider, userManagerProvider, credentialsManagerProvider);
    }


    public static DeleteAccountPresenter create(DeleteAccountView view, UserManager userManager, CredentialsManager credentialsManager) {
        // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null.
        return Preconditions.checkNotNullFromProvides(DeleteAccountFactory.INSTANCE.createPresenter(view, userManager, credentialsManager));
    }
}
