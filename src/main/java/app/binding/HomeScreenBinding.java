/*
 * Binds the largest layout here: a root ConstraintLayout with a toolbar, three buttons, two
 * RecyclerViews, five text views, an image and two nested ConstraintLayouts. inflate builds the
 * tree from LayoutResources.homeScreenLayoutId and hands it to bind. bind resolves fourteen
 * children one at a time through NavActionIds and constructs the binding only when every lookup
 * succeeds. getRoot and getView return the same root object, and every other view is a public
 * final field fixed at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inject.LayoutResources;
import app.inject.NavActionIds;

public final class HomeScreenBinding implements ViewBinding, app.view.ViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button actionButton;

  /**
   * captionView and subtitleView are AppCompatTextView, while titleView, footerView and statusView
   * are plain TextView. The local variable type in bind must match the real view, or the
   * assignment fails with a ClassCastException at runtime.
   */
  @NonNull
  public final AppCompatTextView captionView;

  /**
   * listView and recyclerView are two separate lists, found by listViewId and recyclerViewId
   * respectively.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter order matches bind's lookup order. It places three Buttons, two RecyclerViews and
   * several TextView-compatible parameters side by side, so reordering same-typed arguments
   * compiles but wires up the wrong views.
   */
  public HomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull ConstraintLayout panel,
      @NonNull Button actionButton, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView titleView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView captionView, @NonNull AppCompatImageView iconView,
      @NonNull RecyclerView listView, @NonNull TextView footerView, @NonNull TextView statusView,
      @NonNull ConstraintLayout contentLayout) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.captionView = captionView;
    this.listView = listView;
    this.footerView = footerView;
    this.iconView = iconView;
    this.panel = panel;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
    this.subtitleView = subtitleView;
    this.contentLayout = contentLayout;
    this.secondaryButton = secondaryButton;
    this.titleView = titleView;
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
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent, so nothing is attached and no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, the call fails at addView.
    View root = inflater.inflate(LayoutResources.homeScreenLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in constructor order and the first absent id wins. For example, if the primary
      // and secondary buttons are present but the panel is not, the exception names panelId.
      id = NavActionIds.primaryButtonId;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = NavActionIds.secondaryButtonId;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = NavActionIds.panelId;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = NavActionIds.actionButtonId;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = NavActionIds.recyclerViewId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = NavActionIds.toolbarId;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = NavActionIds.titleViewId;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = NavActionIds.subtitleViewId;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = NavActionIds.captionViewId;
      AppCompatTextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = NavActionIds.iconViewId;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = NavActionIds.listViewId;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = NavActionIds.footerViewId;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = NavActionIds.statusViewId;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = NavActionIds.contentLayoutId;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast only once all fourteen children exist.
      return new HomeScreenBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          panel, actionButton, recyclerView, toolbar, titleView, subtitleView, captionView,
          iconView, listView, footerView, statusView, contentLayout);
    }
    // getResourceName turns the int id into its resource name for the message. It throws its own
    // exception if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
