/*
 * Gates a destination behind sign-in. On creation it asks the permission checker and either
 * navigates straight to the subclass's directions or starts the sign-in activity through a
 * launcher registered in onAttach. The sign-in result drives the same navigation on RESULT_OK, or
 * pops this fragment off the back stack on RESULT_CANCELED.
 */
package com.seltaro.galbeza.tech.core.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import app.base.ui.PermissionChecker

abstract class AuthGateFragment : HiltBaseFragment() {

    /**
     * Must be assigned before onCreate runs, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authenticatedUserUseCase: PermissionChecker

    lateinit var launcherSignInActivity: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering here, before the fragment is created, means the launcher already exists when
        // onCreate launches sign-in.
        launcherSignInActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSignInResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (authenticatedUserUseCase.hasPermissions()) {
            navigateAfterAuth()
        } else if (savedInstanceState == null) {
            ActivitiesConstant.User.launchSignInActivity(launcherSignInActivity, requireContext())
        }
    }

    private fun onSignInResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> navigateAfterAuth()
            // Any other result code leaves the fragment where it is.
            Activity.RESULT_CANCELED -> findNavController().popBackStack()
        }
    }

    fun navigateAfterAuth() {
        findNavController().navigateToDirection(getNavGraph())
    }

    internal abstract fun getNavGraph(): NavDirections
}
