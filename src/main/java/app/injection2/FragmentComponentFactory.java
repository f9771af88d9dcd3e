package app.injection2;

import dagger.internal.Factory;

import androidx.fragment.app.Fragment;


public final class FragmentComponentFactory implements Factory<BrirotiaFragment> {
    private final javax.inject.Provider<Fragment> viewProvider;

    public FragmentComponentFactory(javax.inject.Provider<Fragment> viewProvider) {
      this.viewProvider = viewProvider;
    }

    @Override
    public BrirotiaFragment get() {
      return provideFragmentComponent(viewProvider.get());
    }

    public static FragmentComponentFactory create(javax.inject.Provider<Fragment> viewProvider) {
      return new FragmentComponentFactory(viewProvider);
    }

    /**
     * Static provider that returns PresenterFactory.INSTANCE's BrirotiaFragment view of the given
     * fragment.
     */
    public static BrirotiaFragment provideFragmentComponent(Fragment view){
        return dagger.internal.Preconditions.checkNotNullFromProvides(PresenterFactory.INSTANCE.asBrirotiaFragment(view));
    }
}
