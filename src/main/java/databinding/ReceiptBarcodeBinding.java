/*
 * Binds receipt_barcode by inflating its content straight into a caller's parent and binding
 * against that parent, which then serves as the root. bind fetches sixteen required children one
 * after another. Each check throws at once with a message built from its own literal id, so no
 * shared id variable or labeled block is needed. The result keeps the parent and every child in
 * final fields and nothing else. Calling bind again on the same parent returns a new binding over
 * the same views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of layout receipt_barcode.xml, a merge layout whose children are added to the parent view.
 */
public final class ReceiptBarcodeBinding implements ViewBinding {
  /**
   * This is the parent handed to bind, not a view created by this class, so getRoot returns the
   * caller's own container.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so any view class under R.id.card passes the lookup. Each other field
   * needs its declared class or a subclass.
   */
  @NonNull
  public final View card;

  @NonNull
  public final TextView storeNameText;

  @NonNull
  public final TextView receiptNumberText;

  @NonNull
  public final TextView cashierCodeText;

  @NonNull
  public final TextView articleCountText;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextView barcodeText;

  /**
   * Group is a ConstraintLayout helper view, yet it must still be in the tree under its id;
   * without it, binding stops at discountGroup.
   */
  @NonNull
  public final Group discountGroup;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalWithoutVatLabel;

  @NonNull
  public final TextView totalWithoutVatText;

  @NonNull
  public final TextView vatLabel;

  @NonNull
  public final TextView vatText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RecyclerView paymentList;

  private ReceiptBarcodeBinding(@NonNull View rootView, @NonNull View card, @NonNull TextView storeNameText, @NonNull TextView receiptNumberText, @NonNull TextView cashierCodeText, @NonNull TextView articleCountText, @NonNull ImageView barcodeImage, @NonNull TextView barcodeText, @NonNull Group discountGroup, @NonNull TextView discountLabel, @NonNull TextView discountText, @NonNull TextView totalWithoutVatLabel, @NonNull TextView totalWithoutVatText, @NonNull TextView vatLabel, @NonNull TextView vatText, @NonNull TextView totalText, @NonNull RecyclerView paymentList) {
    this.rootView = rootView;
    this.card = card;
    this.storeNameText = storeNameText;
    this.receiptNumberText = receiptNumberText;
    this.cashierCodeText = cashierCodeText;
    this.articleCountText = articleCountText;
    this.barcodeImage = barcodeImage;
    this.barcodeText = barcodeText;
    this.discountGroup = discountGroup;
    this.discountLabel = discountLabel;
    this.discountText = discountText;
    this.totalWithoutVatLabel = totalWithoutVatLabel;
    this.totalWithoutVatText = totalWithoutVatText;
    this.vatLabel = vatLabel;
    this.vatText = vatText;
    this.totalText = totalText;
    this.paymentList = paymentList;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the caller's container, which may also hold views that are not part of this layout's
    // content.
    return rootView;
  }

  @NonNull
  public static ReceiptBarcodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated content to parent, so parent must be
    // non-null, and bind searches it rather than a new root.
    inflater.inflate(R.layout.receipt_barcode, parent);
    return bind(parent);
  }

  @NonNull
  public static ReceiptBarcodeBinding bind(@NonNull View parent) {
    // findChildViewById looks in the subtrees of the parent's children, not at the parent itself,
    // and returns null when parent is not a ViewGroup, so such a view fails on card.
    View card = ViewBindings.findChildViewById(parent, R.id.card);
    if (card == null) {
      // getResourceName runs only on this failure path, where it turns the numeric id into its
      // package:type/entry name for the message.
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.card));
    }
    // Checks run in field order and stop at the first absence. For example, a tree lacking
    // barcodeText passes six lookups, card through barcodeImage, then throws naming barcodeText,
    // and nothing after it is searched.
    TextView storeNameText = ViewBindings.findChildViewById(parent, R.id.storeNameText);
    if (storeNameText == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.storeNameText));
    }
    TextView receiptNumberText = ViewBindings.findChildViewById(parent, R.id.receiptNumberText);
    if (receiptNumberText == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.receiptNumberText));
    }
    TextView cashierCodeText = ViewBindings.findChildViewById(parent, R.id.cashierCodeText);
    if (cashierCodeText == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.cashierCodeText));
    }
    TextView articleCountText = ViewBindings.findChildViewById(parent, R.id.articleCountText);
    if (articleCountText == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.articleCountText));
    }
    ImageView barcodeImage = ViewBindings.findChildViewById(parent, R.id.barcodeImage);
    if (barcodeImage == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.barcodeImage));
    }
    TextView barcodeText = ViewBindings.findChildViewById(parent, R.id.barcodeText);
    if (barcodeText == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.barcodeText));
    }
    // These null checks catch only absent ids. A view of another class under discountGroup throws
    // ClassCastException at this assignment, because the result of the generic lookup is cast to
    // Group here.
    Group discountGroup = ViewBindings.findChildViewById(parent, R.id.discountGroup);
    if (discountGroup == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.discountGroup));
    }
    TextView discountLabel = ViewBindings.findChildViewById(parent, R.id.discountLabel);
    if (discountLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.discountLabel));
    }
    TextView discountText = ViewBindings.findChildViewById(parent, R.id.discountText);
    if (discountText == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.discountText));
    }
    TextView totalWithoutVatLabel = ViewBindings.findChildViewById(parent, R.id.totalWithoutVatLabel);
    if (totalWithoutVatLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.totalWithoutVatLabel));
    }
    TextView totalWithoutVatText = ViewBindings.findChildViewById(parent, R.id.totalWithoutVatText);
    if (totalWithoutVatText == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.totalWithoutVatText));
    }
    TextView vatLabel = ViewBindings.findChildViewById(parent, R.id.vatLabel);
    if (vatLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.vatLabel));
    }
    TextView vatText = ViewBindings.findChildViewById(parent, R.id.vatText);
    if (vatText == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.vatText));
    }
    TextView totalText = ViewBindings.findChildViewById(parent, R.id.totalText);
    if (totalText == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.totalText));
    }
    // This is the last required view. The binding is built only after it is found, so a failed
    // bind never yields a partly filled object.
    RecyclerView paymentList = ViewBindings.findChildViewById(parent, R.id.paymentList);
    if (paymentList == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(R.id.paymentList));
    }
    return new ReceiptBarcodeBinding(parent, card, storeNameText, receiptNumberText, cashierCodeText, articleCountText, barcodeImage, barcodeText, discountGroup, discountLabel, discountText, totalWithoutVatLabel, totalWithoutVatText, vatLabel, vatText, totalText, paymentList);
  }
}
