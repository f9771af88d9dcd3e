/*
 * Marker view contract for the receipts screen, adding nothing to FragmentBase.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts

import app.base.ui.FragmentBase

interface ReceiptsView : FragmentBase
