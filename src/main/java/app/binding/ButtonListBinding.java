/*
 * Holds typed references to the views of one inflated layout: a root ConstraintLayout with a
 * button, a label, a RecyclerView and a nested panel. inflate builds the view tree from
 * LayoutResources.buttonListLayoutId and hands it to bind. bind looks up each child by its
 * NavActionIds id and creates the binding only after every lookup succeeds, so a constructed
 * instance has every field set. If the layout lacks any of the four ids, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import inject.LayoutResources;
import app.inject.NavActionIds;

public final class ButtonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout panel;

  /**
   * Arguments follow the lookup order in bind, not the field order. rootView and panel share a
   * type, so swapping them would still compile.
   */
  public ButtonListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout panel,
      @NonNull TextView labelView) {
    this.root = rootView;
    this.button = button;
    this.labelView = labelView;
    this.recyclerView = recyclerView;
    this.panel = panel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is a separate step below, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(LayoutResources.buttonListLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = NavActionIds.buttonId;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = NavActionIds.buttonListRecyclerViewId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = NavActionIds.buttonListPanelId;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = NavActionIds.descriptionViewId;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout shows up as a ClassCastException rather than a missing-id error.
      return new ButtonListBinding((ConstraintLayout) rootView, button, recyclerView, panel,
          labelView);
    }
    // id still holds the lookup that failed; for example, if the button and list are found but the
    // panel is not, the message names the panel id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
