/*
 * Marker interface for home navigation that adds nothing to FragmentBase.
 */
package com.talrarix.android.app.fragments.homeV2

import app.base.ui.FragmentBase

interface HomeNavigation : FragmentBase
