package presentation

import app.base.ui.ActivityNavigator
import com.seltaro.galbeza.tech.core.model.WebviewContext

/**
 * The web page error screen's activity, as its presenter sees it.
 */
interface ErrorScreenActivityView : ActivityNavigator {
    /** Where the failed page was opened from; null when the launch did not say. */
    val webviewContext: WebviewContext?
}
