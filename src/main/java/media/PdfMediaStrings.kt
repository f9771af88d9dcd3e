package media

/**
 * String ids of the PDF viewer.
 */
object PdfMediaStrings {
    val NO_VIEWER_ERROR = R.string.pdf_no_viewer_error
    val PAGE_COUNT_FORMAT = R.string.pdf_page_count_format
    val PAGE_FORMAT = R.string.pdf_page_format
}
