/*
 * Binds a layout inflated straight into a caller's container. inflate adds the layout's views to
 * parent and then binds parent itself, so root is the caller's container rather than a new view.
 * bind needs only one child, the ImageButtonApp found by imageButtonId.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltaro.galbeza.tech.core.views.ImageButtonApp;

import inject.LayoutResources;
import app.inject.NavActionIds;

public final class ImageButtonBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageButtonApp imageButton;

  public ImageButtonBinding(@NonNull View rootView, @NonNull ImageButtonApp imageButton) {
    this.root = rootView;
    this.imageButton = imageButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so no addView call
    // follows.
    inflater.inflate(LayoutResources.imageButtonLayoutId, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = NavActionIds.imageButtonId;
      ImageButtonApp imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type is accepted.
      return new ImageButtonBinding(rootView, imageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
