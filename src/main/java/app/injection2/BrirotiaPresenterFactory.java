/*
 * Supplies a BrirotiaPresenter for injection. get reads the BrirotiaView from its provider on each
 * call and passes it to the static method. That method rejects a null result from PresenterFactory
 * with a NullPointerException.
 */
package app.injection2;

import dagger.internal.Factory;


/**
 * Static provider that returns the presenter PresenterFactory.INSTANCE builds for the given view.
 */
public final class BrirotiaPresenterFactory implements Factory<BrirotiaPresenter> {
    /**
     * The view is read from this provider on every get, never cached in the factory.
     */
    private final javax.inject.Provider<BrirotiaView> viewProvider;

    public BrirotiaPresenterFactory(javax.inject.Provider<BrirotiaView> viewProvider) {
      this.viewProvider = viewProvider;
    }

    @Override
    public BrirotiaPresenter get() {
      return provideBrirotiaPresenter(viewProvider.get());
    }

    public static BrirotiaPresenterFactory create(javax.inject.Provider<BrirotiaView> viewProvider) {
      return new BrirotiaPresenterFactory(viewProvider);
    }


    public static BrirotiaPresenter provideBrirotiaPresenter(BrirotiaView view){
        return dagger.internal.Preconditions.checkNotNullFromProvides(PresenterFactory.INSTANCE.createPresenter(view));
    }

}
