/*
 * Wraps the ShortcutInfo.Builder constructor, returning a new builder for the given context and
 * shortcut id on every call.
 */
package com.seltaro.galbeza.user.commons.managers;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilders {
    public static ShortcutInfo.Builder createShortcutBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
