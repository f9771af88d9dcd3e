/*
 * Binds the invoice PDF layout, a FrameLayout root whose five children are stored in public final
 * fields. inflate builds the layout and hands the root to bind. bind looks up the PDF view, page
 * indicator, previous-page control, next-page control and loading bar in that order, and builds
 * the binding only when all five are found; otherwise it throws with the missing id's name. The
 * class implements only ViewProvider, so getView is its single root accessor. Its constructor is
 * public, so callers can also assemble a binding from views they already hold.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;
import com.github.barteksc.pdfviewer.PDFView;
import resources.R;

/**
 * Binds the invoice PDF viewer: the pages, the page indicator, the previous-page button, the
 * next-page image and the loading indicator.
 */
public final class InvoicePdfMediaBinding implements ViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView imageView;

    /**
     * A ProgressBar, found under the invoice_loading id.
     */
    @NonNull
    public final ProgressBar animationView;

    public InvoicePdfMediaBinding(@NonNull FrameLayout rootView, @NonNull PDFView pdfView, @NonNull TextView textView,
            @NonNull Button actionButton, @NonNull ImageView imageView, @NonNull ProgressBar animationView) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.textView = textView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public FrameLayout getView() {
        return rootView;
    }

    @NonNull
    public static InvoicePdfMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvoicePdfMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done below, so bind receives the
        // layout root rather than the parent.
        final View view = inflater.inflate(R.layout.invoice_pdf_media, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static InvoicePdfMediaBinding bind(@NonNull View view) {
        // The 0 is overwritten before the first lookup, so the exception always names an id that
        // was actually searched.
        int id = 0;
        missingId: {
            id = R.id.invoice_pdf_view;
            final PDFView pdfView = ViewBindings.findChildViewById(view, id);
            if (pdfView == null) {
                break missingId;
            }
            id = R.id.invoice_page_indicator;
            final TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.invoice_previous_page;
            // The previous-page control is bound as a Button and the next-page one as an
            // ImageView. If the layout declares either as another type, the assignment here throws
            // ClassCastException.
            final Button actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.invoice_next_page;
            final ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.invoice_loading;
            final ProgressBar animationView = ViewBindings.findChildViewById(view, id);
            if (animationView == null) {
                break missingId;
            }
            // The root itself must be a FrameLayout, or this cast throws after all five children
            // were found.
            return new InvoicePdfMediaBinding((FrameLayout) view, pdfView, textView, actionButton, imageView, animationView);
        }
        // The message carries the full resource name of the first id that was not found.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
