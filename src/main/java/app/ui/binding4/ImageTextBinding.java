/*
 * Binds the image_text layout: inflate builds the tree from R.layout.image_text, optionally adds
 * it to parent, and passes the root to bind, which fetches the image and text children by id and
 * wraps them together with the root.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reviews.R;

public final class ImageTextBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView imageView;
  public final TextView textView;

  public ImageTextBinding(ConstraintLayout rootLayout, ImageView imageView, TextView textView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ImageTextBinding bind(View rootView) {
    int id;
    // id always holds the id just searched, so a null result breaks out with it intact; if
    // image_view is absent the message names image_view and text_view is never looked up.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ImageTextBinding((ConstraintLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Giving parent but false lets the parent supply layout params while attaching stays under
    // attachToParent's control.
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ImageTextBinding.bind(root);
  }
}
