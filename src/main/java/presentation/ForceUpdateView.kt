package presentation

import app.base.ui.ActivityNavigator2

/**
 * The force-update screen, as its presenter sees it.
 */
interface ForceUpdateView : ActivityNavigator2
