/*
 * Looks up the four children of the info block, three texts and an icon, and holds them together
 * with the view they were found in. inflate adds the layout's children straight into the given
 * parent and then binds against that parent, so the binding's root is the caller's own view group.
 * bind checks each child in turn and throws a NullPointerException naming the first id it cannot
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of layout cma_info_block.xml, a merge layout whose children are added to the parent view.
 */
public final class CmaInfoBlockBinding implements ViewBinding {
  /**
   * Holds the parent passed to bind, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView icon;

  private CmaInfoBlockBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView info, @NonNull TextView message, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.title = title;
    this.info = info;
    this.message = message;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CmaInfoBlockBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaches the inflated children to parent, which is why bind can find them in parent on the
    // next line; there is no detached form of inflate here.
    inflater.inflate(R.layout.cma_info_block, parent);
    return bind(parent);
  }

  @NonNull
  public static CmaInfoBlockBinding bind(@NonNull View parent) {
    TextView title = ViewBindings.findChildViewById(parent, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.title));
    }
    TextView info = ViewBindings.findChildViewById(parent, R.id.info);
    if (info == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.info));
    }
    TextView message = ViewBindings.findChildViewById(parent, R.id.message);
    if (message == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.message));
    }
    ImageView icon = ViewBindings.findChildViewById(parent, R.id.icon);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.icon));
    }
    return new CmaInfoBlockBinding(parent, title, info, message, icon);
  }
}
