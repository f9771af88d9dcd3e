package commonres

import resources.R

/**
 * Shared drawable ids of the contact buttons.
 */
object CommonDrawables {
    val icCall = R.drawable.ic_call
    val icMail = R.drawable.ic_mail
    val icContactForm = R.drawable.ic_contact_form
}
