package app.injection2;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;

public final class FragmentComponentFactory implements b_2<BrirotiaFragment> {
    /**
     * Static provider that returns PresenterFactory.INSTANCE's BrirotiaFragment view of the given
     * fragment.
     */
    public static BrirotiaFragment provideFragmentComponent(Fragment view){
        return dagger.internal.c_2.d(PresenterFactory.INSTANCE.asBrirotiaFragment(view));
    }
}
