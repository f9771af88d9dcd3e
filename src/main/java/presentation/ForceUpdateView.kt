package presentation

import app.base.ui.ActivityNavigator

/**
 * The force-update screen, as its presenter sees it.
 */
interface ForceUpdateView : ActivityNavigator
