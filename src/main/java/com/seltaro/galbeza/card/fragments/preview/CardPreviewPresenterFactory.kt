/*
 * Groups construction helpers: building the preview presenter, and casting a Fragment to
 * CardPreviewFragment, which throws for any other fragment type.
 */
package com.seltaro.galbeza.card.fragments.preview

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.user.commons.managers.UserManager

object CardPreviewPresenterFactory {

    fun createPresenter(
        v: CardPreviewView,
        userManager: UserManager
    ): CardPreviewFragmentPresenter {
        return CardPreviewFragmentPresenter(v, userManager)
    }

    fun asCardPreviewFragment(fragment: Fragment): CardPreviewFragment = fragment as CardPreviewFragment
}
