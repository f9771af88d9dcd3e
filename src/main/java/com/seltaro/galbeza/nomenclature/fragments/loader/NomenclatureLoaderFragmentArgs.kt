/*
 * Carries the optional navigation arguments of the nomenclature loader screen and converts them to
 * and from an Android Bundle. toBundle writes each field under a fixed key, and fromBundle reads
 * the same keys back, so both sides must keep key names and types in step. A missing key comes
 * back as null.
 */
package com.seltaro.galbeza.nomenclature.fragments.loader

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import java.io.Serializable

data class NomenclatureLoaderFragmentArgs(
    val nomenclatureUi: NomenclatureUi? = null,
    val id: String? = null,
    val url: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // NomenclatureUi is written with putParcelable when the type is Parcelable, otherwise with
        // putSerializable. If it is neither, nothing is stored under that key, and fromBundle then
        // returns null for it.
        if (Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
            result.putParcelable("nomenclatureUi", this.nomenclatureUi as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
            result.putSerializable("nomenclatureUi", this.nomenclatureUi as Serializable?)
        }
        result.putString("id", this.id)
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NomenclatureLoaderFragmentArgs {
            var nomenclatureUi: NomenclatureUi?
            bundle.classLoader = NomenclatureLoaderFragmentArgs::class.java.getClassLoader()
            if (bundle.containsKey("nomenclatureUi")) {
                if (Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java) || Serializable::class.java.isAssignableFrom(
                        NomenclatureUi::class.java
                    )
                ) {
                    nomenclatureUi = bundle.get("nomenclatureUi") as NomenclatureUi?
                } else {
                    throw UnsupportedOperationException(
                        NomenclatureUi::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                nomenclatureUi = null
            }
            return NomenclatureLoaderFragmentArgs(
                nomenclatureUi,
                if (bundle.containsKey("id")) bundle.getString("id") else null,
                if (bundle.containsKey("url")) bundle.getString("url") else null
            )
        }
    }
}
