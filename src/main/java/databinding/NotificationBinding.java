/*
 * Wraps the notification merge layout, whose icon, title, paragraph and link views are placed
 * straight into a caller's container. The root recorded is that container itself, so getRoot
 * returns the parent passed to bind, not a view created by this layout. Unlike the labeled-block
 * bindings, each lookup throws as soon as it fails, still naming the missing resource.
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
 * Binding of layout notification.xml, a merge layout whose children are added to the parent view.
 */
public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView paragraph;

  @NonNull
  public final Button link;

  private NotificationBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView paragraph, @NonNull Button link) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.paragraph = paragraph;
    this.link = link;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, which a merge layout requires; the binding is
    // then built from parent so the newly added children can be found under it.
    inflater.inflate(R.layout.notification, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View parent) {
    // Lookups search below parent, so if parent already holds another view with one of these ids,
    // the first match found is bound, which may not be the newly added child.
    ImageView icon = ViewBindings.findChildViewById(parent, R.id.icon);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.icon));
    }
    TextView title = ViewBindings.findChildViewById(parent, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.title));
    }
    TextView paragraph = ViewBindings.findChildViewById(parent, R.id.paragraph);
    if (paragraph == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.paragraph));
    }
    Button link = ViewBindings.findChildViewById(parent, R.id.link);
    if (link == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.link));
    }
    return new NotificationBinding(parent, icon, title, paragraph, link);
  }
}
