/*
 * View binding for the fragment_brand_search layout, whose root holds a toolbar, a title and seven
 * brand-page widgets, each exposed as a final field. inflate builds the view detached, attaches it
 * when asked, and hands it to bind. bind looks up each child by id in a fixed order and throws if
 * any is missing. The constructor is private, so bind is the only way an instance is made, and
 * every field is then non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.seltaro.galbeza.brandpage.fragments.recycler.AboutContainerRecycler;
import com.seltaro.galbeza.brandpage.fragments.recycler.NewsContainerRecycler;
import com.seltaro.galbeza.brandpage.widgets.HeaderBrandWidget;
import com.seltaro.galbeza.brandpage.widgets.NodesContainerRecycler;
import com.seltaro.galbeza.brandpage.widgets.PresentationBrandWidget;
import com.seltaro.galbeza.brandpage.widgets.ProductListWithActionMore;
import com.seltaro.galbeza.brandpage.widgets.SelectionContainerRecycler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout fragment_brand_search.xml: a vertical LinearLayout holding the views below.
 */
public final class FragmentBrandBinding implements ViewBinding, ViewProvider {
    /**
     * Private, unlike the other fields; reach it through getRoot or getView, which return the same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView title;

    @NonNull
    public final HeaderBrandWidget header;

    @NonNull
    public final PresentationBrandWidget presentation;

    @NonNull
    public final ProductListWithActionMore productListItems;

    @NonNull
    public final NodesContainerRecycler nodes;

    @NonNull
    public final SelectionContainerRecycler products;

    @NonNull
    public final NewsContainerRecycler communications;

    @NonNull
    public final AboutContainerRecycler otherCommunications;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentBrandBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView title, @NonNull HeaderBrandWidget header, @NonNull PresentationBrandWidget presentation, @NonNull ProductListWithActionMore productListItems, @NonNull NodesContainerRecycler nodes, @NonNull SelectionContainerRecycler products, @NonNull NewsContainerRecycler communications, @NonNull AboutContainerRecycler otherCommunications) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.title = title;
        this.header = header;
        this.presentation = presentation;
        this.productListItems = productListItems;
        this.nodes = nodes;
        this.products = products;
        this.communications = communications;
        this.otherCommunications = otherCommunications;
    }

    /**
     * getRoot serves ViewBinding and getView below serves ViewProvider; both hand back the same
     * LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself rather than the parent,
        // which bind needs.
        View root = inflater.inflate(R.layout.fragment_brand_search, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrandBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still names the view that was not
        // found.
        int id;
        // The labeled block lets every failed lookup break to one shared throw below instead of
        // repeating it nine times.
        missingId:
        {
            // Lookups run in field order and stop at the first miss, so only one missing view is
            // reported; e.g. with both title and nodes absent, the message names title.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.header;
            HeaderBrandWidget header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.presentation;
            PresentationBrandWidget presentation = ViewBindings.findChildViewById(rootView, id);
            if (presentation == null) {
                break missingId;
            }
            id = R.id.productListItems;
            ProductListWithActionMore productListItems = ViewBindings.findChildViewById(rootView, id);
            if (productListItems == null) {
                break missingId;
            }
            id = R.id.nodes;
            NodesContainerRecycler nodes = ViewBindings.findChildViewById(rootView, id);
            if (nodes == null) {
                break missingId;
            }
            id = R.id.products;
            SelectionContainerRecycler products = ViewBindings.findChildViewById(rootView, id);
            if (products == null) {
                break missingId;
            }
            id = R.id.communications;
            NewsContainerRecycler communications = ViewBindings.findChildViewById(rootView, id);
            if (communications == null) {
                break missingId;
            }
            id = R.id.otherCommunications;
            AboutContainerRecycler otherCommunications = ViewBindings.findChildViewById(rootView, id);
            if (otherCommunications == null) {
                break missingId;
            }
            // Reached only when all nine views were found; the root is cast to LinearLayout last,
            // and that cast throws ClassCastException if the root is another type.
            return new FragmentBrandBinding((LinearLayout) rootView, toolbar, title, header, presentation, productListItems, nodes, products, communications, otherCommunications);
        }
        // Runs only after a break; getResourceName turns the numeric id into its resource name,
        // and it throws Resources.NotFoundException itself if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind or inflate never receive a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
