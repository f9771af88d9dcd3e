package brirotia;

import com.seltaro.galbeza.brirotia.fragments.technical.TechnicalErrorFragment;

/**
 * Cast target in Hilt_TechnicalErrorFragment.inject. The component must implement it.
 */
public interface TechnicalErrorView {
    void inject(TechnicalErrorFragment fragment);
}
