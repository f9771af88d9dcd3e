package searchitems

/**
 * A row of the autocomplete list: a section title, or a suggestion that navigates when clicked.
 */
sealed class SearchListItem {
    data class SectionHeader(val title: String) : SearchListItem()

    data class SearchSuggestion(val label: String, val navigation: SearchItem) : SearchListItem()
}
