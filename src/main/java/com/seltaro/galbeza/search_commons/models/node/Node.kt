package com.seltaro.galbeza.search_commons.models.node

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.Breadcrumb
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import com.seltaro.galbeza.tech.navigation.nomenclature.model.CallerType
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement

/**
 * Parcelled by hand: writeToParcel and Creator must keep the same field order, as nothing is keyed
 * by name.
 */
open class Node(
    val id: String? = null,
    var label: String? = null,
    @field:NodeType val type: String = NodeType.NODE,
    val media: Media? = null,
    val description: String? = null,
    val template: String? = null,
    val breadcrumbs: List<Breadcrumb>? = null,
    val children: List<Node>? = null,
    val url: String? = null
) : Parcelable {

    /**
     * This function allows to convert any container in main app to a NomenclatureUi by adding information from the analytics to keep track of them.
     *
     * @param context The contextual information about the item.
     * @return A NomenclatureUi object containing both the container information and contextual information. Null if not a valid container type.
     */
    fun toNomenclatureUi(context: SearchAnalyticsContext?) = toNomenclatureUi(CallerType.UNKNOWN, context)

    /**
     * This function allows to convert any container in main app to a NomenclatureUi by adding information from the analytics to keep track of them.
     *
     * @param from The caller type.
     * @param context The contextual information about the item.
     * @return A NomenclatureUi object containing both the container information and contextual information. Null if not a valid container type.
     */
    fun toNomenclatureUi(from: CallerType, context: SearchAnalyticsContext?) = toNomenclatureUi(
        from,
        null,
        context)

    /**
     * This function allows to convert any item in main app to a NomenclatureUi by adding information from the analytics to keep track of them.
     *
     * @param from The caller type.
     * @param keyword The keyword entered by the search.
     * @param context The contextual information about the item.
     * @return A NomenclatureUi object containing both the container information and contextual information. Null if not a valid container type.
     */
    open fun toNomenclatureUi(from: CallerType, keyword: String?, context: SearchAnalyticsContext?): NomenclatureUi? {
        // Only clearance, node and category map; brand_space, web and any other string return
        // null.
        val element = when (type) {
            NodeType.Companion.CLEARANCE -> WhichElement.CLEARANCE
            NodeType.Companion.NODE -> WhichElement.NODE
            NodeType.Companion.CATEGORY -> WhichElement.CATEGORY
            else -> null
        } ?: return null

        // id!! throws NullPointerException when a mappable node has no id.
        return NomenclatureUi(
            this.id!!,
            label,
            null,
            description,
            from,
            keyword,
            element,
            context
        )
    }

    /**
     * Each write is read back by position; adding or reordering one shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(label)
            writeString(type)
            writeParcelable(media, flags)
            writeString(description)
            writeString(template)
            // Null is written as 0 and a list as 1, size, items, so an empty list stays distinct
            // from null.
            breadcrumbs?.let { b ->
                writeInt(1)
                writeInt(b.size)
                // Written without a class name, so Creator must read these through
                // Breadcrumb.CREATOR.
                b.forEach { it.writeToParcel(dest, flags) }
            } ?: run {
                writeInt(0)
            }
            children?.let { c ->
                writeInt(1)
                writeInt(c.size)
                // writeParcelable stores each child's class name, so subclasses are rebuilt
                // through their own CREATOR.
                c.forEach { writeParcelable(it, flags) }
            } ?: run {
                writeInt(0)
            }
            writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * type is read with !!, so a null written there throws.
     */
    class Creator : Parcelable.Creator<Node> {
        /**
         * readParcelable returns Node?, so children are collected as nullable and cast; the cast
         * checks no element.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Node = Node(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readParcelable(Node::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else mutableListOf<Breadcrumb>().apply {
                val fillSize = parcel.readInt()
                for (i in 0 until fillSize) {
                    add(Breadcrumb.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else mutableListOf<Node?>().apply {
                val fillSize = parcel.readInt()
                for (i in 0 until fillSize) {
                    add(parcel.readParcelable<Node>(Node::class.java.classLoader))
                }
            } as List<Node>,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Node>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Node> = Creator()
    }
}
