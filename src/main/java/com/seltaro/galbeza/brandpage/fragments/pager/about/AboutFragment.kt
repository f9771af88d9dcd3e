/*
 * Shows one CommunicationContent item in a fragment. newInstance stores the item in the arguments
 * bundle, and getArgument reads it back for the presenter. The presenter then calls showContent,
 * which fills the image, title, description and link views. Each time the fragment resumes, it
 * gives the presenter the click stream of the link view.
 */
package com.seltaro.galbeza.brandpage.fragments.pager.about

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import com.jakewharton.rxbinding2.view.RxView
import com.seltaro.galbeza.brandpage.models.CommunicationContent
import com.seltaro.galbeza.tech.core.extensions.setTextOrHide
import com.seltaro.galbeza.tech.core.extensions.toSpanned
import com.seltaro.galbeza.tech.medialoader.extensions.loadMedia
import dagger.hilt.android.AndroidEntryPoint
import fragmentbinding.AboutBinding

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment<AboutFragmentPresenter, AboutBinding>(), AboutView {

    companion object {
        fun newInstance(details: CommunicationContent): AboutFragment {
            return AboutFragment()
                .apply {
                    this.arguments = Bundle()
                        .apply {
                            // This key must match the one getArgument reads, or the presenter gets
                            // no content.
                            putParcelable("argument_data_ui", details)
                        }
                }
        }
    }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean)
            = AboutBinding.inflate(
        layoutInflater, container, attachParent
    )

    override fun getArgument(): CommunicationContent? = arguments?.run {
        // From API 33 the typed getParcelable is used. Older versions use the untyped call and a
        // safe cast, which yields null if the stored value is of another type.
        if (Build.VERSION.SDK_INT >= 33) {
            getParcelable("argument_data_ui", CommunicationContent::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable<Parcelable>("argument_data_ui") as? CommunicationContent
        }
    }

    override fun showContent(data: CommunicationContent) = binding.run {
        image.loadMedia(data.image)
        title.text = data.title.toSpanned()
        description.text = data.description.toSpanned()
        link.setTextOrHide(data.linkLabel)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once, so each resume gives the presenter a new click
        // stream for the link.
        presenter.bindClicks(RxView.clicks(binding.link))
    }

}
