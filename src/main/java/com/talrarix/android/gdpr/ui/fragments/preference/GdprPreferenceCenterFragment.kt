/*
 * Hosts the preference center list and its two buttons, and hands user actions to the presenter.
 * The adapter is built in onCreate from the presenter's cookie policy URL, then attached in
 * onViewCreated. The fromOnBoarding argument chooses the button labels and whether the close
 * button shows.
 */
package com.talrarix.android.gdpr.ui.fragments.preference

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.decoration.SpacingDecoration
import app.ui.binding5.ButtonsRecyclerBinding
import com.seltaro.galbeza.tech.core.extensions.setGone
import consent.ui.ConsentItem
import com.talrarix.android.gdpr_commons.models.BodyItem
import gdpr.R

class GdprPreferenceCenterFragment :
    Hilt_GdprPreferenceCenterFragment<ConsentSettingsPresenter, ButtonsRecyclerBinding>(),
    ConsentSettingsView {

    /**
     * Kept across view recreation, since it is made in onCreate and not in onViewCreated.
     */
    lateinit var adapter: GdprPreferenceCenterAdapter

    val argsLazy: GdprPreferenceCenterFragmentArgs by navArgs()

    /**
     * Called by the presenter; setting items rebinds every row.
     */
    override fun showGroups(items: List<ConsentItem>) {
        adapter.items = items
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = GdprPreferenceCenterAdapter(presenter.cookiePolicyUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.setHasFixedSize(false)
        binding.list.addItemDecoration(SpacingDecoration.create(resources.getDimensionPixelSize(R.dimen.preference_item_spacing)))
        binding.list.adapter = adapter
        // Only BodyItems are saved; the top switch is derived state.
        binding.secondButton.setOnClickListener { presenter.saveSettings(adapter.items.filterIsInstance<BodyItem>()) }
        binding.firstButton.setOnClickListener { presenter.closeView() }
        adapter.linkClickedListener = { link, item -> presenter.onMoreDetailsClicked(link, item) }
        // From onboarding both buttons stay visible; elsewhere the first button is hidden.
        if (argsLazy.fromOnBoarding) binding.secondButton.setText(R.string.accept_and_continue)
        else {
            binding.secondButton.setText(R.string.save_my_choices)
            binding.firstButton.setGone()
        }
    }

    override fun createBinding(container: ViewGroup?, attachToRoot: Boolean) =
        ButtonsRecyclerBinding.inflate(layoutInflater, container, attachToRoot)

}
