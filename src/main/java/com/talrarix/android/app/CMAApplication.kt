/*
 * Application entry class for which Hilt generates the dependency injection setup.
 */
package com.talrarix.android.app

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class CMAApplication : Hilt_CMAApplication()
