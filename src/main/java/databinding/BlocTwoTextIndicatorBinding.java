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
 * Binding of layout bloc_two_text_indicator.xml, a merge layout whose children are added to the parent view.
 */
public final class BlocTwoTextIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView icon;

  private BlocTwoTextIndicatorBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView subTitle, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.title = title;
    this.subTitle = subTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlocTwoTextIndicatorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.bloc_two_text_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static BlocTwoTextIndicatorBinding bind(@NonNull View parent) {
    TextView title = ViewBindings.findChildViewById(parent, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.title));
    }
    TextView subTitle = ViewBindings.findChildViewById(parent, R.id.subTitle);
    if (subTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.subTitle));
    }
    ImageView icon = ViewBindings.findChildViewById(parent, R.id.icon);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.icon));
    }
    return new BlocTwoTextIndicatorBinding(parent, title, subTitle, icon);
  }
}
