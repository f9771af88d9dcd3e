package com.seltaro.galbeza.nomenclature.fragments.loader;

public interface NomenclatureLoaderFragmentInjector {
    /**
     * Cast target of generatedComponent() in Hilt_NomenclatureLoaderFragment.injectIfNecessary. It receives the
     * fragment as NomenclatureLoaderFragment.
     */
    void injectNomenclatureLoaderFragment(NomenclatureLoaderFragment fragment);
}
