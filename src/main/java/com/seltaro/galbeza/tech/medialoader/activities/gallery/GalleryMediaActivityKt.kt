/*
 * Entry points that open the gallery from another screen, either without a result or through an
 * ActivityResultLauncher. Both put the item and origin under the extra keys GalleryMediaActivity
 * reads, then apply the gallery transition. With a null activity nothing is launched and the call
 * returns null; otherwise it returns Unit.
 */
@file:JvmName("GalleryMediaActivityKt")

package com.seltaro.galbeza.tech.medialoader.activities.gallery

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.medialoader.model.GalleryOrigin
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import media.di.TransitionAnimations

fun Activity?.launchGallery(data: GalleryItemUi, origin: GalleryOrigin): Unit? {
    return this?.let {
        ActivitiesConstant.TechMediaLoader.startGalleryMediaActivity(it) {
            putExtra("arg_media_list", data)
            putExtra("arg_media_origin", origin)
        }
        it.overridePendingTransition(TransitionAnimations.enterAnim, TransitionAnimations.exitAnim)
    }
}

/**
 * The launcher is passed along so that the result set by finishWithResult reaches the callback
 * that registered it.
 */
fun ActivityResultLauncher<Intent>.launchGalleryForResult(activity: Activity?, data: GalleryItemUi, origin: GalleryOrigin): Unit? {
    return activity?.let {
        ActivitiesConstant.TechMediaLoader.launchGalleryMediaActivity(this, it) {
            putExtra("arg_media_list", data)
            putExtra("arg_media_origin", origin)
        }
        it.overridePendingTransition(TransitionAnimations.enterAnim, TransitionAnimations.exitAnim)
    }
}
