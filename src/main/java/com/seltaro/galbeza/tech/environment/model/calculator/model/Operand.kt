/*
 * Describes one calculator input: label, help text, value, unit and position. writeToParcel and
 * createFromParcel handle these five fields in the same order, and Calculator parcels each operand
 * through them. finalLabel picks the display text: with label "Width *" and help "Width in
 * meters", the stripped label "Width" prefixes the help, so the help is shown. A blank or
 * non-matching label falls back to the label itself.
 */
package com.seltaro.galbeza.tech.environment.model.calculator.model

import android.os.Parcel
import android.os.Parcelable

class Operand @JvmOverloads constructor(
    var label: String? = null,
    var help: String? = null,
    var value: String? = null,
    var unit: String? = null,
    var position: Int = 0
) : Parcelable {
    // The help text replaces the label when it starts with the label stripped of " *"
    val finalLabel: String?
        get() = label?.removeSuffix(" *")
            ?.takeUnless(String::isBlank)
            ?.takeIf { strippedLabel ->
                help?.startsWith(strippedLabel) == true
            }
            ?.let { help } ?: label

    override fun describeContents() = 0

    /**
     * Reordering these writes without changing createFromParcel would shift every later field,
     * including those of later operands inside a Calculator parcel.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(label)
        out.writeString(help)
        out.writeString(value)
        out.writeString(unit)
        out.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<Operand> {
        override fun createFromParcel(parcel: Parcel): Operand {
            return Operand(
                label = parcel.readString(),
                help = parcel.readString(),
                value = parcel.readString(),
                unit = parcel.readString(),
                position = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Operand?> {
            return arrayOfNulls(size)
        }
    }
}
