package tutorial;

import com.seltaro.galbeza.brirotia.fragments.tutorial.BrirotiaTutorialFragment;

/**
 * Cast target in Hilt_BrirotiaTutorialFragment.inject. The component must implement it.
 */
public interface RapidscanTutorialInjector {
    void inject(BrirotiaTutorialFragment fragment);
}
