/*
 * View contract for the presentation screen, adding nothing beyond FragmentBase.
 */
package com.seltaro.galbeza.productpage.fragments.presentation

import app.base.ui.FragmentBase

interface ProductPresentationView: FragmentBase
