package com.talrarix.android.app.activities.main;

import android.content.Context;

import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager;
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager;
import com.seltaro.galbeza.scanner.manager.ScanManager;
import com.seltaro.galbeza.store.commons.managers.GeolocationManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.store.instore.InStoreTracker;
import com.seltaro.galbeza.tech.core.manager.LocalDataManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.notification.managers.AirshipManager;
import com.seltaro.galbeza.user.commons.managers.CartManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import app.contract.ValueHolder;
import dagger.internal.b_2;
import dagger.internal.c_2;

import repository.ProductRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenterFactory2 implements b_2<MainPresenter> {

    // Forwards all fifteen dependencies unchanged to
    // MainProdActivityModule.Companion.providePresenter, in that method's parameter order. Adding
    // or removing a presenter dependency means changing this signature and the call together. The
    // result passes through c_2.d before it is returned.
    public static MainPresenter providePresenter(MainView view, Context context,
            UserManager userManager, CartManager cartManager, ProductRepository productRepository,
            DeepLinkingManager deepLinkingManager, InStoreTracker inStoreTracker,
            ScanManager scanManager, AirshipManager airshipManager,
            LocalDataManager localData, CountryConfigManager countryConfigManager,
            ValueHolder valueHolder, StoreManager storeManager,
            GeolocationManager geolocationManager, NomenclatureManager nomenclatureManager) {
        return c_2.d(MainProdActivityModule.Companion.providePresenter(view, context, userManager, cartManager, productRepository, deepLinkingManager, inStoreTracker, scanManager, airshipManager, localData, countryConfigManager, valueHolder, storeManager, geolocationManager, nomenclatureManager));
    }

}
