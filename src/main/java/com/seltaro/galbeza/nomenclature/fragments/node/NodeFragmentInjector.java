package com.seltaro.galbeza.nomenclature.fragments.node;

public interface NodeFragmentInjector {
    /**
     * Cast target of L2() in Hilt_NodeFragment.injectIfNecessary. It is called at most once per
     * fragment instance.
     */
    void injectNodeFragment(NodeFragment fragment);
}
