/*
 * Rebuilds the product infos screen's typed arguments from a Bundle, checking each key in
 * constructor order and failing fast. The first five keys are required: a missing key throws
 * IllegalArgumentException, and every one except productAnalytics must also be non-null. Only
 * focusedReviewIndex is optional and falls back to -1. Key names must match those used by whoever
 * fills the bundle, and each value must have the declared runtime type, or the cast throws
 * ClassCastException.
 */
package com.seltaro.galbeza.productpage.fragments.infos

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.productpage.fragments.infos.tabs.Tabs
import com.seltaro.galbeza.productpage.widgets.models.ProductDescriptionUi
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi

/**
 * Immutable holder for the values fromBundle extracts. productAnalytics is the only nullable
 * field.
 */
data class ProductInfosFragmentArgs(
    val selectedTab: Tabs,
    val product: ProductDescriptionUi,
    val productDescription: ProductDescriptionDataUi,
    val productBreadcrumbs: Array<String>,
    val productAnalytics: SDKProductAnalyticsData?,
    val focusedReviewIndex: Int
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    @SuppressWarnings("deprecation")
    @SuppressLint("ParcelClassLoader")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductInfosFragmentArgs {
            // Set before any get, so the bundle unparcels Parcelable values with this module's
            // class loader instead of one that may not see these classes.
            bundle.classLoader = ProductInfosFragmentArgs::class.java.classLoader
            val __selectedTab: Tabs?
            if (bundle.containsKey("selectedTab")) {
                // The interface test is on the declared type, so for a given build it either
                // always passes or always throws. An enum passes because every Java enum is
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(Tabs::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(Tabs::class.java)) {
                    __selectedTab = bundle.get("selectedTab") as Tabs?
                } else {
                    throw UnsupportedOperationException(Tabs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key mapped to null is rejected separately from a missing key, so the
                // two error messages name different causes.
                if (__selectedTab == null) {
                    throw IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedTab\" is missing and does not have an android:defaultValue")
            }
            val __product: ProductDescriptionUi?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(ProductDescriptionUi::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(ProductDescriptionUi::class.java)) {
                    __product = bundle.get("product") as ProductDescriptionUi?
                } else {
                    throw UnsupportedOperationException(ProductDescriptionUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            val __productDescription: ProductDescriptionDataUi?
            if (bundle.containsKey("productDescription")) {
                if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(
                        ProductDescriptionDataUi::class.java
                    )
                ) {
                    __productDescription =
                        bundle.get("productDescription") as ProductDescriptionDataUi?
                } else {
                    throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__productDescription == null) {
                    throw IllegalArgumentException("Argument \"productDescription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productDescription\" is missing and does not have an android:defaultValue")
            }
            val __productBreadcrumbs: Array<String>?
            if (bundle.containsKey("productBreadcrumbs")) {
                // getStringArray returns null both for a null entry and for a value of another
                // type, and either case is rejected below.
                __productBreadcrumbs = bundle.getStringArray("productBreadcrumbs")
                if (__productBreadcrumbs == null) {
                    throw IllegalArgumentException("Argument \"productBreadcrumbs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productBreadcrumbs\" is missing and does not have an android:defaultValue")
            }
            // The key must exist, but unlike the other required values it may hold null, which
            // becomes null analytics.
            val __productAnalytics: SDKProductAnalyticsData?
            if (bundle.containsKey("productAnalytics")) {
                if (Parcelable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(
                        SDKProductAnalyticsData::class.java
                    )
                ) {
                    __productAnalytics =
                        bundle.get("productAnalytics") as SDKProductAnalyticsData?
                } else {
                    throw UnsupportedOperationException(SDKProductAnalyticsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productAnalytics\" is missing and does not have an android:defaultValue")
            }
            // Default used when the key is absent. For example, a bundle without
            // focusedReviewIndex yields -1, while one holding 3 yields 3.
            var __focusedReviewIndex: Int = -1
            if (bundle.containsKey("focusedReviewIndex")) {
                __focusedReviewIndex = bundle.getInt("focusedReviewIndex")
            }
            // Reached only after all required checks pass, so the nullable locals are smart-cast
            // to the non-null constructor parameter types.
            return ProductInfosFragmentArgs(__selectedTab, __product, __productDescription,
                    __productBreadcrumbs, __productAnalytics,  __focusedReviewIndex)
        }
    }

}
