package commonresources

import resources.R

/**
 * Shared string ids by the names the code uses.
 */
object CommonStringIds {
    val infoTitle = R.string.info_title
    val infoMessage = R.string.info_message
    val infoButton = R.string.info_button
}
