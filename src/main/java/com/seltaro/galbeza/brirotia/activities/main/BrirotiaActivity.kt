/*
 * Hosts the main Brirotia screen: onCreate takes the NavController from the navigation host
 * fragment and exposes it through the view interface. Layout inflation and progress hiding go
 * through the generated Hilt base class hooks.
 */
package com.seltaro.galbeza.brirotia.activities.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityBrirotiaBinding
import app.brirotia.di.Ids
import dagger.hilt.android.AndroidEntryPoint
import app.brirotia.BrirotiaPresenter
import app.brirotia.BrirotiaView

@AndroidEntryPoint
internal class BrirotiaActivity :
    Hilt_BrirotiaActivity<BrirotiaPresenter, ActivityBrirotiaBinding>(),
    BrirotiaView {

    override lateinit var navController: NavController

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The cast throws if the layout has no NavHostFragment under this id.
        val nav = supportFragmentManager.findFragmentById(Ids.nav_host_fragment) as NavHostFragment
        navController = nav.navController
    }

    override fun createBinding(): ActivityBrirotiaBinding = 
        ActivityBrirotiaBinding.inflate(layoutInflater)

    override fun hideProgress() = hideLoader()
}
