package forceupdate

import io.reactivex.Completable

/**
 * Checks whether the installed version must be updated before the app can be used.
 */
interface ForceUpdateManager {
    fun checkForceUpdate(): Completable
}
