package app.injection2;

import dagger.internal.Factory;


/**
 * Static provider that returns the presenter PresenterFactory.INSTANCE builds for the given view.
 */
public final class ActivityComponentFactory implements Factory<BrirotiaPresenter> {
    private final javax.inject.Provider<BrirotiaView> viewProvider;

    public ActivityComponentFactory(javax.inject.Provider<BrirotiaView> viewProvider) {
      this.viewProvider = viewProvider;
    }

    @Override
    public BrirotiaPresenter get() {
      return provideActivityComponent(viewProvider.get());
    }

    public static ActivityComponentFactory create(javax.inject.Provider<BrirotiaView> viewProvider) {
      return new ActivityComponentFactory(viewProvider);
    }


    public static BrirotiaPresenter provideActivityComponent(BrirotiaView view){
        return dagger.internal.Preconditions.checkNotNullFromProvides(PresenterFactory.INSTANCE.createPresenter(view));
    }

}
