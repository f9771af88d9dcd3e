/*
 * Collects thirty-six required children of the item_detail layout into one holder, so screen code
 * can reach its header, texts, prices, buttons, rating bars, progress indicators, Compose host and
 * constraint barrier directly. Unlike the other holders in this package, inflate here always
 * attaches the layout into a required parent and then binds that parent, so the root this holder
 * reports is the parent itself rather than a view the inflater created. bind checks every id in a
 * fixed order and either returns an instance whose child fields are all non-null or throws naming
 * the first id it could not find.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.seltaro.galbeza.tech.core.views.SvgAppCompatTextView;

import reviews.R;

public final class ItemDetailBinding implements ViewBinding {
  /**
   * Typed as View rather than ConstraintLayout because bind keeps whatever root it receives
   * without casting; on the inflate path this is the caller's parent ViewGroup.
   */
  public final View rootView;

  public final ConstraintLayout headerLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView dateText;
  public final AppCompatTextView priceText;
  public final AppCompatTextView originalPriceText;
  public final TextView ratingCountText;
  public final Button actionButton;
  public final RatingBar ratingBar;
  public final ConstraintLayout contentLayout;
  public final AppCompatImageView iconImage;
  public final ImageView pictureImage;
  public final ConstraintLayout footerLayout;
  public final ComposeView composeView;
  /**
   * The five progress indicators and the five sub rating bars further down each have their own id
   * and their own lookup in bind, and all ten must be present for bind to succeed.
   */
  public final LinearProgressIndicator progressBar1;
  public final LinearProgressIndicator progressBar2;
  public final LinearProgressIndicator progressBar3;
  public final LinearProgressIndicator progressBar4;
  public final LinearProgressIndicator progressBar5;
  public final RatingBar subRatingBar1;
  public final RatingBar subRatingBar2;
  public final RatingBar subRatingBar3;
  public final RatingBar subRatingBar4;
  public final RatingBar subRatingBar5;
  public final TextView captionText;
  public final TextView detailText;
  public final Button secondaryButton;
  public final TextView labelText;
  public final View dividerView;
  public final TextView noteText;
  public final SvgAppCompatTextView svgTextLeft;
  public final SvgAppCompatTextView svgTextRight;
  public final TextView extraText;
  /**
   * Although a Barrier is a ConstraintLayout helper rather than a visible widget, bind treats it
   * like every other child: it must be found by id or binding fails.
   */
  public final Barrier barrier;
  public final AppCompatTextView footnoteText;
  public final MaterialTextView materialText;

  /**
   * Stores the references exactly as given with no checks of its own; only bind guarantees that
   * every child was actually found, so code calling this constructor directly must supply complete
   * views itself.
   */
  public ItemDetailBinding(View rootView,
      ConstraintLayout headerLayout,
      TextView titleText,
      TextView subtitleText,
      TextView dateText,
      AppCompatTextView priceText,
      AppCompatTextView originalPriceText,
      TextView ratingCountText,
      Button actionButton,
      RatingBar ratingBar,
      ConstraintLayout contentLayout,
      AppCompatImageView iconImage,
      ImageView pictureImage,
      ConstraintLayout footerLayout,
      ComposeView composeView,
      LinearProgressIndicator progressBar1,
      LinearProgressIndicator progressBar2,
      LinearProgressIndicator progressBar3,
      LinearProgressIndicator progressBar4,
      LinearProgressIndicator progressBar5,
      RatingBar subRatingBar1,
      RatingBar subRatingBar2,
      RatingBar subRatingBar3,
      RatingBar subRatingBar4,
      RatingBar subRatingBar5,
      TextView captionText,
      TextView detailText,
      Button secondaryButton,
      TextView labelText,
      View dividerView,
      TextView noteText,
      SvgAppCompatTextView svgTextLeft,
      SvgAppCompatTextView svgTextRight,
      TextView extraText,
      Barrier barrier,
      AppCompatTextView footnoteText,
      MaterialTextView materialText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.ratingCountText = ratingCountText;
    this.actionButton = actionButton;
    this.ratingBar = ratingBar;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.pictureImage = pictureImage;
    this.footerLayout = footerLayout;
    this.composeView = composeView;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.subRatingBar1 = subRatingBar1;
    this.subRatingBar2 = subRatingBar2;
    this.subRatingBar3 = subRatingBar3;
    this.subRatingBar4 = subRatingBar4;
    this.subRatingBar5 = subRatingBar5;
    this.captionText = captionText;
    this.detailText = detailText;
    this.secondaryButton = secondaryButton;
    this.labelText = labelText;
    this.dividerView = dividerView;
    this.noteText = noteText;
    this.svgTextLeft = svgTextLeft;
    this.svgTextRight = svgTextRight;
    this.extraText = extraText;
    this.barrier = barrier;
    this.footnoteText = footnoteText;
    this.materialText = materialText;
  }

  /**
   * Returns the view bind was called with; after inflate that is the caller's parent container,
   * not a top view of the item_detail layout, so code that detaches or replaces the root acts on
   * the whole parent.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches beneath rootView with ViewBindings.findChildViewById, writing each id into id just
   * before its lookup; a null result breaks out of the missingId block with id still naming that
   * view, so the reported view is the first absent one in this order. For example, if every view
   * up to rating_bar is present but content_layout is not, the message names content_layout and
   * none of the twenty-six later ids is looked up.
   */
  public static ItemDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // header_layout is checked first, so a root holding none of these children always reports
      // header_layout.
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      AppCompatTextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.rating_count_text;
      TextView ratingCountText = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountText == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.picture_image;
      ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The Compose host is only located here; bind assigns no content to it, so callers must set
      // that up after binding.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.progress_bar_1;
      LinearProgressIndicator progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar_2;
      LinearProgressIndicator progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_3;
      LinearProgressIndicator progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progress_bar_4;
      LinearProgressIndicator progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progress_bar_5;
      LinearProgressIndicator progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.sub_rating_bar_1;
      RatingBar subRatingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (subRatingBar1 == null) {
        break missingId;
      }

      id = R.id.sub_rating_bar_2;
      RatingBar subRatingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (subRatingBar2 == null) {
        break missingId;
      }

      id = R.id.sub_rating_bar_3;
      RatingBar subRatingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (subRatingBar3 == null) {
        break missingId;
      }

      id = R.id.sub_rating_bar_4;
      RatingBar subRatingBar4 = ViewBindings.findChildViewById(rootView, id);
      if (subRatingBar4 == null) {
        break missingId;
      }

      id = R.id.sub_rating_bar_5;
      RatingBar subRatingBar5 = ViewBindings.findChildViewById(rootView, id);
      if (subRatingBar5 == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.svg_text_left;
      SvgAppCompatTextView svgTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (svgTextLeft == null) {
        break missingId;
      }

      id = R.id.svg_text_right;
      SvgAppCompatTextView svgTextRight = ViewBindings.findChildViewById(rootView, id);
      if (svgTextRight == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.footnote_text;
      AppCompatTextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      // material_text is the last check, and only when it is found does control fall through to
      // the constructor call below.
      id = R.id.material_text;
      MaterialTextView materialText = ViewBindings.findChildViewById(rootView, id);
      if (materialText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so this bind accepts any View as root, whereas the two
      // other holders require their root to be a ConstraintLayout.
      return new ItemDetailBinding(rootView, headerLayout, titleText, subtitleText, dateText,
          priceText, originalPriceText, ratingCountText, actionButton, ratingBar, contentLayout,
          iconImage, pictureImage, footerLayout, composeView, progressBar1, progressBar2,
          progressBar3, progressBar4, progressBar5, subRatingBar1, subRatingBar2, subRatingBar3,
          subRatingBar4, subRatingBar5, captionText, detailText, secondaryButton, labelText,
          dividerView, noteText, svgTextLeft, svgTextRight, extraText, barrier, footnoteText,
          materialText);
    }
    // Reached only through one of the breaks above; getResourceName turns the numeric id into a
    // name in the package:type/entry form, so the message ends in id/content_layout for the
    // example traced at bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Takes no attach flag because the layout is always attached into parent; a null parent is
   * rejected before the inflater is used, with a NullPointerException whose message is just
   * parent.
   */
  public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach argument, the inflater adds the inflated views to parent;
    // the returned view is ignored and bind searches parent instead, so every required id must end
    // up beneath parent for binding to succeed.
    inflater.inflate(R.layout.item_detail, parent);
    return ItemDetailBinding.bind(parent);
  }
}
