/*
 * Binds a card layout whose root is itself a MaterialCardView holding a title, an icon and a
 * subtitle. inflate builds the tree from LayoutResources.materialCardLayoutId and passes it to
 * bind. bind casts the root, finds the three children by their NavActionIds ids, and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import inject.LayoutResources;
import app.inject.NavActionIds;

public final class MaterialCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  /**
   * Same object as root, because the constructor receives the cast root twice.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * titleView and subtitleView are both TextView, so passing them in swapped positions still
   * compiles.
   */
  public MaterialCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView titleView,
      @NonNull ImageView iconView, @NonNull TextView subtitleView) {
    this.root = rootView;
    this.cardView = cardView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static MaterialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.materialCardLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    MaterialCardView cardView = (MaterialCardView) rootView;
    // The root is cast before the lookup block, so a root that is not a card throws a
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = NavActionIds.cardTitleViewId;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = NavActionIds.cardIconViewId;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // descriptionViewId is the same id ButtonListBinding uses for its label.
      id = NavActionIds.descriptionViewId;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new MaterialCardBinding(cardView, cardView, titleView, iconView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
