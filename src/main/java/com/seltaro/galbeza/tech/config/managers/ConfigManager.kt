package com.seltaro.galbeza.tech.config.managers

/**
 * Reads remote config values and the locally stored tutorial flag. Overrides cannot redeclare
 * default arguments, so the defaults here also apply to calls made through implementations.
 */
interface ConfigManager {

    /**
     * Stores whether the tutorial should be shown.
     */
    fun setShowTutorial(value: Boolean)

    /**
     * Return Firebase Config Values for the specified field. If it is empty, it will return `defaultValue`
     */
    fun getConfigField(configField: String, defaultValue: String = ""): String

    /**
     * Returns the URL stored in the specified field.
     */
    fun getConfigUrl(urlField: String): String

    /**
     * return a list of strings from the specified Firebase Field
     */
    fun getListValue(field: String, defaultValue: List<String> = listOf()): List<String>

    /**
     * Return boolean value from Firebase Remote Config
     */
    fun getBooleanValue(field: String): Boolean

    /**
     * Whether the tutorial should be shown.
     */
    fun shouldShowTutorial(): Boolean

    /**
     * Handle Firebase Remote Config fetching where it need to be done.
     *
     * @param callBack the result of the operation to execute on complete
     */
    fun fetchConfig(callBack: (Boolean) -> Unit = {})

    /**
     * Whether the list stored in [field] contains [value] or "all".
     */
    fun isEnabledFor(field: String, value: String): Boolean

    /**
     * Empty companion, so extension functions can be declared on ConfigManager.Companion.
     */
    companion object
}
