/*
 * View contract for the scanner screen, with nothing added to BaseNavigator.
 */
package com.seltaro.galbeza.brirotia.fragments.home

import app.base.ui.BaseNavigator

interface BrirotiaScannerView : BaseNavigator
