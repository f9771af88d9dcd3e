package com.seltaro.galbeza.nomenclature.fragments.node;

public interface NodeFragmentInjector {
    /**
     * Cast target of generatedComponent() in Hilt_NodeFragment.injectIfNecessary. It is called at most once per
     * fragment instance.
     */
    void injectNodeFragment(NodeFragment fragment);
}
