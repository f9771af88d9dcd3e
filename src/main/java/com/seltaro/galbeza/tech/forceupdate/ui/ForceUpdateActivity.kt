/*
 * Shows a screen that cannot be left with the back button; tapping its blocking message opens the
 * store link carried in the launching intent's "ARG_STORE_LINK" extra in whatever app handles an
 * ACTION_VIEW of that address.
 */
package com.seltaro.galbeza.tech.forceupdate.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import databinding.ForceUpdateBinding
import presentation.ForceUpdateView
import presentation.ForceUpdateViewModel

@AndroidEntryPoint
class ForceUpdateActivity : Hilt_ForceUpdateActivity<ForceUpdateViewModel, ForceUpdateBinding>(), ForceUpdateView {

    override fun createBinding(): ForceUpdateBinding {
        return ForceUpdateBinding.inflate(layoutInflater)
    }

    /**
     * Always null, so this screen exposes no navigation controller.
     */
    override val navController: NavController?
        get() = null

    // Back presses are ignored so this screen cannot be dismissed.
    override fun onBackPressed() {
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the binding or the view is null, no listener is set and the message does nothing when
        // tapped.
        binding?.blockingMessageView?.setOnClickListener {
            openStoreLink(it)
        }
    }

    private fun openStoreLink(view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The address is read from the intent that started this activity, not from the new view
        // intent built above.
        intent.data = Uri.parse(getIntent().getStringExtra("ARG_STORE_LINK"))
        startActivity(intent)
    }

}
