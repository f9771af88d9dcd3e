/*
 * Modal fragment that reads a RewardedAction from its arguments and renders it with the Compose
 * RewardedActionScreen. Closing dismisses the fragment, and a chosen action is passed to the
 * presenter. Arguments must be set through newInstance, because onViewCreated requires them.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal.reward

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import cardbinding.RewardedActionModalBinding
import com.seltaro.galbeza.user.model.MarketingVoucherData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardedActionModalFragment :
    Hilt_RewardedActionModalFragment<RewardedActionPresenter, RewardedActionModalBinding>(),
    RewardedActionView {
    /**
     * The container and attachParent arguments are ignored; inflation uses the fragment's own
     * layoutInflater.
     */
    override fun createBinding(container: ViewGroup?, attachParent: Boolean): RewardedActionModalBinding =
        RewardedActionModalBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On API 33 and later the typed lookup is used; older versions use the untyped call with a
        // safe cast, so a value of another type becomes null.
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ACTION, MarketingVoucherData.RewardedAction::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(ACTION) as? MarketingVoucherData.RewardedAction
            }
        }?.let { action ->
            binding.root.setContent {
                RewardedActionScreen(
                    action = action,
                    close = remember(this) { { dismiss() } },
                    onClick = remember(this) {
                        { actionSelected ->
                            presenter.onActionSelected(actionSelected)
                        }
                    }
                )
            }
        } ?: throw IllegalArgumentException("action mustn't be null")
    }
    companion object {
        fun newInstance(
            action: MarketingVoucherData.RewardedAction,
        ) = RewardedActionModalFragment().also {
            it.arguments = bundleOf(ACTION to action)
        }

        /**
         * Bundle key shared by newInstance and onViewCreated.
         */
        private const val ACTION = "ACTION"
    }
}
