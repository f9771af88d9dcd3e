/*
 * Supplies a BrirotiaFragment for injection from a plain androidx Fragment. get reads the Fragment
 * from its provider on each call and hands it to the static provideBrirotiaFragment. That method
 * delegates to PresenterFactory's asBrirotiaFragment and throws NullPointerException if the result
 * is null.
 */
package app.injection2;

import dagger.internal.Factory;

import androidx.fragment.app.Fragment;


public final class PresenterFactory_AsBrirotiaFragmentFactory implements Factory<BrirotiaFragment> {
    /**
     * Typed as the general Fragment, so any narrowing to BrirotiaFragment happens inside
     * PresenterFactory, not here.
     */
    private final javax.inject.Provider<Fragment> viewProvider;

    public PresenterFactory_AsBrirotiaFragmentFactory(javax.inject.Provider<Fragment> viewProvider) {
      this.viewProvider = viewProvider;
    }

    @Override
    public BrirotiaFragment get() {
      return provideBrirotiaFragment(viewProvider.get());
    }

    public static PresenterFactory_AsBrirotiaFragmentFactory create(javax.inject.Provider<Fragment> viewProvider) {
      return new PresenterFactory_AsBrirotiaFragmentFactory(viewProvider);
    }

    /**
     * Static provider that returns PresenterFactory.INSTANCE's BrirotiaFragment view of the given
     * fragment.
     */
    public static BrirotiaFragment provideBrirotiaFragment(Fragment view){
        return dagger.internal.Preconditions.checkNotNullFromProvides(PresenterFactory.INSTANCE.asBrirotiaFragment(view));
    }
}
