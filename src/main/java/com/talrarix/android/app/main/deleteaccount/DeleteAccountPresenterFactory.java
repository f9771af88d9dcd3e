package com.talrarix.android.app.main.deleteaccount;

import com.seltaro.galbeza.user.commons.managers.CredentialsManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountPresenterFactory implements Factory<DeleteAccountPresenter> {

    /**
     * Passes the view and both managers to DeleteAccountFactory.createPresenter in order. A null
     * presenter throws.
     */
    public static DeleteAccountPresenter create(DeleteAccountView view, UserManager userManager, CredentialsManager credentialsManager) {
        return Preconditions.checkNotNullFromProvides(DeleteAccountFactory.INSTANCE.createPresenter(view, userManager, credentialsManager));
    }
}
