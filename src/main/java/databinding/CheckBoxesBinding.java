package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import cloud.talrarix.designsystem.components.CheckBoxIndeterminate;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of layout check_boxes.xml, a merge layout whose children are added to the parent view.
 */
public final class CheckBoxesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBoxIndeterminate parentCheckBox;

  @NonNull
  public final LinearLayoutCompat checkboxes;

  private CheckBoxesBinding(@NonNull View rootView, @NonNull CheckBoxIndeterminate parentCheckBox, @NonNull LinearLayoutCompat checkboxes) {
    this.rootView = rootView;
    this.parentCheckBox = parentCheckBox;
    this.checkboxes = checkboxes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.check_boxes, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckBoxesBinding bind(@NonNull View parent) {
    CheckBoxIndeterminate parentCheckBox = ViewBindings.findChildViewById(parent, R.id.parentCheckBox);
    if (parentCheckBox == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.parentCheckBox));
    }
    LinearLayoutCompat checkboxes = ViewBindings.findChildViewById(parent, R.id.checkboxes);
    if (checkboxes == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.checkboxes));
    }
    return new CheckBoxesBinding(parent, parentCheckBox, checkboxes);
  }
}
