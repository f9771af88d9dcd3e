/*
 * Binds a layout whose root ConstraintLayout holds a close button, a MozaicNotification and a text
 * label. inflate builds the tree from LayoutResources.notificationLayoutId and hands it to bind.
 * bind finds the three children in order and throws a NullPointerException naming the first
 * missing id; otherwise it casts the root and builds the binding. getRoot and getView both return
 * the same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltaro.galbeza.designsytem.MozaicNotification;
import com.seltaro.galbeza.tech.core.views.ImageButtonApp;

import inject.LayoutResources;
import app.inject.NavActionIds;

public final class NotificationBinding implements ViewBinding, app.view.ViewProvider {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is the same ImageButtonApp view type that ImageButtonBinding binds, here found under
   * closeButtonId.
   */
  @NonNull
  public final ImageButtonApp closeButton;

  @NonNull
  public final MozaicNotification notification;

  @NonNull
  public final TextView labelView;

  public NotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButtonApp closeButton, @NonNull MozaicNotification notification,
      @NonNull TextView labelView) {
    this.root = rootView;
    this.closeButton = closeButton;
    this.notification = notification;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @Override
  @NonNull
  public ConstraintLayout getView() {
    return root;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(LayoutResources.notificationLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // If the close button is present but the notification view is not, id holds notificationId
      // when the block exits, and that id's name appears in the message.
      id = NavActionIds.closeButtonId;
      ImageButtonApp closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = NavActionIds.notificationId;
      MozaicNotification notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = NavActionIds.labelViewId;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type never hides a
      // missing child.
      return new NotificationBinding((ConstraintLayout) rootView, closeButton, notification,
          labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
