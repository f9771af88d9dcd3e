package app.injection;

/**
 * Abstract. The concrete subclass must supply every method that the listed interfaces declare.
 */
public abstract class BaseHiltComponent implements hiltcomponents.RetainedLevelComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2,
        hiltinternal.GeneratedComponentMarker {
}
