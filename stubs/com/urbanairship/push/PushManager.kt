// Stand-in for the push SDK's push manager (not served by the registry): the user opt-in flag.
package com.urbanairship.push

class PushManager {

    @Volatile
    var userNotificationsEnabled = false
}
