/*
 * Supplies the home page's widget list from one of two sources: the home page service, whose
 * response is turned into a list, or a JSON array bundled as a raw resource and parsed with Moshi.
 * On the resource path, each widget's subtype is picked from its "data_type" field.
 */
package com.talrarix.android.app.managers.impl

import android.content.Context
import app.injection.StyleIds
import com.seltaro.galbeza.tech.environment.model.widget.WidgetData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import datasource.HomePageDatasource
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import service.HomePageService
import adapters.WidgetAdapterFactory

class HomePageDatasourceImpl(
    val homePageService: HomePageService,
    val context: Context
): HomePageDatasource {

    override suspend fun getDynamicHomepage(): List<WidgetData> {
        val serverResponse = homePageService.getDynamicHomepage()
        return serverResponse.asList()
    }

    override suspend fun loadWidgetsFromResources(): List<WidgetData> {
        // The polymorphic factory is added first, so Moshi asks it before WidgetAdapterFactory for
        // WidgetData. Both "computed" and "remote" become Unknown, and any other label makes
        // parsing throw.
        val moshi = Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory
                    .of(WidgetData::class.java, "data_type")
                    .withSubtype(WidgetData.LocalWidget::class.java, "local")
                    .withSubtype(WidgetData.Unknown::class.java, "computed")
                    .withSubtype(WidgetData.Unknown::class.java, "remote")
            )
            .add(WidgetAdapterFactory())
            .build()

        val type = Types.newParameterizedType(List::class.java, WidgetData::class.java)
        val adapter: JsonAdapter<List<WidgetData>> = moshi.adapter(type)

        // Both `use` blocks close the stream and reader even if reading fails.
        val json = context.resources.openRawResource(StyleIds.homePageWidgets).use { inputStream ->
            inputStream.bufferedReader().use { it.readText() }
        }

        return adapter.fromJson(json) ?: emptyList()
    }

}
