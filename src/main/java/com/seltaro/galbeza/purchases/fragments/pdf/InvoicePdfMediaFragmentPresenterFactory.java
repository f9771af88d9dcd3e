/*
 * Dagger factory for InvoicePdfMediaFragmentPresenter. get() pulls a PdfFragmentView, a
 * CustomerServiceV3 and an EnvironmentManager from their providers, in that order, and passes them
 * to createPresenter. createPresenter builds the presenter through InvoicePdfPresenterFactory and
 * throws a NullPointerException if that returns null. The instance only holds the three providers.
 */
package com.seltaro.galbeza.purchases.fragments.pdf;

import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import service.CustomerServiceV3;

import dagger.internal.Factory;

public final class InvoicePdfMediaFragmentPresenterFactory implements Factory<InvoicePdfMediaFragmentPresenter> {
    private final javax.inject.Provider<PdfFragmentView> viewProvider;
    private final javax.inject.Provider<CustomerServiceV3> customersProvider;
    private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;

    public InvoicePdfMediaFragmentPresenterFactory(javax.inject.Provider<PdfFragmentView> viewProvider, javax.inject.Provider<CustomerServiceV3> customersProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
      this.viewProvider = viewProvider;
      this.customersProvider = customersProvider;
      this.environmentManagerProvider = environmentManagerProvider;
    }

    @Override
    public InvoicePdfMediaFragmentPresenter get() {
      // Each call reads all three providers afresh; the argument order must match
      // createPresenter's (view, customers, environmentManager).
      return createPresenter(viewProvider.get(), customersProvider.get(), environmentManagerProvider.get());
    }

    public static InvoicePdfMediaFragmentPresenterFactory create(javax.inject.Provider<PdfFragmentView> viewProvider, javax.inject.Provider<CustomerServiceV3> customersProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
      // The argument order matches the constructor's, so any caller wiring these must pass the
      // providers in that same order.
      return new InvoicePdfMediaFragmentPresenterFactory(viewProvider, customersProvider, environmentManagerProvider);
    }


    /**
     * Builds the presenter from the view, CustomerServiceV3 and EnvironmentManager via
     * InvoicePdfPresenterFactory.INSTANCE, then passes the result through checkNotNullFromProvides.
     */
    public static InvoicePdfMediaFragmentPresenter createPresenter(
        final PdfFragmentView view,
        final CustomerServiceV3 customers,
        final EnvironmentManager environmentManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InvoicePdfPresenterFactory.INSTANCE.createPresenter(view, customers, environmentManager));
    }
}
