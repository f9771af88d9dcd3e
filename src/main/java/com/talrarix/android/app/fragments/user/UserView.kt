package com.talrarix.android.app.fragments.user

import app.base.ui.FragmentBase

/**
 * Adds no members beyond FragmentBase. It gives the presenter a view type specific to this screen.
 */
interface UserView : FragmentBase
