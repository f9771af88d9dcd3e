/*
 * Presenter for ReceiptsView that keeps a UserManager and adds no behaviour of its own.
 */
package app.inject.receipts

import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.user.commons.managers.UserManager

class ReceiptsActivityPresenter(
    v: ReceiptsView,
    val userManager: UserManager,
) : BasePresenter<ReceiptsView>(v) {

}
