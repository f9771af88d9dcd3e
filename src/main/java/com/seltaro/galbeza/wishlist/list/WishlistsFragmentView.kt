/*
 * Combines the display contract with FragmentBase into the single view type that the presenter
 * receives.
 */
package com.seltaro.galbeza.wishlist.list

import app.base.ui.FragmentBase

interface WishlistsFragmentView : WishlistsDisplay, FragmentBase
