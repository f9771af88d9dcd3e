package app.injection2;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

public final class FragmentComponentFactory implements Factory<BrirotiaFragment> {
    /**
     * Static provider that returns PresenterFactory.INSTANCE's BrirotiaFragment view of the given
     * fragment.
     */
    public static BrirotiaFragment provideFragmentComponent(Fragment view){
        return dagger.internal.Preconditions.checkNotNullFromProvides(PresenterFactory.INSTANCE.asBrirotiaFragment(view));
    }
}
