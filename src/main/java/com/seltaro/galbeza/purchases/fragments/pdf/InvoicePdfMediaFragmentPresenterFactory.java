package com.seltaro.galbeza.purchases.fragments.pdf;

import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import customers.CustomerServiceV3;

import dagger.internal.b_2;

public final class InvoicePdfMediaFragmentPresenterFactory implements b_2<InvoicePdfMediaFragmentPresenter> {

    /**
     * Builds the presenter from the view, CustomerServiceV3 and EnvironmentManager via
     * InvoicePdfPresenterFactory.INSTANCE, then passes the result through c_2.d.
     */
    public static InvoicePdfMediaFragmentPresenter createPresenter(
        final PdfFragmentView view,
        final CustomerServiceV3 customers,
        final EnvironmentManager environmentManager) {
        return dagger.internal.c_2.d(InvoicePdfPresenterFactory.INSTANCE.createPresenter(view, customers, environmentManager));
    }
}
