package app.injection2;

import dagger.internal.b_2;

/**
 * Static provider that returns the presenter PresenterFactory.INSTANCE builds for the given view.
 */
public final class ActivityComponentFactory implements b_2<BrirotiaPresenter> {

    public static BrirotiaPresenter provideActivityComponent(BrirotiaView view){
        return dagger.internal.c_2.d(PresenterFactory.INSTANCE.createPresenter(view));
    }

}
