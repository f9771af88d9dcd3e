/*
 * Describes the user state that is kept on the device: onboarding, tracking refusal, notification
 * and engineering-mode flags, the last login date and the language tag, read through properties
 * and changed through setters.
 */
package com.seltaro.galbeza.tech.core.manager

import java.util.Date

public interface LocalDataManager {

    public val isOnBoardingDone: Boolean

    public val isRefuseAllTracking: Boolean

    public var lastLoginDate: Date?


    public val isEngineeringModeEnabled: Boolean

    public val isNotificationStateChecked: Boolean

    public fun changeOnBoardingDone(onBoardingDone: Boolean)

    public fun setLastLanguageTag(code: String?)
    public fun setNotificationState(checked: Boolean)
    public fun setRefuseAllTracking(value: Boolean)
    public fun setEngineeringMode(enabled: Boolean)
}
