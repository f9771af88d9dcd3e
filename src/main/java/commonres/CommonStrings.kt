package commonres

import resources.R

/**
 * Shared string ids of the contact buttons.
 */
object CommonStrings {
    val callStore = R.string.call_store
    val sendMail = R.string.send_mail
    val contactForm = R.string.contact_form
    val socialNetworkFormat = R.string.social_network_format
}
