/*
 * Component contract used to inject fields into the tutorial activity.
 */
package com.seltaro.galbeza.brirotia.activities.tutorial;

public interface TutorialActivityInjector {

    void inject(BriroTiaTutorialActivity activity);

}
