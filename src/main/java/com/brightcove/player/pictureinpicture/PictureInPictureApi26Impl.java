/*
 * Wraps creation of a platform RemoteAction from an icon, title, content description and pending
 * intent in one static call.
 */
package com.brightcove.player.pictureinpicture;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public final class PictureInPictureApi26Impl {
  public static RemoteAction createRemoteAction(Icon icon, CharSequence title, CharSequence contentDescription, PendingIntent intent) {
    return new RemoteAction(icon, title, contentDescription, intent);
  }
}
