/*
 * Gives typed access to the image, title, message and button of the cma_blocking_message merge
 * layout. A merge layout has no root of its own, so inflate adds the children straight into parent
 * and bind searches parent for them. That parent becomes the binding's root, and getRoot returns
 * the container the children were merged into.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of layout cma_blocking_message.xml, a merge layout whose children are added to the parent view.
 */
public final class CmaBlockingMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button button;

  private CmaBlockingMessageBinding(@NonNull View rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView message, @NonNull Button button) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.message = message;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CmaBlockingMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, which a merge layout requires. Its return value
    // is not kept because bind works from parent.
    inflater.inflate(R.layout.cma_blocking_message, parent);
    return bind(parent);
  }

  @NonNull
  public static CmaBlockingMessageBinding bind(@NonNull View parent) {
    // Lookups run in the order image, title, message, button. The first null stops binding with a
    // NullPointerException naming that id.
    ImageView image = ViewBindings.findChildViewById(parent, R.id.image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.image));
    }
    TextView title = ViewBindings.findChildViewById(parent, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.title));
    }
    TextView message = ViewBindings.findChildViewById(parent, R.id.message);
    if (message == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.message));
    }
    Button button = ViewBindings.findChildViewById(parent, R.id.button);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.button));
    }
    return new CmaBlockingMessageBinding(parent, image, title, message, button);
  }
}
