/*
 * A presenter for the notification sheet that adds nothing to BasePresenter beyond binding its
 * view type.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet

import com.seltaro.galbeza.tech.core.di.BasePresenter

class ProductCharacteristicsNotificationBottomSheetPresenter(v: ProductCharacteristicsNotificationBottomSheetView) : BasePresenter<ProductCharacteristicsNotificationBottomSheetView>(v)
