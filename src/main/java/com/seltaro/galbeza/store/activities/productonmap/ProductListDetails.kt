/*
 * Models four kinds of product list for a map (a category, one product, recently viewed products
 * and a wishlist) as subclasses of a sealed Parcelable base, so each can go through a Parcel and
 * be rebuilt. Each subclass writes its fields by hand in a fixed order, and its CREATOR reads them
 * back in exactly that order. Every list is written as a count followed by that many parcelables.
 * The base holds name, products and coordinates. Category passes no products, so its products list
 * stays empty, while Single passes a one-element list of its product.
 */
package com.seltaro.galbeza.store.activities.productonmap

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.navigation.productonmap.model.Coordinate

/**
 * Holds a named list of products together with their coordinates
 */
sealed class ProductListDetails(
        open val name: String,
        open val products: List<ProductDescriptionDataUi> = emptyList(),
        open val coordinates: List<Coordinate> = emptyList()
) : Parcelable {

    /**
     * Category identified by its name, without products
     */
    data class Category(
            override val name: String,
            override val coordinates: List<Coordinate> = emptyList()
    ) : ProductListDetails(name, coordinates = coordinates) {
        override fun describeContents() = 0
        /**
         * Writes the name, then the coordinate count, then each coordinate. Products are not
         * written because a Category is always built with an empty products list. Two coordinates
         * give a string, the int 2, then two parcelables.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeString(name)
            writeInt(coordinates.size)
            coordinates.forEach {
                writeParcelable(it, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = CategoryCreator()
        }

        class CategoryCreator : Parcelable.Creator<Category> {
            /**
             * The casts from the nullable lists to non-null lists are unchecked, and this
             * annotation silences that warning.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Category = parcel.run {
                // The double-bang operator throws if the parcel holds a null string here.
                val name = readString()!!
                val fromCoordinatesSize = readInt()
                // The list element type is nullable because readParcelable returns a nullable
                // value. The count read just above presizes the list and sets how many reads
                // follow.
                val fromCoordinates: MutableList<Coordinate?> = ArrayList(fromCoordinatesSize)
                repeat(fromCoordinatesSize) {
                    // The class loader of Category is passed so the Parcel can resolve the
                    // Coordinate creator.
                    fromCoordinates.add(readParcelable(Category::class.java.classLoader))
                }
                return Category(
                        name = name,
                        coordinates = fromCoordinates as List<Coordinate>
                )
            }

            /**
             * Used when a Parcel reads an array of Category. It returns a null-filled array of the
             * requested size.
             */
            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }

    /**
     * A single product; its products list holds only that product
     */
    data class Single(
            override val name: String,
            val product: ProductDescriptionDataUi,
            override val coordinates: List<Coordinate> = emptyList()
    ) : ProductListDetails(name, listOf(product), coordinates) {
        override fun describeContents() = 0
        /**
         * Writes the name, the product, then the coordinate count and coordinates. The products
         * list is not written because the constructor rebuilds it from product as a one-element
         * list.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeString(name)
            writeParcelable(product, flags)
            writeInt(coordinates.size)
            coordinates.forEach {
                writeParcelable(it, flags)
            }

        }

        companion object {
            @JvmField
            val CREATOR = SingleCreator()
        }

        class SingleCreator : Parcelable.Creator<Single> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Single = parcel.run {
                val name = readString()!!
                // The product must be read second, between name and the coordinate count, to match
                // writeToParcel. The double-bang operator requires it to be present.
                val product: ProductDescriptionDataUi = readParcelable(Single::class.java.classLoader)!!
                val fromCoordinatesSize = readInt()
                val fromCoordinates: MutableList<Coordinate?> = ArrayList(fromCoordinatesSize)
                repeat(fromCoordinatesSize) {
                    fromCoordinates.add(readParcelable(Single::class.java.classLoader))
                }
                return Single(
                        name = name,
                        product = product,
                        coordinates = fromCoordinates as List<Coordinate>
                )
            }

            /**
             * Returns a null-filled array of the given size for Parcel array reads.
             */
            override fun newArray(size: Int): Array<Single?> = arrayOfNulls(size)
        }
    }

    /**
     * Recently viewed products
     */
    data class ViewRecently(
            override val name: String,
            override val products: List<ProductDescriptionDataUi> = emptyList(),
            override val coordinates: List<Coordinate> = emptyList()
    ) : ProductListDetails(name, products, coordinates) {
        override fun describeContents() = 0
        /**
         * Writes two count-prefixed sections, products first. With 3 products and 1 coordinate the
         * parcel holds the name, int 3, three parcelables, int 1 and one parcelable.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeString(name)
            writeInt(products.size)
            products.forEach {
                writeParcelable(it, flags)
            }
            writeInt(coordinates.size)
            coordinates.forEach {
                writeParcelable(it, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = ViewRecentlyCreator()
        }

        class ViewRecentlyCreator : Parcelable.Creator<ViewRecently> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ViewRecently = parcel.run {
                val fromName = readString()!!
                val fromProductsSize = readInt()
                val fromProducts: MutableList<ProductDescriptionDataUi?> = ArrayList(fromProductsSize)
                repeat(fromProductsSize) {
                    fromProducts.add(readParcelable(ViewRecently::class.java.classLoader))
                }
                // The coordinate count is read only after all products are consumed, because the
                // parcel is read sequentially. A mismatch in the product count would misread
                // everything after it.
                val fromCoordinatesSize = readInt()
                val fromCoordinates: MutableList<Coordinate?> = ArrayList(fromCoordinatesSize)
                repeat(fromCoordinatesSize) {
                    fromCoordinates.add(readParcelable(ViewRecently::class.java.classLoader))
                }
                return ViewRecently(
                        name = fromName,
                        products = fromProducts as List<ProductDescriptionDataUi>,
                        coordinates = fromCoordinates as List<Coordinate>
                )
            }

            /**
             * Returns a null-filled array of the given size for Parcel array reads.
             */
            override fun newArray(size: Int): Array<ViewRecently?> = arrayOfNulls(size)
        }
    }

    /**
     * Wishlist identified by its id
     */
    data class Wishlist(
            val id: String,
            override val name: String,
            override val products: List<ProductDescriptionDataUi> = emptyList(),
            override val coordinates: List<Coordinate> = emptyList()
    ) : ProductListDetails(
            name, products, coordinates
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            // The id is written before the name, and the creator reads the id first. Both are
            // strings, so swapping one side alone would silently exchange their values instead of
            // failing.
            writeString(id)
            writeString(name)
            writeInt(products.size)
            products.forEach {
                writeParcelable(it, flags)
            }
            writeInt(coordinates.size)
            coordinates.forEach {
                writeParcelable(it, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = WishlistCreator()
        }

        class WishlistCreator : Parcelable.Creator<Wishlist> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Wishlist = parcel.run {
                // Reads in writeToParcel order: id, name, then the product section and the
                // coordinate section, each count-prefixed.
                val id = readString()!!
                val name = readString()!!
                val fromProductsSize = readInt()
                val fromProducts: MutableList<ProductDescriptionDataUi?> = ArrayList(fromProductsSize)
                repeat(fromProductsSize) {
                    fromProducts.add(readParcelable(Wishlist::class.java.classLoader))
                }
                val fromCoordinatesSize = readInt()
                val fromCoordinates: MutableList<Coordinate?> = ArrayList(fromCoordinatesSize)
                repeat(fromCoordinatesSize) {
                    fromCoordinates.add(readParcelable(Wishlist::class.java.classLoader))
                }
                return Wishlist(
                        id = id,
                        name = name,
                        products = fromProducts as List<ProductDescriptionDataUi>,
                        coordinates = fromCoordinates as List<Coordinate>
                )
            }


            /**
             * Returns a null-filled array of the given size for Parcel array reads.
             */
            override fun newArray(size: Int): Array<Wishlist?> = arrayOfNulls(size)
        }
    }
}
