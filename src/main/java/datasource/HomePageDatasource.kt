package datasource

import com.seltaro.galbeza.tech.environment.model.widget.WidgetData

/**
 * Source of the home page's widget list: the server's dynamic home page, and the list bundled in
 * the app's resources for when the server cannot be reached.
 */
interface HomePageDatasource {
    suspend fun getDynamicHomepage(): List<WidgetData>

    suspend fun loadWidgetsFromResources(): List<WidgetData>
}
