/*
 * Component contract that injects fields into the user information activity.
 */
package com.seltaro.galbeza.brirotia.activities.user_info;

public interface UserInformationActivityInjector {

    void inject(BriroTiaUserInformationActivity activity);

}
