/*
 * Builds the characteristics screen's fragment and presenter, and the notification bottom sheet's
 * fragment and presenter. Each fragment method only narrows a plain Fragment to its concrete
 * class. Each presenter method constructs a new presenter around the given view. One shared
 * instance sits in the companion for Java callers.
 */
package app.productpage.factory

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet.ProductCharacteristicsNotificationBottomSheetFragment
import com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet.ProductCharacteristicsNotificationBottomSheetPresenter
import com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet.ProductCharacteristicsNotificationBottomSheetView
import com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsFragment
import com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsPresenter
import com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsView

/**
 * What the characteristics screen and its notification sheet are built from; the factories of this
 * package go through the shared [module] instance.
 */
class ProductCharacteristicsModule {

    /**
     * This is an unchecked Kotlin cast: passing any other Fragment throws ClassCastException
     * instead of returning null.
     */
    fun provideProductCharacteristicsFragment(fragment: Fragment): ProductCharacteristicsFragment =
        fragment as ProductCharacteristicsFragment

    /**
     * Creates a new presenter on each call; nothing is cached in the module.
     */
    fun provideProductCharacteristicsPresenter(view: ProductCharacteristicsView): ProductCharacteristicsPresenter =
        ProductCharacteristicsPresenter(view)

    fun provideCharacteristicsBottomSheet(fragment: Fragment): ProductCharacteristicsNotificationBottomSheetFragment =
        fragment as ProductCharacteristicsNotificationBottomSheetFragment

    fun provideBottomSheetPresenter(view: ProductCharacteristicsNotificationBottomSheetView): ProductCharacteristicsNotificationBottomSheetPresenter =
        ProductCharacteristicsNotificationBottomSheetPresenter(view)

    companion object {
        // @JvmField exposes this as a static field, so Java reads
        // ProductCharacteristicsModule.module directly instead of going through
        // Companion.getModule().
        @JvmField
        val module = ProductCharacteristicsModule()
    }
}
