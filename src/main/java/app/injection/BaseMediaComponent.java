package app.injection;

/**
 * Abstract. The concrete subclass implements the view-model factories entry point listed here.
 */
public abstract class BaseMediaComponent implements hiltcomponents.ViewModelLevelComponent,
        hiltlifecycle.ViewModelFactoryEntryPoints.FactoriesEntryPoint,
        hiltinternal.GeneratedComponentMarker {
}
