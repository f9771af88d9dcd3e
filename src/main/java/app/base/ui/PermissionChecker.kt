package app.base.ui

/**
 * Interface for activities & fragments that are able to validate permissions have been accepted
 */
interface PermissionChecker {

    /**
     * @return true if and only if required permissions have been accepted, false else
     */
    fun hasPermissions(): Boolean
}
