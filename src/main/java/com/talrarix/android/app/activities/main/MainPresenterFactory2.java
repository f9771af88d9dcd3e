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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import forceupdate.ForceUpdateManager;
import rating.RatingPrompt;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenterFactory2 implements Factory<MainPresenter> {

    // Forwards all fifteen dependencies unchanged to
    // MainPresenterFactory.create, in that method's parameter order. Adding
    // or removing a presenter dependency means changing this signature and the call together. The
    // result passes through c_2.d before it is returned.
    public static MainPresenter providePresenter(MainView view, Context context,
            UserManager userManager, CartManager cartManager, RatingPrompt ratingPrompt,
            DeepLinkingManager deepLinkingManager, InStoreTracker inStoreTracker,
            ScanManager scanManager, AirshipManager airshipManager,
            LocalDataManager localData, CountryConfigManager countryConfigManager,
            ForceUpdateManager forceUpdateManager, StoreManager storeManager,
            GeolocationManager geolocationManager, NomenclatureManager nomenclatureManager) {
        return Preconditions.checkNotNullFromProvides(MainPresenterFactory.INSTANCE.create(view, context, userManager, cartManager, ratingPrompt, deepLinkingManager, inStoreTracker, scanManager, airshipManager, localData, countryConfigManager, forceUpdateManager, storeManager, geolocationManager, nomenclatureManager));
    }

}
