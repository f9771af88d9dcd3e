/*
 * Hosts the nomenclature navigation graph in a single fragment container. onCreate finds the
 * NavHostFragment, keeps its controller in navController, and then sets the graph. The start
 * arguments come from the NomenclatureUi read out of the launching intent.
 */
package com.seltaro.galbeza.nomenclature.activities

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.seltaro.galbeza.nomenclature.R
import com.seltaro.galbeza.nomenclature.fragments.loader.NomenclatureLoaderFragmentArgs
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import contract.NomenclatureView
import contract.NomenclatureViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentHostBinding

@AndroidEntryPoint
class NomenclatureActivity: Hilt_NomenclatureActivity<NomenclatureViewModel, FragmentHostBinding>(), NomenclatureView {

    /**
     * This is assigned in onCreate. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // retrieve our root navController
        val rootFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = rootFragment.navController

        // setup the activity
        with(rootFragment.navController) {
            // The intent's NomenclatureUi becomes the start destination's arguments. A missing
            // extra is passed on as null rather than stopping the setup.
            setGraph(R.navigation.nomenclatureGraph, NomenclatureLoaderFragmentArgs(getNomenclatureUi()).toBundle())
        }
    }

    fun getNomenclatureUi(): NomenclatureUi? {
        // Returns null when the launching intent carries no extra under this key.
        return intent.getParcelableExtra("arg-nomenclature-activity")
    }

    override fun createBinding(): FragmentHostBinding {
        return FragmentHostBinding.inflate(layoutInflater)
    }
}
