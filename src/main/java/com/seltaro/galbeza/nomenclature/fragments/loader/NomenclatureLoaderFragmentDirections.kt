/*
 * Builds the navigation actions that leave the nomenclature loader screen: to a no-context screen,
 * a family screen, a node screen or a webview. Each nested action pairs an action id taken from
 * NavActionIds with a Bundle that is built fresh on every read of arguments. The Bundle is keyed
 * by the argument names the destination reads. Callers get actions through the companion
 * factories, which return them typed only as NavDirections. Value equality and hashing over the
 * arguments let two actions with equal arguments compare equal.
 */
package com.seltaro.galbeza.nomenclature.fragments.loader

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.inject.NavActionIds
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point, and the outer
 * class itself holds no state.
 */
class NomenclatureLoaderFragmentDirections private constructor() {

    class ToNoContextAction(
        val nomenclatureUi: NomenclatureUi? = null
    ) : NavDirections {
        /**
         * The id is read from NavActionIds on each access rather than stored, so it follows
         * whatever that registry holds.
         */
        override val actionId: Int get() = NavActionIds.toNoContext

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This uses the same serialization choice as the loader's own arguments:
                // Parcelable first, then Serializable, and no entry at all when NomenclatureUi is
                // neither.
                if (Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
                    result.putParcelable("nomenclatureUi", this.nomenclatureUi as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
                    result.putSerializable("nomenclatureUi", this.nomenclatureUi as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing exact classes means, for example, that a ToFamilyAction never equals a
            // ToNoContextAction holding the same NomenclatureUi.
            if (other == null || this::class != other::class) return false

            other as ToNoContextAction

            return nomenclatureUi == other.nomenclatureUi
        }

        override fun hashCode(): Int {
            // A null NomenclatureUi hashes to 0, which matches equals, where two null values
            // compare equal.
            var result = nomenclatureUi?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "LoaderToNoContext(nomenclatureUi=$nomenclatureUi)"
        }
    }

    class ToFamilyAction(
        val nomenclatureUi: NomenclatureUi? = null
    ) : NavDirections {
        override val actionId: Int get() = NavActionIds.toFamily

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
                    result.putParcelable("nomenclatureUi", this.nomenclatureUi as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
                    result.putSerializable("nomenclatureUi", this.nomenclatureUi as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ToFamilyAction

            return nomenclatureUi == other.nomenclatureUi
        }

        override fun hashCode(): Int {
            var result = nomenclatureUi?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "LoaderToFamily(nomenclatureUi=$nomenclatureUi)"
        }
    }

    class ToNodeAction(
        val nomenclatureUi: NomenclatureUi? = null,
        val seeAll: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = NavActionIds.toNode

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
                    result.putParcelable("nomenclatureUi", this.nomenclatureUi as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
                    result.putSerializable("nomenclatureUi", this.nomenclatureUi as Serializable?)
                }
                // seeAll is always written, so the destination receives false when the caller gave
                // no value.
                result.putBoolean("seeAll", this.seeAll)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ToNodeAction

            if (nomenclatureUi != other.nomenclatureUi) return false
            if (seeAll != other.seeAll) return false

            return true
        }

        override fun hashCode(): Int {
            var result = nomenclatureUi?.hashCode() ?: 0
            // The hash combines fields with a multiplier of 31. With a null NomenclatureUi and
            // seeAll true, the result is 31 * 0 + 1 = 1; with seeAll false, it is 0.
            result = 31 * result + (if (seeAll) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "LoaderToNode(nomenclatureUi=$nomenclatureUi, seeAll=$seeAll)"
        }
    }

    class ToWebviewAction(
        val url: String?,
        val title: String? = null,
        val from: String? = null,
        val authenticationNeeded: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = NavActionIds.toWebview

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Null strings are still put, so the keys exist in the bundle with null values.
                // Only authenticationNeeded has a non-null default, which is false.
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putString("from", this.from)
                result.putBoolean("authenticationNeeded", this.authenticationNeeded)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ToWebviewAction

            if (url != other.url) return false
            if (title != other.title) return false
            if (from != other.from) return false
            if (authenticationNeeded != other.authenticationNeeded) return false

            return true
        }

        override fun hashCode(): Int {
            // Each nullable field contributes 0 when null. For all-null strings and
            // authenticationNeeded true, the chain gives ((0*31+0)*31+0)*31+1 = 1.
            var result = url?.hashCode() ?: 0
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (from?.hashCode() ?: 0)
            result = 31 * result + (if (authenticationNeeded) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "LoaderToWebview(url=$url, title=$title, from=$from, authenticationNeeded=$authenticationNeeded)"
        }
    }

    companion object {
        /**
         * toNoContext and toFamily require the NomenclatureUi argument to be passed explicitly,
         * even though it may be null, while toNode can be called with no arguments at all.
         */
        fun toNoContext(
            nomenclatureUi: NomenclatureUi?
        ): NavDirections = ToNoContextAction(nomenclatureUi = nomenclatureUi)
        fun toFamily(
            nomenclatureUi: NomenclatureUi?
        ): NavDirections = ToFamilyAction(nomenclatureUi = nomenclatureUi)
        fun toNode(
            nomenclatureUi: NomenclatureUi? = null,
            seeAll: Boolean = false
        ): NavDirections = ToNodeAction(
                nomenclatureUi = nomenclatureUi,
        seeAll = seeAll
        )
        /**
         * url has no default here or in ToWebviewAction, so every webview action must name it.
         * title, from and authenticationNeeded fall back to null, null and false.
         */
        fun toWebview(
            url: String?,
            title: String? = null,
            from: String? = null,
            authenticationNeeded: Boolean = false
        ): NavDirections = ToWebviewAction(
                url = url,
        title = title,
        from = from,
        authenticationNeeded = authenticationNeeded
        )
    }
}
