/*
 * Routes each Retrofit conversion to either a Gson or a Moshi converter factory, picked per type.
 * The request, response and string converter methods all delegate to chooseConverter. It unwraps
 * array types to their component type and selects Moshi only when the raw type carries
 * MoshiSerialized, with Gson used otherwise. The Moshi instance holds adapters for dates, URIs,
 * BigDecimal, two polymorphic hierarchies keyed by a JSON field, and an enum with a fallback. Both
 * factories are fixed at construction and used by every call.
 */
package app.json.converter

import adapters.WidgetAdapterFactory
import android.util.Log
import com.garleno.calculators.features.MaterialType
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.json.JsonParser
import com.seltaro.galbeza.tech.environment.helpers.BigDecimalAdapter
import com.seltaro.galbeza.tech.environment.model.LinkCalculator
import com.seltaro.galbeza.tech.environment.model.widget.WidgetData
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.net.URI
import java.util.Date
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * LinkCalculator subtypes are read from the "type" field, so "Floor" decodes as Parquet and
 * "Tiles" as FloorTile, and any unlisted label decodes to null through withDefaultValue(null).
 * WidgetData reads "data_type", with "computed" and "remote" both mapped to Unknown, and it has no
 * default, so an unlisted label fails. Unknown MaterialType names become null.
 * WidgetAdapterFactory is added with addLast, so Moshi consults it after the adapters added with
 * add.
 */
internal class ConverterFactory constructor(

    private val gsonFactory: GsonConverterFactory = GsonConverterFactory.create(JsonParser.default),
    // Create an instance of Moshi with specific configuration parameters.
    private val moshiFactory: MoshiConverterFactory = MoshiConverterFactory.create(
        Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(URI::class.java, UriJsonAdapter())
            .add(BigDecimalAdapter)
            .add(
                PolymorphicJsonAdapterFactory.of(LinkCalculator::class.java, "type")
                    .withSubtype(LinkCalculator.Paint::class.java, "Paint")
                    .withSubtype(LinkCalculator.Wallpaper::class.java, "Wallpaper")
                    .withSubtype(LinkCalculator.Concrete::class.java, "Concrete")
                    .withSubtype(LinkCalculator.Mortar::class.java, "Mortar")
                    .withSubtype(LinkCalculator.Heater::class.java, "Heater")
                    .withSubtype(LinkCalculator.Airflow::class.java, "Airflow")
                    .withSubtype(LinkCalculator.Parquet::class.java, "Floor")
                    .withSubtype(LinkCalculator.FloorTile::class.java, "Tiles")
                    .withSubtype(LinkCalculator.Terrace::class.java, "Terrace")
                    .withSubtype(LinkCalculator.Waterpump::class.java, "Waterpump")
                    .withSubtype(LinkCalculator.Wirefence::class.java, "Wirefence")
                    .withDefaultValue(null)
            )
            .add(
                PolymorphicJsonAdapterFactory.of(WidgetData::class.java, "data_type")
                    .withSubtype(WidgetData.LocalWidget::class.java, "local")
                    .withSubtype(WidgetData.Unknown::class.java, "computed")
                    .withSubtype(WidgetData.Unknown::class.java, "remote")
            )
            .add(MaterialType::class.java, EnumJsonAdapter.create(
                MaterialType::class.java).withUnknownFallback(null))
            .addLast(WidgetAdapterFactory())
            .build()
    )
) : Converter.Factory() {

    // Request bodies are encoded by whichever library chooseConverter picks for the parameter's
    // type.
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        chooseConverter(type).requestBodyConverter(
            type,
            parameterAnnotations,
            methodAnnotations,
            retrofit
        )

    /**
     * Return a converter for converting an HTTP response body to [type].
     * The annotations on the method are included here.
     * Choose the most appropriate type of parsing (gson/moshi) for a specific type based on annotation.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        chooseConverter(type).responseBodyConverter(
            type,
            annotations,
            retrofit
        )

    // Retrofit asks this for @Path, @Query and similar parameter values; a null result from the
    // chosen factory lets Retrofit fall back to its default.
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? =
        chooseConverter(type).stringConverter(
            type,
            annotations,
            retrofit
        )

    // Moshi for types annotated with [MoshiSerialized], gson otherwise; arrays use their component type.
    fun chooseConverter(type: Type): Converter.Factory =
        when {
            // Generic arrays such as List<Foo>[] and plain arrays such as Foo[] (whose array class
            // has no annotation) are chosen by their component type.
            type is GenericArrayType -> {
                // Types.getRawType of a generic array is the array class, so the log shows a name
                // such as List[].
                Log.d(logTag, "recursive call to chooseConverter because ${Types.getRawType(type).simpleName} is an ArrayType")
                // Recursion stops because each step strips one dimension: List<Foo>[][] becomes
                // List<Foo>[], then List<Foo>, which is then checked for the annotation.
                chooseConverter(type.genericComponentType)
            }
            // A plain array class such as Foo[] unwraps here to Foo; int[] unwraps to int, which
            // has no annotation and goes to gson.
            type is Class<*> && type.isArray -> chooseConverter(type.componentType)
            // For a parameterized type, the annotation is read from the raw class. So List<Foo> is
            // checked as List, not Foo, and goes to gson even when Foo is annotated.
            Types.getRawType(type).isAnnotationPresent(MoshiSerialized::class.java) -> {
                Log.d(logTag, "${Types.getRawType(type).simpleName} parsed with moshi")
                moshiFactory
            }
            else -> {
                Log.d(logTag, "${Types.getRawType(type).simpleName} parsed with gson")
                // Every type without the annotation, including primitives and library classes, is
                // handled by gson.
                gsonFactory
            }
        }
}
