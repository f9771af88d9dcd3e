package holder

import android.view.View
import app.view.ViewProvider

/**
 * The binding of a screen that builds its views itself: it only hands back the given container.
 */
class ContainerHolder(private val container: View) : ViewProvider {
    override fun getView(): View = container
}
