package service

import com.seltaro.galbeza.tech.environment.model.widget.WidgetData
import retrofit2.http.GET

/**
 * The home page's widget list as the server orders it.
 */
interface HomePageService {

    @GET("homepage/api/v1/widgets")
    suspend fun getDynamicHomepage(): Array<WidgetData>
}
