/*
 * Hilt_PushNotificationPermissionFragment casts the fragment component to this type to inject
 * itself.
 */
package com.seltaro.galbeza.tech.notification.ui;

public interface PushNotificationPermissionFragmentInjector {
    void injectFragment(PushNotificationPermissionFragment fragment);
}
