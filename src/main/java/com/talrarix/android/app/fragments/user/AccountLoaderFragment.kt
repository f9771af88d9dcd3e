package com.talrarix.android.app.fragments.user

import androidx.navigation.NavDirections
import com.seltaro.galbeza.tech.core.di.NavGraphFragment

/**
 * A simple [Fragment] subclass.
 */
class AccountLoaderFragment : NavGraphFragment() {
    /**
     * The graph comes from UserFragmentNavigation.
     */
    override fun getNavGraph(): NavDirections {
        return UserFragmentNavigation.getNavDirections()
    }
}
