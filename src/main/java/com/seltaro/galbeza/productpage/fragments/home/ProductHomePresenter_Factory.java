package com.seltaro.galbeza.productpage.fragments.home;

import android.content.Context;

import app.calculator.CalculatorService;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreRepository;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.user.commons.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class ProductHomePresenter_Factory implements Factory<ProductHomePresenter> {

    /**
     * Every dependency goes to createProductHomePresenter in the same order, so adding one means
     * changing this signature and that call together. calculators is keyed by String.
     */
    public static ProductHomePresenter providePresenter(
            Context context,
            ProductHomeView view,
            ProductManager productManager,
            InStoreRepository inStoreRepository,
            CartManager cartManager,
            StoreManager storeManager,
            ProductHistoryManager productHistoryManager,
            CountryConfigManager countryConfigManager,
            InStoreTracker inStoreTracker,
            ConfigManager configManager,
            EnvironmentManager environmentManager,
            Map<String, CalculatorService> calculators
    ) {
        // A null presenter fails here instead of reaching the view.
        return Preconditions.checkNotNullFromProvides(
                ProductHomePresenterFactory.INSTANCE.createProductHomePresenter(
                        context,
                        view,
                        productManager,
                        inStoreRepository,
                        cartManager,
                        storeManager,
                        productHistoryManager,
                        countryConfigManager,
                        inStoreTracker,
                        configManager,
                        environmentManager,
                        calculators
                )
        );
    }

}
