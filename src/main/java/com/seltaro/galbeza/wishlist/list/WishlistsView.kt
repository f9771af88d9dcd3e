/*
 * One view type that joins the display, navigation and authentication contracts.
 */
package com.seltaro.galbeza.wishlist.list

import app.base.ui.ActivityNavigator
import app.base.ui.AuthenticationRequired

interface WishlistsView : WishlistsDisplay, ActivityNavigator, AuthenticationRequired
