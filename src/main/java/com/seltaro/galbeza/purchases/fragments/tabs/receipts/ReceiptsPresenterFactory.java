package com.seltaro.galbeza.purchases.fragments.tabs.receipts;

import com.seltaro.galbeza.purchases.manager.ReceiptsManager;
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;

public final class ReceiptsPresenterFactory implements dagger.internal.Factory<ReceiptsPresenter> {

    /**
     * Builds the receipts presenter from the view, user session, receipts manager and brirotia
     * manager. Argument order follows ReceiptsModule.providePresenter.
     */
    public static ReceiptsPresenter create(ReceiptsView view, UserManager userSession,
                                           ReceiptsManager receiptsManager, BrirotiaManager brirotiaManager) {
        return Preconditions.checkNotNullFromProvides(ReceiptsModule.INSTANCE.providePresenter(view, userSession, receiptsManager, brirotiaManager));
    }
}
