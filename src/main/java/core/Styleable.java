/*
 * Pairs each attribute array from res.R with the indexes into it. A view passes the array to
 * obtainStyledAttributes and then reads each value from the returned TypedArray at the matching
 * index.
 */
package core;

import res.R;

/**
 * The attribute sets that the app's custom views read from their layout XML.
 */
public final class Styleable {
  /**
   * This field refers to the same int[] object as R.styleable.RoundedLayout, because only the
   * reference is assigned; changing an element through either name changes both.
   */
  public static int[] RoundedLayout = R.styleable.RoundedLayout;

  public static int RoundedLayout_cornerRadius = R.styleable.RoundedLayout_cornerRadius;

  /**
   * An index only makes sense with its own array. Read SVG_BUTTON_TINT from a TypedArray obtained
   * with SVG_BUTTON_ATTRS, not with SVG_TEXT_VIEW_ATTRS, even though both sets have attributes
   * with the same names.
   */
  public static int[] SVG_BUTTON_ATTRS = R.styleable.SvgAppCompatButton;

  public static int SVG_BUTTON_TINT = R.styleable.SvgAppCompatButton_drawableTint;

  public static int SVG_BUTTON_LEFT = R.styleable.SvgAppCompatButton_drawableLeftCompat;

  public static int SVG_BUTTON_RIGHT = R.styleable.SvgAppCompatButton_drawableRightCompat;

  public static int SVG_BUTTON_BOTTOM = R.styleable.SvgAppCompatButton_drawableBottomCompat;

  public static int SVG_BUTTON_TOP = R.styleable.SvgAppCompatButton_drawableTopCompat;

  public static int[] SVG_TEXT_VIEW_ATTRS = R.styleable.SvgAppCompatTextView;

  public static int SVG_TEXT_VIEW_TINT = R.styleable.SvgAppCompatTextView_drawableTint;

  public static int SVG_TEXT_VIEW_LEFT = R.styleable.SvgAppCompatTextView_drawableLeftCompat;

  public static int SVG_TEXT_VIEW_RIGHT = R.styleable.SvgAppCompatTextView_drawableRightCompat;

  public static int SVG_TEXT_VIEW_BOTTOM = R.styleable.SvgAppCompatTextView_drawableBottomCompat;

  public static int SVG_TEXT_VIEW_TOP = R.styleable.SvgAppCompatTextView_drawableTopCompat;

  public static int[] AlertInformationView = R.styleable.AlertInformationView;

  public static int AlertInformationView_title = R.styleable.AlertInformationView_title;

  public static int AlertInformationView_subTitle = R.styleable.AlertInformationView_subTitle;

  public static int AlertInformationView_actionTitle = R.styleable.AlertInformationView_actionTitle;

  public static int AlertInformationView_type = R.styleable.AlertInformationView_type;

  public static int[] ImageButtonApp = R.styleable.ImageButtonApp;

  /**
   * android_enabled is the index of the framework enabled attribute listed inside ImageButtonApp,
   * so it is read from the same TypedArray as the custom attributes.
   */
  public static int ImageButtonApp_android_enabled = R.styleable.ImageButtonApp_android_enabled;

  public static int ImageButtonApp_primaryText = R.styleable.ImageButtonApp_primaryText;

  public static int ImageButtonApp_secondaryText = R.styleable.ImageButtonApp_secondaryText;

  public static int ImageButtonApp_icon = R.styleable.ImageButtonApp_icon;

  public static int[] SimpleProgressButton = R.styleable.SimpleProgressButton;

  public static int SimpleProgressButton_text = R.styleable.SimpleProgressButton_text;
}
