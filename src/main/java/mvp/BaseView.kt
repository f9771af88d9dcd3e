package mvp

import app.base.ui.BaseNavigator

/**
 * View of a calculator screen. The presenters read the id of the saved calculation it opened on.
 */
interface BaseView : BaseNavigator {

    /**
     * Id of the saved calculation shown, 0 (or null) when the screen opened on a new one.
     */
    val calculatorId: Long?
}
