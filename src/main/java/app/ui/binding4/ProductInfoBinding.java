/*
 * Binds the product-info layout, the largest view set here, with fourteen child views plus the
 * root. inflate creates the view tree and bind resolves each child by id in the order of the
 * fields: a button, two nested ConstraintLayouts, a Group, a Guideline, an image, eight text views
 * and one custom text view. Every lookup must succeed before the binding is built, and the first
 * missing id ends binding with an exception that names it. The class exposes only getRoot. It has
 * no parent-free inflate overload, so callers always pass a parent argument, which may be null.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltaro.galbeza.tech.core.views.SvgAppCompatTextView;

import app.di.IdResources;
import app.di.LayoutResources;

public final class ProductInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button infoButton;

    @NonNull
    public final ConstraintLayout infoTopLayout;

    @NonNull
    public final ConstraintLayout infoBottomLayout;

    /**
     * Group and Guideline are ConstraintLayout helpers. They are still resolved like ordinary
     * children, so a layout that lacks either one fails bind just as a missing text view would.
     */
    @NonNull
    public final Group infoGroup;

    @NonNull
    public final Guideline infoGuideline;

    @NonNull
    public final ImageView infoImage;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final TextView infoSubtitle;

    @NonNull
    public final TextView infoLabel;

    @NonNull
    public final TextView infoValue;

    @NonNull
    public final TextView infoCaption;

    @NonNull
    public final TextView infoDescription;

    @NonNull
    public final SvgAppCompatTextView infoSvgText;

    @NonNull
    public final TextView infoFooter;

    /**
     * Assigns all fifteen views as passed, with no validation. Going through bind is what
     * guarantees that none of them is null.
     */
    public ProductInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button infoButton,
                              @NonNull ConstraintLayout infoTopLayout, @NonNull ConstraintLayout infoBottomLayout,
                              @NonNull Group infoGroup, @NonNull Guideline infoGuideline,
                              @NonNull ImageView infoImage, @NonNull TextView infoTitle,
                              @NonNull TextView infoSubtitle, @NonNull TextView infoLabel,
                              @NonNull TextView infoValue, @NonNull TextView infoCaption,
                              @NonNull TextView infoDescription,
                              @NonNull SvgAppCompatTextView infoSvgText,
                              @NonNull TextView infoFooter) {
        this.rootView = rootView;
        this.infoButton = infoButton;
        this.infoTopLayout = infoTopLayout;
        this.infoBottomLayout = infoBottomLayout;
        this.infoGroup = infoGroup;
        this.infoGuideline = infoGuideline;
        this.infoImage = infoImage;
        this.infoTitle = infoTitle;
        this.infoSubtitle = infoSubtitle;
        this.infoLabel = infoLabel;
        this.infoValue = infoValue;
        this.infoCaption = infoCaption;
        this.infoDescription = infoDescription;
        this.infoSvgText = infoSvgText;
        this.infoFooter = infoFooter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater is told not to attach, and attaching happens through addView only when
     * requested. Passing a null parent with attachToParent true is not allowed.
     */
    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.productInfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductInfoBinding bind(@NonNull View rootView) {
        int id;
        // Fourteen lookups share the single id variable. Each one sets id before searching, so a
        // break from this labeled block always leaves it holding the id that was not found.
        errorMissingId:
        {
            id = IdResources.infoButton;
            Button infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break errorMissingId;
            }

            // Nested ConstraintLayouts are found by id, so neither is the root. rootView comes
            // only from the cast at the end.
            id = IdResources.infoTopLayout;
            ConstraintLayout infoTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoTopLayout == null) {
                break errorMissingId;
            }

            id = IdResources.infoBottomLayout;
            ConstraintLayout infoBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoBottomLayout == null) {
                break errorMissingId;
            }

            // The order of the lookups matters only for error reporting: the earliest absent view
            // in this sequence is the one named, even if later views are also missing.
            id = IdResources.infoGroup;
            Group infoGroup = ViewBindings.findChildViewById(rootView, id);
            if (infoGroup == null) {
                break errorMissingId;
            }

            id = IdResources.infoGuideline;
            Guideline infoGuideline = ViewBindings.findChildViewById(rootView, id);
            if (infoGuideline == null) {
                break errorMissingId;
            }

            id = IdResources.infoImage;
            ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
            if (infoImage == null) {
                break errorMissingId;
            }

            id = IdResources.infoTitle;
            TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break errorMissingId;
            }

            id = IdResources.infoSubtitle;
            TextView infoSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (infoSubtitle == null) {
                break errorMissingId;
            }

            id = IdResources.infoLabel;
            TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
            if (infoLabel == null) {
                break errorMissingId;
            }

            id = IdResources.infoValue;
            TextView infoValue = ViewBindings.findChildViewById(rootView, id);
            if (infoValue == null) {
                break errorMissingId;
            }

            id = IdResources.infoCaption;
            TextView infoCaption = ViewBindings.findChildViewById(rootView, id);
            if (infoCaption == null) {
                break errorMissingId;
            }

            id = IdResources.infoDescription;
            TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
            if (infoDescription == null) {
                break errorMissingId;
            }

            // Looked up with the same generic call as the others. The declared type only changes
            // what the returned view is cast to, and a view of another type with this id would
            // fail that cast.
            id = IdResources.infoSvgText;
            SvgAppCompatTextView infoSvgText = ViewBindings.findChildViewById(rootView, id);
            if (infoSvgText == null) {
                break errorMissingId;
            }

            id = IdResources.infoFooter;
            TextView infoFooter = ViewBindings.findChildViewById(rootView, id);
            if (infoFooter == null) {
                break errorMissingId;
            }

            // The root is cast only after all fourteen children are found. A root that is not a
            // ConstraintLayout therefore throws ClassCastException only when the children are all
            // present.
            return new ProductInfoBinding((ConstraintLayout) rootView, infoButton, infoTopLayout,
                infoBottomLayout, infoGroup, infoGuideline, infoImage, infoTitle, infoSubtitle, infoLabel,
                infoValue, infoCaption, infoDescription, infoSvgText, infoFooter);
        }
        // Example: if the layout has everything up to infoCaption but no infoDescription, id holds
        // IdResources.infoDescription, the message gives that resource name, and infoSvgText and
        // infoFooter are never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    }
}
