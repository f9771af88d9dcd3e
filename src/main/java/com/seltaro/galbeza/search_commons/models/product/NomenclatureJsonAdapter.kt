/*
 * Reads and writes Nomenclature, a node with an id, a label, a media list, a URI href,
 * breadcrumbs, a type and a list of child Nomenclature objects. Each property is delegated to an
 * adapter fetched from Moshi, using parameterized List types for the three lists. Each child is
 * therefore parsed by the adapter Moshi returns for Nomenclature. All seven properties may be
 * omitted and then fall back to constructor defaults through a cached reflective constructor. Only
 * label rejects an explicit JSON null.
 */
package com.seltaro.galbeza.search_commons.models.product

import com.seltaro.galbeza.search_commons.models.AutoCompleteElement
import com.seltaro.galbeza.search_commons.models.Breadcrumb
import com.seltaro.galbeza.tech.navigation.model.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.net.URI


public class NomenclatureJsonAdapter(moshi: Moshi) : JsonAdapter<Nomenclature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "medias", "href", "breadcrumbs", "type", "children")

  /**
   * Shared by the two nullable string properties, id and type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

  private val nullableListOfMediaAdapter: JsonAdapter<List<Media>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Media::class.java), emptySet(), "medias")

  private val nullableURIAdapter: JsonAdapter<URI?> = moshi.adapter(URI::class.java, emptySet(), "href")

  private val nullableListOfBreadcrumbAdapter: JsonAdapter<List<Breadcrumb>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Breadcrumb::class.java), emptySet(), "breadcrumbs")

  /**
   * Elements of children are themselves Nomenclature objects, so the nesting depth follows the
   * input.
   */
  private val nullableListOfNomenclatureAdapter: JsonAdapter<List<Nomenclature>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Nomenclature::class.java), emptySet(), "children")

  @Volatile
  private var constructorRef: Constructor<Nomenclature>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Nomenclature").append(')')
  }

  override fun fromJson(reader: JsonReader): Nomenclature {
    var id: String? = null
    var label: String? = null
    var medias: List<Media>? = null
    var href: URI? = null
    var breadcrumbs: List<Breadcrumb>? = null
    var type: String? = null
    var children: List<Nomenclature>? = null
    // Bits 0 to 6 map to id, label, medias, href, breadcrumbs, type and children, in that order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // label may be missing but not null. A null throws here, while a missing key leaves bit
          // 1 set so the constructor default supplies the label.
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          medias = nullableListOfMediaAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          href = nullableURIAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          breadcrumbs = nullableListOfBreadcrumbAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          children = nullableListOfNomenclatureAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has the seven low bits cleared. Bit 1 cleared means label was read as non-null,
    // so the cast in the direct call holds. For example, {"label":"Tools","children":[]} clears
    // bits 1 and 6, giving 0xffffffbd, so the other five properties use their defaults.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return Nomenclature(
          id = id,
          label = label as String,
          medias = medias,
          href = href,
          breadcrumbs = breadcrumbs,
          type = type,
          children = children,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Nomenclature> = this.constructorRef ?: Nomenclature::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, URI::class.java, List::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // label can be null here only when bit 1 is still set. In that case the defaults constructor
      // ignores the null that was passed and substitutes the default.
      return localConstructor.newInstance(
          id,
          label,
          medias,
          href,
          breadcrumbs,
          type,
          children,
          mask0,
          /* DefaultConstructorMarker */ null,
      )
    }
  }

  /**
   * All seven keys are written even when a value is null. Whether the nulls appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Nomenclature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("medias")
    nullableListOfMediaAdapter.toJson(writer, value_.medias)
    writer.name("href")
    nullableURIAdapter.toJson(writer, value_.href)
    writer.name("breadcrumbs")
    nullableListOfBreadcrumbAdapter.toJson(writer, value_.breadcrumbs)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("children")
    nullableListOfNomenclatureAdapter.toJson(writer, value_.children)
    writer.endObject()
  }
}
