/*
 * Models a named catalogue node with optional media, link, breadcrumbs and nested child nodes; it
 * is filled by a Moshi-generated adapter and used as an autocomplete element. writeToParcel and
 * Creator.createFromParcel walk the fields in one fixed order: id, label, medias, href,
 * breadcrumbs, type, children. A null list is written as a 0 flag; otherwise the writer puts a 1
 * flag, the size and the items, and the reader rebuilds a list of that size. Children are
 * Nomenclature values themselves, so the tree is parcelled recursively.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.AutoCompleteElement
import com.seltaro.galbeza.search_commons.models.Breadcrumb
import com.seltaro.galbeza.tech.navigation.model.Media
import java.net.URI
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Nomenclature(
    var id: String? = null,
    var label: String = "",
    var medias: List<Media>? = null,
    var href: URI? = null,
    var breadcrumbs: List<Breadcrumb>? = null,
    var type: String? = null,
    var children: List<Nomenclature>? = null
) : Parcelable, AutoCompleteElement {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(label)
        // Example: two medias write 1, 2 and then two parcelables; an empty list writes 1 and 0,
        // so it reads back empty instead of null.
        if (medias == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(medias!!.size)
            for (media in medias!!) {
                // writeParcelable stores each item's class name along with its data, and
                // readParcelable needs that name to pick the right creator.
                out.writeParcelable(media, flags)
            }
        }
        // The URI goes through Java serialization, which also encodes null, so href needs no
        // presence flag.
        out.writeSerializable(href)
        if (breadcrumbs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(breadcrumbs!!.size)
            for (breadcrumb in breadcrumbs!!) {
                // Breadcrumbs are written inline without a class name, so the reader must call
                // Breadcrumb.CREATOR directly at this point.
                breadcrumb.writeToParcel(out, flags)
            }
        }
        out.writeString(type)
        if (children == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(children!!.size)
            for (nomenclature in children!!) {
                out.writeParcelable(nomenclature, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Nomenclature> {
        override fun createFromParcel(parcel: Parcel): Nomenclature {
            val id = parcel.readString()
            val label = parcel.readString()

            //Media
            val medias: MutableList<Media?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val mediasSize = parcel.readInt()
                val medias = ArrayList<Media?>(mediasSize)
                for (i in 0 until mediasSize) {
                    // The stored Media class names are resolved through Nomenclature's class
                    // loader.
                    medias.add(parcel.readParcelable(Nomenclature::class.java.classLoader))
                }
                medias
            }
            val href = parcel.readSerializable() as URI?
            val breadcrumbs: MutableList<Breadcrumb?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val breadcrumbsSize = parcel.readInt()
                val breadcrumbs = ArrayList<Breadcrumb?>(breadcrumbsSize)
                for (i in 0 until breadcrumbsSize) {
                    breadcrumbs.add(Breadcrumb.CREATOR.createFromParcel(parcel))
                }
                breadcrumbs
            }
            val type = parcel.readString()
            val children: MutableList<Nomenclature?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val childrenSize = parcel.readInt()
                val children = ArrayList<Nomenclature?>(childrenSize)
                for (i in 0 until childrenSize) {
                    children.add(parcel.readParcelable(Nomenclature::class.java.classLoader))
                }
                children
            }
            // label was written from a non-null property, so the !! fails only if the read order
            // no longer matches the write order.
            return Nomenclature(
                id = id,
                label = label!!,
                medias = medias as? List<Media>,
                href = href,
                breadcrumbs = breadcrumbs as? List<Breadcrumb>,
                type = type,
                children = children as? List<Nomenclature>
            )
        }

        override fun newArray(size: Int): Array<Nomenclature?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Nomenclature> = Creator()
    }
}
