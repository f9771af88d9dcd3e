package gsonconfig

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * The settings every shared Gson of the app starts from (JsonParser's instances): Gson's defaults, plus
 * Joda's LocalDate and LocalTime (store schedules) read from and written as their ISO text ("2024-06-09",
 * "09:00"); the builder comes back for chaining.
 */
object GsonBuilderConfig {
    fun configure(builder: GsonBuilder): GsonBuilder = builder
        .registerTypeAdapter(LocalDate::class.java, IsoTextAdapter(LocalDate::parse).nullSafe())
        .registerTypeAdapter(LocalTime::class.java, IsoTextAdapter(LocalTime::parse).nullSafe())

    private class IsoTextAdapter<T>(private val parse: (String) -> T) : TypeAdapter<T>() {
        override fun write(out: JsonWriter, value: T) {
            out.value(value.toString())
        }

        override fun read(reader: JsonReader): T = parse(reader.nextString())
    }
}
