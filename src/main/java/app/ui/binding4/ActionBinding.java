/*
 * Holds typed references to the root ConstraintLayout and four required children of the action
 * layout, so callers reach them without repeated id lookups. inflate builds the tree from
 * R.layout.action and hands its root to bind, which looks up each child by id in a fixed order and
 * either builds the holder or throws naming the first id it could not find.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reviews.R;

public final class ActionBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final Button primaryButton;
  public final AppCompatImageView iconImage;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;

  public ActionBinding(ConstraintLayout rootLayout, Button primaryButton,
      AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Each lookup first stores its id in id, so a null result breaks out with that id still set; if
   * primary_button is found but action_icon is not, the message names action_icon and the last two
   * ids are never checked.
   */
  public static ActionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.action_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.action_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root fails here with
      // a ClassCastException instead of the missing-id message.
      return new ActionBinding((ConstraintLayout) rootView, primaryButton, iconImage, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false still lets the parent supply layout params; parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActionBinding.bind(root);
  }
}
