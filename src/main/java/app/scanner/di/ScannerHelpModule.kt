/*
 * Hilt bindings for the scanner help screen, installed per activity. They cover the activity cast
 * and the view model, which receives the help view, the NFC feature and the environment manager.
 */
package app.scanner.di

import android.app.Activity
import com.seltaro.galbeza.scanner.help.ScannerHelpActivity
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import scan.ScanNfcFeature

@Module
@InstallIn(ActivityComponent::class)
object ScannerHelpModule {

    /**
     * If the activity in this component is not a ScannerHelpActivity, the cast throws
     * ClassCastException.
     */
    @Provides
    fun provideActivity(activity: Activity): ScannerHelpActivity = activity as ScannerHelpActivity

    @Provides
    fun provideViewModel(
        view: ScannerHelpView,
        feature: ScanNfcFeature,
        environmentManager: EnvironmentManager
    ): ScannerHelpViewModel = ScannerHelpViewModel(view, feature, environmentManager)
}
