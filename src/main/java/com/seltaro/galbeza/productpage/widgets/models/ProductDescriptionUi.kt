/*
 * Holds a product description for the UI and writes it to and reads it back from an Android Parcel
 * by hand. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order and
 * the same form. Each list goes out as a count followed by its elements. Booleans go out as the
 * ints 1 or 0. The nullable document list carries an extra presence flag before its count.
 */
package com.seltaro.galbeza.productpage.widgets.models

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.product.Characteristics
import com.seltaro.galbeza.tech.navigation.model.Media
import java.util.ArrayList

data class ProductDescriptionUi(
    val description: String?,
    val pictos: List<Media>,
    val caracteristiques: List<CaracteristiqueUi>,
    val allCharacteristics: Characteristics?,
    val mediasDocument: List<Media>?,
    val is1PProduct: Boolean,
    val selectiveSorting: List<Media>,
    val isFgas: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductDescriptionUi> {
            override fun createFromParcel(p: Parcel): ProductDescriptionUi {
                // The description is read first because writeToParcel writes it first. readString
                // gives null back when a null was written.
                val desc = p.readString()

                val pictosCount = p.readInt()
                // The list is presized to the count that was read. It then reads exactly that many
                // Media entries, and the !! requires every entry to be present.
                val pictos = ArrayList<Media>(pictosCount).apply {
                    repeat(pictosCount) {
                        add(
                            p.readParcelable<Media>(ProductDescriptionUi::class.java.classLoader)!!
                        )
                    }
                }

                val caracCount = p.readInt()
                val caracs = ArrayList<CaracteristiqueUi>(caracCount).apply {
                    repeat(caracCount) {
                        // Each characteristic is written by its own writeToParcel, with no class
                        // header. So it is read by calling its creator directly instead of
                        // readParcelable.
                        add(CaracteristiqueUi.CREATOR.createFromParcel(p))
                    }
                }

                // Unlike the lists, this nullable field goes through readParcelable, so a null
                // written by writeParcelable comes back as null.
                val allChars = p.readParcelable<Characteristics>(ProductDescriptionUi::class.java.classLoader)

                // A leading 0 marks a missing document list
                val hasDocs = p.readInt() != 0
                // The flag decides between null and an empty list. For example, null is written as
                // [0], an empty list as [1, 0], and two documents as [1, 2, m1, m2].
                val docs = if (!hasDocs) {
                    null
                } else {
                    val docsCount = p.readInt()
                    ArrayList<Media>(docsCount).apply {
                        repeat(docsCount) {
                            add(p.readParcelable<Media>(ProductDescriptionUi::class.java.classLoader)!!)
                        }
                    }
                }

                // Any nonzero int reads as true. writeToParcel only ever writes 1 or 0.
                val firstParty = p.readInt() != 0

                val psCount = p.readInt()
                val tempSelectiveSorting = ArrayList<Media>(psCount).apply {
                    repeat(psCount) {
                        add(p.readParcelable<Media>(ProductDescriptionUi::class.java.classLoader)!!)
                    }
                }

                val isFgas = p.readInt() != 0

                return ProductDescriptionUi(
                    description = desc,
                    pictos = pictos,
                    caracteristiques = caracs,
                    allCharacteristics = allChars,
                    mediasDocument = docs,
                    is1PProduct = firstParty,
                    selectiveSorting = tempSelectiveSorting,
                    isFgas = isFgas
                )
            }

            // The array is allocated with every slot null, as the Parcelable.Creator contract
            // expects.
            override fun newArray(size: Int): Array<out ProductDescriptionUi?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Each write here must match its read in createFromParcel. Reordering or skipping one shifts
     * every later read.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(description)

        p.writeInt(pictos.size)
        pictos.forEach { p.writeParcelable(it, flags) }

        p.writeInt(caracteristiques.size)
        caracteristiques.forEach { it.writeToParcel(p, flags) }

        p.writeParcelable(allCharacteristics, flags)

        // The 0/1 marker lets the reader tell a null list apart from an empty one.
        if (mediasDocument == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            p.writeInt(mediasDocument.size)
            mediasDocument.forEach { p.writeParcelable(it, flags) }
        }

        p.writeInt(if (is1PProduct) 1 else 0)

        p.writeInt(selectiveSorting.size)
        selectiveSorting.forEach { p.writeParcelable(it, flags) }

        p.writeInt(if (isFgas) 1 else 0)
    }
}
