package adapters

import com.seltaro.galbeza.tech.environment.model.widget.WidgetData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Adapters for the WidgetData subtypes (Kotlin classes, read through their constructors so that
 * defaults such as LocalWidget's priority apply). WidgetData itself and every other type are left
 * to the other factories.
 */
class WidgetAdapterFactory : JsonAdapter.Factory {
    private val kotlinFactory = KotlinJsonAdapterFactory()

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        if (rawType == WidgetData::class.java || !WidgetData::class.java.isAssignableFrom(rawType)) return null
        return kotlinFactory.create(type, annotations, moshi)
    }
}
