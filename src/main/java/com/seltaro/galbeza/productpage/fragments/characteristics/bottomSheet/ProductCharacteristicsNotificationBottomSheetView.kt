/*
 * The view contract for the notification sheet, adding nothing to BaseNavigator.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet

import app.base.ui.BaseNavigator

interface  ProductCharacteristicsNotificationBottomSheetView : BaseNavigator
