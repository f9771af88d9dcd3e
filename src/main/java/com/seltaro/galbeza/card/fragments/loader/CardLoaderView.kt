/*
 * Marker view contract for the card loader, adding nothing beyond FragmentBase.
 */
package com.seltaro.galbeza.card.fragments.loader

import app.base.ui.FragmentBase

interface CardLoaderView : FragmentBase
