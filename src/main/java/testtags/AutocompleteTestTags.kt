package testtags

/**
 * Test tags of the address autocomplete sheet, for UI automation.
 */
class AutocompleteTestTags {
    val closeButton = "autocompleteCloseButton"
    val searchField = "autocompleteSearchField"
}
