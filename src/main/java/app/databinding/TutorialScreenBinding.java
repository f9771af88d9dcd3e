/*
 * Wraps the views of the tutorial screen layout so callers get typed references instead of
 * repeated lookups. An instance comes from inflate, which creates the layout and passes its root
 * to bind, or from bind on a view tree that already exists. bind looks up twelve required child
 * views by id and either builds the binding from all of them or throws, naming the first id it
 * could not find. The root is exposed through both getRoot and getView, so the binding can be
 * passed wherever a view provider is expected.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brirotia.di.Ids;
import app.brirotia.di.LayoutIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.garleno.designsystem.cma.components.TutorialBanner;

public final class TutorialScreenBinding implements ViewBinding, app.view.ViewProvider {
  /**
   * The layout's root, typed as a CoordinatorLayout because bind casts the supplied root to that
   * type.
   */
  public final CoordinatorLayout rootView;

  public final AppCompatImageView image;

  public final LinearLayout linearLayout;

  public final Button nextAdviceButton;

  public final Button noThanksButton;

  public final TextView nonMemberTitle;

  public final TextView nonMemberTitle2;

  public final TutorialBanner tutorialBanner;

  public final TutorialBanner tutorialBanner2;

  public final TutorialBanner tutorialBanner3;

  public final View toolbarContour;

  public final MaterialToolbar topToolbar;

  public final AppBarLayout topappbar;

  /**
   * In the shown code only bind calls this, and only after every lookup returned a non-null view,
   * so no field is null when built that way.
   */
  public TutorialScreenBinding(
      CoordinatorLayout rootView,
      AppCompatImageView image,
      LinearLayout linearLayout,
      Button nextAdviceButton,
      Button noThanksButton,
      TextView nonMemberTitle,
      TextView nonMemberTitle2,
      TutorialBanner tutorialBanner,
      TutorialBanner tutorialBanner2,
      TutorialBanner tutorialBanner3,
      View toolbarContour,
      MaterialToolbar topToolbar,
      AppBarLayout topappbar) {
    this.rootView = rootView;
    this.image = image;
    this.linearLayout = linearLayout;
    this.nextAdviceButton = nextAdviceButton;
    this.noThanksButton = noThanksButton;
    this.nonMemberTitle = nonMemberTitle;
    this.nonMemberTitle2 = nonMemberTitle2;
    this.tutorialBanner = tutorialBanner;
    this.tutorialBanner2 = tutorialBanner2;
    this.tutorialBanner3 = tutorialBanner3;
    this.toolbarContour = toolbarContour;
    this.topToolbar = topToolbar;
    this.topappbar = topappbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static TutorialScreenBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  public static TutorialScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the root is added explicitly below; with attachToParent true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(LayoutIds.tutorialScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not the parent, so the lookups search only the
    // tutorial layout.
    return bind(root);
  }

  public static TutorialScreenBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so after a break id still holds the first id whose
    // view came back null, and no later id is looked up; for example a layout without the top
    // toolbar fails on Ids.topToolbar and Ids.topappbar is never tried.
    missingId: {
      id = Ids.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = Ids.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = Ids.nextAdviceButton;
      Button nextAdviceButton = ViewBindings.findChildViewById(rootView, id);
      if (nextAdviceButton == null) {
        break missingId;
      }

      id = Ids.noThanksButton;
      Button noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = Ids.nonMemberTitle;
      TextView nonMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (nonMemberTitle == null) {
        break missingId;
      }

      id = Ids.nonMemberTitle2;
      TextView nonMemberTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (nonMemberTitle2 == null) {
        break missingId;
      }

      id = Ids.tutorialBanner;
      TutorialBanner tutorialBanner = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBanner == null) {
        break missingId;
      }

      id = Ids.tutorialBanner2;
      TutorialBanner tutorialBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBanner2 == null) {
        break missingId;
      }

      id = Ids.tutorialBanner3;
      TutorialBanner tutorialBanner3 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBanner3 == null) {
        break missingId;
      }

      id = Ids.toolbarContour;
      View toolbarContour = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContour == null) {
        break missingId;
      }

      id = Ids.topToolbar;
      MaterialToolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = Ids.topappbar;
      AppBarLayout topappbar = ViewBindings.findChildViewById(rootView, id);
      if (topappbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a CoordinatorLayout, even
      // when all twelve children were found.
      return new TutorialScreenBinding((CoordinatorLayout) rootView, image, linearLayout,
          nextAdviceButton, noThanksButton, nonMemberTitle, nonMemberTitle2, tutorialBanner,
          tutorialBanner2, tutorialBanner3, toolbarContour, topToolbar, topappbar);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @Override
    public android.view.View getView() {
        // Delegates to getRoot, so both interfaces hand out the same CoordinatorLayout.
        return getRoot();
    }
}
