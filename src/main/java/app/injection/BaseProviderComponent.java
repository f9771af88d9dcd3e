/*
 * Empty abstract type that merges ApplicationInjector, the manager-init provider's component, a
 * player config provider, and Hilt entry points for fragment context handling and for building the
 * activity-retained component, so one subclass implements them all.
 */
package app.injection;

import com.talrarix.android.app.providers.ManagerInitProvider;

public abstract class BaseProviderComponent implements ApplicationInjector,
        ManagerInitProvider.ManagerComponent,
        com.seltaro.galbeza.tech.medialoader.views.BrightcovePlayer.ConfigProvider,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
