package com.seltaro.galbeza.brirotia.fragments.cashier.barcode;

import android.content.Context;

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager;
import com.seltaro.galbeza.store.commons.managers.StoreManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.notification.managers.AirshipManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierBarcodeFragmentPresenter_Factory implements Factory<CashierBarcodeFragmentPresenter> {

    /**
     * Passes the view and all six dependencies to CashierBarcodeModule.INSTANCE.providePresenter
     * in the same order. A change to that signature must be mirrored here.
     */
    public static CashierBarcodeFragmentPresenter createPresenter(CashierBarcodeView view, Context context, ConfigManager configManager, BrirotiaManager brirotiaManager, UserManager userSession, StoreManager storeManager, AirshipManager airShipManager) {
        return Preconditions.checkNotNullFromProvides(CashierBarcodeModule.INSTANCE.providePresenter(view, context, configManager, brirotiaManager, userSession, storeManager, airShipManager));
    }
}
