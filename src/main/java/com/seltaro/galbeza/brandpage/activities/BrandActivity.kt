/*
 * Builds the brand page's navigation at runtime. onCreate finds or creates a NavHostFragment that
 * fills the content view, then installs a graph with the single "brand" destination and uses the
 * launching intent's extras as its start arguments.
 */
package com.seltaro.galbeza.brandpage.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.seltaro.galbeza.brandpage.fragments.home.BrandFragment

/**
 * The brand page on its own screen (ActivitiesConstant.BrandPage.brandPageIntent): hosts BrandFragment,
 * which reads its arguments ("argumentDataUi") from the intent's extras.
 */
class BrandActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, the fragment manager has already restored the host, so no second host
        // is added. commitNow attaches a new host at once, so its navController is usable on the
        // next line.
        val host = (supportFragmentManager.findFragmentById(android.R.id.content) as? NavHostFragment)
            ?: NavHostFragment().also { h ->
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, h)
                    .setPrimaryNavigationFragment(h)
                    .commitNow()
            }
        val graph = host.navController.createGraph(startDestination = "brand") { fragment<BrandFragment>("brand") }
        // A null extras bundle starts BrandFragment with no arguments.
        host.navController.setGraph(graph, intent.extras)
    }
}
