/*
 * Holds the two navigation arguments of the error screen and converts them to and from a Bundle.
 * For each argument, toBundle checks at runtime whether the declared class implements Parcelable
 * or Serializable and stores the value with the matching put method, throwing
 * UnsupportedOperationException if it implements neither. fromBundle requires both keys to be
 * present and casts the untyped bundle values back.
 */
package com.seltaro.galbeza.webview.errorscreen.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.tech.core.model.WebviewContext
import com.seltaro.galbeza.webview.errorscreen.model.WebviewErrorData
import java.io.Serializable

/**
 * Both values may be null. A null stored under its key still counts as present for fromBundle.
 */
data class ErrorScreenFragmentArgs(
    val webviewErrorData: WebviewErrorData?,
    val webviewContext: WebviewContext?
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().also {
            // Parcelable is checked first, so a type that implements both interfaces is always
            // stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(
                    WebviewErrorData::class.java
                )
            ) {
                it.putParcelable(
                    "webviewErrorData", this.webviewErrorData as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(
                    WebviewErrorData::class.java
                )
            ) {
                it.putSerializable(
                    "webviewErrorData", this.webviewErrorData as Serializable?
                )
            } else {
                // Reached only if the class implements neither interface, so toBundle fails for
                // every call, whatever the value.
                throw UnsupportedOperationException(
                    WebviewErrorData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A Kotlin enum is Serializable through java.lang.Enum, so an enum WebviewContext
            // takes the putSerializable branch unless it also implements Parcelable.
            if (Parcelable::class.java.isAssignableFrom(
                    WebviewContext::class.java
                )
            ) {
                it.putParcelable("webviewContext", this.webviewContext as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(
                    WebviewContext::class.java
                )
            ) {
                it.putSerializable("webviewContext", this.webviewContext as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    WebviewContext::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorScreenFragmentArgs {
            // The bundle's class loader is set before reading, so custom Parcelable classes can be
            // rebuilt from parcelled data.
            bundle.classLoader = ErrorScreenFragmentArgs::class.java.classLoader
            // Declared without a value; every branch below either assigns it or throws.
            val webviewErrorData: WebviewErrorData?
            if (bundle.containsKey("webviewErrorData")) {
                if (Parcelable::class.java.isAssignableFrom(
                        WebviewErrorData::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        WebviewErrorData::class.java
                    )
                ) {
                    // Casting to the nullable type lets a stored null through, while a value of
                    // another class throws ClassCastException.
                    webviewErrorData = bundle["webviewErrorData"] as WebviewErrorData?
                } else {
                    throw UnsupportedOperationException(
                        WebviewErrorData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key fails even though the type is nullable. A bundle from toBundle
                // always has both keys, so it passes this check even when both values are null.
                throw IllegalArgumentException("Required argument \"webviewErrorData\" is missing and does not have an android:defaultValue")
            }
            val webviewContext: WebviewContext?
            if (bundle.containsKey("webviewContext")) {
                if (Parcelable::class.java.isAssignableFrom(
                        WebviewContext::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        WebviewContext::class.java
                    )
                ) {
                    // Same cast rule as for the error data: null passes, and a value of any other
                    // class throws.
                    webviewContext = bundle["webviewContext"] as WebviewContext?
                } else {
                    throw UnsupportedOperationException(
                        WebviewContext::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"webviewContext\" is missing and does not have an android:defaultValue")
            }
            // Built from values that have passed both the presence check and the type check.
            return ErrorScreenFragmentArgs(webviewErrorData, webviewContext)
        }
    }
}
