/*
 * Maps the store screens' string resources to properties. Each schedule wording comes as a plain
 * id and a WithHeader id, so a caller picks one of the pair for the open-with-break, open or
 * closed case.
 */
package storeresources

/**
 * String ids of the store schedule messages (ScheduleElementExtKt).
 */
object StoreStrings {
    val scheduleOpenWithBreak = R.string.schedule_open_with_break
    val scheduleOpenWithBreakWithHeader = R.string.schedule_open_with_break_with_header
    val scheduleOpen = R.string.schedule_open
    val scheduleOpenWithHeader = R.string.schedule_open_with_header
    val scheduleClosed = R.string.schedule_closed
    val scheduleClosedWithHeader = R.string.schedule_closed_with_header
    val servicesTitle = R.string.services_title
    val contactSectionTitle = R.string.contact_section_title
    val confirmation_snackbar_message = R.string.confirmation_snackbar_message
}
