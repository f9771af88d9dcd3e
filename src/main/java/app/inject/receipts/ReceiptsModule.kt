/*
 * Dagger module for the receipts screen: it exposes the injected Activity as ReceiptsActivity and
 * builds the presenter from the view and UserManager.
 */
package app.inject.receipts

import android.app.Activity
import com.seltaro.galbeza.purchases.activities.receipts.ReceiptsActivity
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides

@Module
object ReceiptsModule {

    @Provides
    fun toReceiptsActivity(activity: Activity): ReceiptsActivity =
        activity as ReceiptsActivity

    @Provides
    fun providePresenter(view: ReceiptsView, userManager: UserManager): ReceiptsActivityPresenter =
        ReceiptsActivityPresenter(view, userManager)

}
