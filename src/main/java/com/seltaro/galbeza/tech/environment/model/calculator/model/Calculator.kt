/*
 * Holds a calculator's identity, display data and named operands, and flattens them into a Parcel
 * by hand. writeToParcel and CREATOR.createFromParcel must handle fields in the same order: id,
 * name, dateWithTime, typeCalculator, linkCalculator, image, disabled, then the operand count and
 * key/operand pairs. Each operand's bytes come from Operand.writeToParcel and Operand.CREATOR, so
 * any change to Operand's layout shifts this format too. put lets callers add operands in a chain.
 */
package com.seltaro.galbeza.tech.environment.model.calculator.model

import android.os.Parcel
import android.os.Parcelable

import com.seltaro.galbeza.tech.environment.model.LinkCalculator

import java.util.LinkedHashMap

class Calculator @JvmOverloads constructor(
    var id: Long? = null,
    var name: String? = null,
    var dateWithTime: String? = null,
    var typeCalculator: String? = null,
    var linkCalculator: LinkCalculator? = null,
    var image: Int? = null,
    val disabled: Boolean? = null,
    var operands: MutableMap<String, Operand> = mutableMapOf()
) : Parcelable {

    /**
     * Sets only the type and image; every other field keeps its constructor default, so operands
     * start empty.
     */
    constructor(
        img: Int,
        typeCalculator: String
    ) : this() {
        this.typeCalculator = typeCalculator
        this.image = img
    }

    /**
     * An existing key is overwritten, and the same instance is returned so calls can be chained.
     */
    fun put(key: String, operand: Operand): Calculator {
        operands[key] = operand
        return this@Calculator
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        // Nullable values are preceded by a presence flag
        val id = this.id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeString(name)
        out.writeString(dateWithTime)
        out.writeString(typeCalculator)
        out.writeParcelable(this.linkCalculator, flag)
        val image = this.image
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(image)
        }
        val disabled = this.disabled
        if (disabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (disabled) 1 else 0)
        }
        // The count goes first so the reader knows how many pairs to consume; two operands give 2,
        // then key, operand, key, operand.
        out.writeInt(operands.size)
        for ((key, value) in operands) {
            out.writeString(key)
            value.writeToParcel(out, flag)
        }
    }

    companion object CREATOR : Parcelable.Creator<Calculator> {
        override fun createFromParcel(parcel: Parcel): Calculator {
            // A 0 flag means null and no long follows, so the next read belongs to name.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val name = parcel.readString()
            val dateWithTime = parcel.readString()
            val typeCalculator = parcel.readString()
            val linkCalculator = parcel.readParcelable<LinkCalculator>(
                Calculator::class.java.classLoader
            )
            val image = if (parcel.readInt() == 0) null else parcel.readInt()
            // Two ints are read only when the presence flag is nonzero: for example, 1,0 gives
            // false and 1,1 gives true, while a leading 0 gives null.
            val disabled = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val size = parcel.readInt()
            // A LinkedHashMap keeps the pairs in the order they were read from the parcel.
            val operands = LinkedHashMap<String, Operand>(size)
            repeat(size) {
                // Keys are written from non-null strings, so on a parcel built by writeToParcel
                // this read is not null.
                val key = parcel.readString()!!
                val value = Operand.CREATOR.createFromParcel(parcel)
                operands[key] = value
            }

            return Calculator(
                id = id,
                name = name,
                dateWithTime = dateWithTime,
                typeCalculator = typeCalculator,
                linkCalculator = linkCalculator,
                image = image,
                disabled = disabled,
                operands = operands
            )
        }

        override fun newArray(size: Int): Array<Calculator?> {
            return arrayOfNulls(size)
        }
    }
}
