/*
 * Builds the navigation actions that leave the node screen. Each nested data class pairs an action
 * id from NavActionIds with an arguments Bundle, and that Bundle is rebuilt on every read. The
 * companion functions are the entry points and fill in default values.
 */
package com.seltaro.galbeza.nomenclature.fragments.node

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.inject.NavActionIds
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so callers reach the actions only
 * through the nested classes or the companion functions.
 */
class NodeFragmentDirections private constructor() {
  public data class NodeToLoader(
    public val nomenclatureUi: NomenclatureUi? = null,
    public val id: String? = null,
    public val url: String? = null,
  ) : NavDirections {
    override public val actionId: Int = NavActionIds.actionNodeToLoader

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The runtime type check picks putParcelable or putSerializable. If NomenclatureUi is
        // neither type, the "nomenclatureUi" key is never written. A null value is still stored
        // under the key when the check passes.
        if (Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java)
            ) {
          result.putParcelable("nomenclatureUi", this.nomenclatureUi as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
          result.putSerializable("nomenclatureUi", this.nomenclatureUi as Serializable?)
        }
        result.putString("id", this.id)
        result.putString("url", this.url)
        return result
      }
  }

  public data class NodeToNode(
    public val nomenclatureUi: NomenclatureUi? = null,
    public val seeAll: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int = NavActionIds.actionNodeToNode

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java)
            ) {
          result.putParcelable("nomenclatureUi", this.nomenclatureUi as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
          result.putSerializable("nomenclatureUi", this.nomenclatureUi as Serializable?)
        }
        // seeAll is always written, so the key is present even when the value is the default
        // false.
        result.putBoolean("seeAll", this.seeAll)
        return result
      }
  }

  /**
   * Unlike the other actions, this constructor has no defaults. toNodeToWebview supplies null
   * titles and a false authenticationNeeded flag.
   */
  public data class NodeToWebview(
    public val url: String?,
    public val title: String?,
    public val from: String?,
    public val authenticationNeeded: Boolean,
  ) : NavDirections {
    override public val actionId: Int = NavActionIds.actionNodeToWebview

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putString("from", this.from)
        result.putBoolean("authenticationNeeded", this.authenticationNeeded)
        return result
      }
  }

  public companion object {
    /**
     * Every argument defaults to null, so toNodeToLoader() still writes the "id" and "url" keys,
     * each holding null.
     */
    public fun toNodeToLoader(
      nomenclatureUi: NomenclatureUi? = null,
      id: String? = null,
      url: String? = null,
    ): NavDirections = NodeToLoader(nomenclatureUi, id, url)

    /**
     * This factory declares no defaults, so both arguments must be given even though NodeToNode
     * itself has defaults.
     */
    public fun toNodeToNode(nomenclatureUi: NomenclatureUi?, seeAll: Boolean): NavDirections =
        NodeToNode(nomenclatureUi, seeAll)

    public fun toNodeToWebview(
      url: String?,
      title: String? = null,
      from: String? = null,
      authenticationNeeded: Boolean = false,
    ): NavDirections = NodeToWebview(url, title, from, authenticationNeeded)
  }
}
