package di;

import com.seltaro.galbeza.nomenclature.activities.NomenclatureActivity;

public interface NomenclatureActivityInjector {
    /**
     * Cast target of generatedComponent() in Hilt_NomenclatureActivity.inject. It is called at
     * most once per activity instance.
     */
    void inject(NomenclatureActivity activity);
}
