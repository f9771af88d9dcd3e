/*
 * Declares no members of its own; it only extends FragmentBase.
 */
package com.seltaro.galbeza.brirotia.fragments.loyalty

import app.base.ui.FragmentBase

internal interface BrirotiaLoyaltyContract : FragmentBase
