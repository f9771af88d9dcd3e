/*
 * Fetches a CheckUpdate from the customization service and pipes it through manageForceUpdate,
 * which opens the update screen as a side effect inside map. checkForceUpdate drops the resulting
 * boolean, so callers only see completion or the original error.
 */
package com.seltaro.galbeza.tech.forceupdate.manager.impl

import android.content.Context
import android.content.Intent
import android.util.Patterns
import android.webkit.URLUtil
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.logs.logs
import com.seltaro.galbeza.tech.customization.models.CheckUpdate
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import customization.CustomizationService
import io.reactivex.Completable
import io.reactivex.SingleTransformer
import forceupdate.ForceUpdateManager
import logevents.ForceUpdateLogEvent

class ForceUpdateManagerImpl(
    private val context: Context,
    private val customizationService: CustomizationService,
) : ForceUpdateManager {

    override fun checkForceUpdate(): Completable =
        customizationService.get().compose(manageForceUpdate()).ignoreElement()

    // Logs load errors and opens the force-update screen when an update is required and the store link is a valid web URL.
    fun manageForceUpdate(): SingleTransformer<CheckUpdate, Boolean> = SingleTransformer { source ->
        source
            .doOnError { error -> CustomerMobileSDK.logs.logWarning(ForceUpdateLogEvent.Failure(error)) }
            .map { checkUpdate ->
                if (checkUpdate.forceUpdate) {
                    // isValidUrl returns false for null, so the || short-circuits before !! can
                    // throw; the link must also match the web URL pattern.
                    if (!URLUtil.isValidUrl(checkUpdate.storeLink) || !Patterns.WEB_URL.matcher(checkUpdate.storeLink!!).matches()) {
                        CustomerMobileSDK.logs.logWarning(ForceUpdateLogEvent.InvalidStoreLink(checkUpdate.storeLink))
                    } else {
                        ActivitiesConstant.TechForceUpdate.startForceUpdateActivity(
                            context,
                        ) {
                            // NEW_TASK is required to start an activity from a non-Activity
                            // Context, and CLEAR_TASK removes the existing stack so the user
                            // cannot go back.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            putExtra("ARG_STORE_LINK", checkUpdate.storeLink)
                        }
                    }
                }
                // Returns the flag even when the link was invalid, so true does not mean the
                // screen opened.
                checkUpdate.forceUpdate
            }
    }
}
