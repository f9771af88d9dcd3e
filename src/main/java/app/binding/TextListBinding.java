/*
 * Binds a layout of a root ConstraintLayout containing a RecyclerView and a MaterialTextView.
 * inflate creates the tree from LayoutResources.textListLayoutId and passes it to bind. bind finds
 * both children in order and throws a NullPointerException naming the first missing id. It casts
 * the root only once both children exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import inject.LayoutResources;
import app.inject.NavActionIds;

public final class TextListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up by textListRecyclerViewId, a different id from the one ButtonListBinding uses for
   * its list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textView;

  public TextListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView textView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(LayoutResources.textListLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = NavActionIds.textListRecyclerViewId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = NavActionIds.textViewId;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TextListBinding((ConstraintLayout) rootView, recyclerView, textView);
    }
    // id still holds the failing lookup; for example, it is textViewId when only the list was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
