/*
 * Concrete Hilt-injected main activity bound to MainPresenter and MainView.
 */
package com.talrarix.android.app.activities.main

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class MainProdActivity : Hilt_MainProdActivity<MainPresenter>(), MainView
