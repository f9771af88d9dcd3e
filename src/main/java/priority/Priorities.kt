package priority

import resources.R

/**
 * Labels of an address's priority, as string resource ids.
 */
object Priorities {
    val DEFAULT = R.string.address_priority_default
}
