/*
 * Ties the pdf_media_fragment layout to typed references: inflate builds the view tree, attaches
 * it to a parent when asked, then hands it to bind, which looks up five required children by id
 * and wraps them with the root in one binding. The views are resolved once, at bind time, and held
 * in final public fields, so callers reach them without further lookups. getView exposes the root
 * for ViewProvider callers. A missing child stops binding with a NullPointerException naming its
 * resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;
import com.github.barteksc.pdfviewer.PDFView;
import res.R;

/**
 * Binds the PDF viewer: the pages, the loader, the page counter and the close and share buttons.
 */
public final class PdfMediaFragmentBinding implements ViewProvider {
    /**
     * bind casts the passed view to FrameLayout, and that cast runs only after all five lookups
     * succeed, so a root of another class throws ClassCastException rather than a missing-id
     * message.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final AppCompatTextView pageCounter;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final Button shareButton;

    public PdfMediaFragmentBinding(@NonNull FrameLayout rootView, @NonNull PDFView pdfView, @NonNull ProgressBar loader, @NonNull AppCompatTextView pageCounter, @NonNull Button closeButton, @NonNull Button shareButton) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.loader = loader;
        this.pageCounter = pageCounter;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull
    public FrameLayout getView() {
        return rootView;
    }

    @NonNull
    public static PdfMediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and adds it to parent.
     */
    @NonNull
    public static PdfMediaFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static PdfMediaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the inflater build layout params from parent. The addView below
        // then does the attaching, so attachToParent true needs a non-null parent or addView
        // throws NullPointerException.
        final View view = inflater.inflate(R.layout.pdf_media_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PdfMediaFragmentBinding bind(@NonNull View view) {
        // id is set just before each lookup, so when a break leaves the block the message names
        // that exact view. For example, if both loader and page_counter are absent, the break
        // comes at loader and only its name is reported.
        int id = 0;
        missingId: {
            id = R.id.pdf_view;
            final PDFView pdfView = ViewBindings.findChildViewById(view, id);
            if (pdfView == null) {
                break missingId;
            }
            id = R.id.loader;
            final ProgressBar loader = ViewBindings.findChildViewById(view, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.page_counter;
            final AppCompatTextView pageCounter = ViewBindings.findChildViewById(view, id);
            if (pageCounter == null) {
                break missingId;
            }
            id = R.id.close_button;
            final Button closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.share_button;
            final Button shareButton = ViewBindings.findChildViewById(view, id);
            if (shareButton == null) {
                break missingId;
            }
            return new PdfMediaFragmentBinding((FrameLayout) view, pdfView, loader, pageCounter, closeButton, shareButton);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
