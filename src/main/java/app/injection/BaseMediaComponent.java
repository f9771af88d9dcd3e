/*
 * Empty abstract type joining Hilt's view-model component with its view-model factory entry point.
 */
package app.injection;

public abstract class BaseMediaComponent implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
