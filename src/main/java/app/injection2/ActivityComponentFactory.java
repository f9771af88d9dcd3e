package app.injection2;

import dagger.internal.Factory;

/**
 * Static provider that returns the presenter PresenterFactory.INSTANCE builds for the given view.
 */
public final class ActivityComponentFactory implements Factory<BrirotiaPresenter> {

    public static BrirotiaPresenter provideActivityComponent(BrirotiaView view){
        return dagger.internal.Preconditions.checkNotNullFromProvides(PresenterFactory.INSTANCE.createPresenter(view));
    }

}
