package com.seltaro.galbeza.store.activities.productonmap;

public interface ProductOnMapComponent {

    /**
     * Hilt_ProductOnMapActivity casts generatedComponent() to this type and calls this once.
     */
    void injectActivity(ProductOnMapActivity activity);

}
