package com.seltaro.galbeza.purchases.fragments.pdf;

import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import customers.CustomerServiceV3;

import dagger.internal.Factory;

public final class InvoicePdfMediaFragmentPresenterFactory implements Factory<InvoicePdfMediaFragmentPresenter> {

    /**
     * Builds the presenter from the view, CustomerServiceV3 and EnvironmentManager via
     * InvoicePdfPresenterFactory.INSTANCE, then passes the result through c_2.d.
     */
    public static InvoicePdfMediaFragmentPresenter createPresenter(
        final PdfFragmentView view,
        final CustomerServiceV3 customers,
        final EnvironmentManager environmentManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InvoicePdfPresenterFactory.INSTANCE.createPresenter(view, customers, environmentManager));
    }
}
