/*
 * Parcelable redirection target whose id, url, type and action are all mutable and nullable, with
 * action defaulting to null.
 */
package com.seltaro.galbeza.deeplinking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Redirection(var id: String?, var url: String?, var type: RedirectionType?, var action: String? = null) : Parcelable {

    companion object {
        const val ACTION_FROM_CAMERA = "action_from_camera"
    }

}
