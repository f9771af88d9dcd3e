package app.injection2;

import dagger.internal.Factory;

import androidx.fragment.app.Fragment;


public final class BrirotiaFragmentFactory implements Factory<BrirotiaFragment> {
    private final javax.inject.Provider<Fragment> viewProvider;

    public BrirotiaFragmentFactory(javax.inject.Provider<Fragment> viewProvider) {
      this.viewProvider = viewProvider;
    }

    @Override
    public BrirotiaFragment get() {
      return provideBrirotiaFragment(viewProvider.get());
    }

    public static BrirotiaFragmentFactory create(javax.inject.Provider<Fragment> viewProvider) {
      return new BrirotiaFragmentFactory(viewProvider);
    }

    /**
     * Static provider that returns PresenterFactory.INSTANCE's BrirotiaFragment view of the given
     * fragment.
     */
    public static BrirotiaFragment provideBrirotiaFragment(Fragment view){
        return dagger.internal.Preconditions.checkNotNullFromProvides(PresenterFactory.INSTANCE.asBrirotiaFragment(view));
    }
}
