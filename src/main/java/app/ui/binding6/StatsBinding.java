/*
 * View binding for a LinearLayout holding five TextViews. Unlike the other bindings here, it
 * offers only the three-argument inflate, which expects a parent group. Inflation defers to bind,
 * which resolves each text view by id, in order from first to fifth. It fails on the first one
 * missing, so a fully built binding holds all five views.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;
import res.LayoutIdRefs;
import res.NavDestinationIds;

public final class StatsBinding implements ViewProvider {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView thirdText;

    /**
     * Parameters run first to fifth, while the fields are declared in another order. Match
     * arguments by name, not by declaration position.
     */
    public StatsBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText,
            @NonNull TextView fifthText
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static StatsBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only to resolve layout params during inflation, with attachToRoot
        // false. When attachToParent is true, addView then attaches the root. With false, the
        // caller must add getView to a hierarchy itself.
        final View view = inflater.inflate(LayoutIdRefs.statsLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static StatsBinding bind(@NonNull View view) {
        // Each lookup fetches the id from NavDestinationIds at call time. Each one searches under
        // the given root, and a null result stops binding immediately.
        final int firstTextId = NavDestinationIds.firstText;
        final TextView firstText = (TextView) ViewBindings.findChildViewById(view, firstTextId);
        if (firstText == null) {
            // The thrown message carries the resource name of the missing id, looked up through
            // the view's Resources.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(firstTextId));
        }

        final int secondTextId = NavDestinationIds.secondText;
        final TextView secondText = (TextView) ViewBindings.findChildViewById(view, secondTextId);
        if (secondText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(secondTextId));
        }

        final int thirdTextId = NavDestinationIds.thirdText;
        final TextView thirdText = (TextView) ViewBindings.findChildViewById(view, thirdTextId);
        if (thirdText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(thirdTextId));
        }

        final int fourthTextId = NavDestinationIds.fourthText;
        final TextView fourthText = (TextView) ViewBindings.findChildViewById(view, fourthTextId);
        if (fourthText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(fourthTextId));
        }

        // The fifth and last check. Passing it means every text view has been found.
        final int fifthTextId = NavDestinationIds.fifthText;
        final TextView fifthText = (TextView) ViewBindings.findChildViewById(view, fifthTextId);
        if (fifthText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(fifthTextId));
        }

        // The root must be a LinearLayout or this cast throws. The five found views are passed in
        // constructor order, first through fifth.
        return new StatsBinding((LinearLayout) view, firstText, secondText, thirdText, fourthText, fifthText);
    }
}
