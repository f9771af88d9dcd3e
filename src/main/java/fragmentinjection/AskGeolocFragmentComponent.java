package fragmentinjection;

import com.seltaro.galbeza.onboarding.fragments.askgeoloc.AskGeolocFragment;

// Injects the dependencies of the fragment that asks for the user's location.
public interface AskGeolocFragmentComponent {
    /**
     * Called from Hilt_AskGeolocFragment.inject, at most once per fragment instance.
     */
    void injectFragment(AskGeolocFragment fragment);
}
