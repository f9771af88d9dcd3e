package consent.ui

sealed class ConsentItem {
    /**
     * Mutable so the mapper can set the top item after building the rest.
     */
    abstract var isChecked: Boolean
}
