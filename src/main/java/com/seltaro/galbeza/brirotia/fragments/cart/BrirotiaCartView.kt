package com.seltaro.galbeza.brirotia.fragments.cart

import app.base.ui.FragmentBase

/**
 * Adds no members of its own and is the view type passed to BrirotiaCartPresenter.
 */
interface BrirotiaCartView : FragmentBase
