/*
 * Abstract type with an empty body that only gathers Hilt's activity-retained component and its
 * lifecycle and activity-builder entry points into one type.
 */
package app.injection;

public abstract class BaseHiltComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
