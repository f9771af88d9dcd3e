/*
 * Marks the main screen's view contract, adding nothing beyond MainScreenView.
 */
package com.talrarix.android.app.activities.main

internal interface MainView : MainScreenView
