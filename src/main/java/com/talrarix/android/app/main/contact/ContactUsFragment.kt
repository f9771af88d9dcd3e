/*
 * Renders the contact screen from the presenter's state and routes its clicks. Retry fetches the
 * content again through the presenter. An FAQ action is tracked first, then run only if it maps to
 * a click handler for the activity. A contact entry tracks its analytics label when one is
 * present, then opens a web view, an email composer or a phone call according to its contact type.
 */
package com.talrarix.android.app.main.contact

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.talrarix.android.app.main.contact.ui.ContactUsGraph
import com.seltaro.galbeza.store.model.ContactType
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.navigation.callPhone
import dagger.hilt.android.AndroidEntryPoint
import app.injection.StringIds

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment<ContactUsState, ContactUsPresenter>(), ContactUsView {

    @Composable
    override fun Content(state: ContactUsState) {
        ContactUsGraph(
            state = state,
            onRetryClicked = { presenter.fetchContent() },
            onActionClick = { action, type ->
                presenter.trackFaqClick(action, type)
                action.mapToOnClick(requireActivity())?.invoke()
            },
            onContactClick = { contactUrl ->
                contactUrl.analyticsLabel?.also { presenter.trackStoreClick(it) }
                when (contactUrl.typeEnum) {
                    // Web contacts open in the in-app web view, titled with the contact-us string,
                    // with defaults for the other arguments. Contact types not listed here do
                    // nothing.
                    ContactType.WEB -> findNavController().navigateToDirection(
                        ContactUsDirections.toWebviewAction(contactUrl.value, getString(StringIds.contactUsTitle)),
                    )
                    ContactType.MAIL -> presenter.sendEmail(requireContext(), contactUrl.value)
                    ContactType.PHONE -> callPhone(requireContext(), contactUrl.value)
                    else -> {
                    }
                }
            },
        )
    }
}
