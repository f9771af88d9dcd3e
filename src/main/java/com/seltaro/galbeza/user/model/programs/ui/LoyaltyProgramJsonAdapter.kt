/*
 * Converts a LoyaltyProgram to and from a JSON object with Moshi. fromJson walks the object's
 * names once, hands each known value to one of four shared sub-adapters, and clears a bit in
 * setMask for each property it reads. When every property was read, it calls the constructor
 * directly. Otherwise it calls the Kotlin defaults constructor through reflection, caching that
 * constructor in constructorRef after the first lookup. toJson always writes all eight names in
 * one fixed order.
 */
package com.seltaro.galbeza.user.model.programs.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LoyaltyProgramJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyProgram>() {

    /**
     * The order here fixes the index that selectName returns, 0 to 7. Index i pairs with bit 1 shl
     * i in setMask, so the two must change together.
     */
    private val options = JsonReader.Options.of(
        "id",
        "title",
        "fee",
        "duration",
        "descriptions",
        "termsUrl",
        "isActive",
        "isFree",
    )

    /**
     * Shared by id and fee. A null result from it is rejected with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by title, duration and termsUrl, which all accept an explicit null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val listOfDescriptionAdapter = moshi.adapter<List<Description>>(
        Types.newParameterizedType(List::class.java, Description::class.java),
        emptySet(),
        "descriptions",
    )
    /**
     * Built for the primitive boolean class and shared by isActive and isFree.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

    /**
     * Filled lazily by fromJson. Volatile makes one thread's lookup visible to the others; a race
     * only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LoyaltyProgram>? = null

    override fun fromJson(reader: JsonReader): LoyaltyProgram {
        var id: String? = null
        var title: String? = null
        var fee: String? = null
        var duration: String? = null
        var descriptions: List<Description>? = null
        var termsUrl: String? = null
        var isActive: Boolean? = false
        var isFree: Boolean? = false
        // Each property read clears its bit; untouched bits select constructor defaults.
        var setMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is dropped together with its whole value, so extra fields
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // A duplicate name clears the same bit again, and the last value read wins.
                    setMask = setMask and 1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    setMask = setMask and 2.inv()
                }
                2 -> {
                    fee = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fee", "fee", reader)
                    setMask = setMask and 4.inv()
                }
                3 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                    setMask = setMask and 8.inv()
                }
                4 -> {
                    descriptions = listOfDescriptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("descriptions", "descriptions", reader)
                    setMask = setMask and 0x10.inv()
                }
                5 -> {
                    termsUrl = nullableStringAdapter.fromJson(reader)
                    setMask = setMask and 0x20.inv()
                }
                6 -> {
                    isActive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                    setMask = setMask and 0x40.inv()
                }
                7 -> {
                    isFree = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFree", "isFree", reader)
                    setMask = setMask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Equal to 0xFFFFFF00 only when all eight low bits are cleared, meaning every property
        // appeared. For example, reading only id and fee leaves 0xFFFFFFFA, which takes the else
        // branch.
        return if (setMask == 0xFFFFFF00.toInt()) {
            LoyaltyProgram(
                id = id!!,
                title = title,
                fee = fee!!,
                duration = duration,
                descriptions = descriptions!!,
                termsUrl = termsUrl,
                isActive = isActive!!,
                isFree = isFree!!,
            )
        } else {
            // The parameter list must match the defaults constructor exactly: the eight property
            // types in declaration order, then the int mask, then the marker.
            val ctor = constructorRef ?: LoyaltyProgram::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // setMask tells the constructor which arguments to replace with their defaults; the
            // marker argument is passed as null.
            ctor.newInstance(
                id,
                title,
                fee,
                duration,
                descriptions,
                termsUrl,
                isActive,
                isFree,
                setMask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoyaltyProgram?) {
        if (value_ == null) {
            // A null value is rejected here rather than written; callers that need null use
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties are passed straight to their adapter, so a null title, duration or
        // termsUrl goes to the writer as a null value.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("fee")
        stringAdapter.toJson(writer, value_.fee)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("descriptions")
        listOfDescriptionAdapter.toJson(writer, value_.descriptions)
        writer.name("termsUrl")
        nullableStringAdapter.toJson(writer, value_.termsUrl)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("isFree")
        booleanAdapter.toJson(writer, value_.isFree)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length of the built text: 21 for the prefix, 14 for the name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LoyaltyProgram").append(')')
    }
}
