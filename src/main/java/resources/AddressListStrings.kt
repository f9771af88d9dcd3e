/*
 * Upper-case constants grouped as an empty-state triple, an error-state triple, two button labels
 * and the list title.
 */
package resources

/**
 * Texts of the address list: its header, and its empty and error screens.
 */
object AddressListStrings {
    val ADDRESS_LIST_EMPTY_TITLE = R.string.address_list_empty_title
    val ADDRESS_LIST_EMPTY_SUBTITLE = R.string.address_list_empty_subtitle
    val ADDRESS_LIST_EMPTY_DESCRIPTION = R.string.address_list_empty_description
    val ADDRESS_LIST_ERROR_TITLE = R.string.address_list_error_title
    val ADDRESS_LIST_ERROR_SUBTITLE = R.string.address_list_error_subtitle
    val ADDRESS_LIST_ERROR_DESCRIPTION = R.string.address_list_error_description
    /**
     * The Kotlin names may change freely, but each R reference must match its resource's name
     * exactly.
     */
    val K7_BTN_ADD_ADRESS = R.string.k7_btn_add_adress
    val K7_BTN_RETRY = R.string.k7_btn_retry
    val ADDRESS_LIST_ADDRESS_LIST_TITLE = R.string.address_list_address_list_title
}
