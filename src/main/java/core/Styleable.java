package core;

import res.R;

/**
 * The attribute sets that the app's custom views read from their layout XML.
 */
public final class Styleable {
  public static int[] RoundedLayout = R.styleable.RoundedLayout;

  public static int RoundedLayout_cornerRadius = R.styleable.RoundedLayout_cornerRadius;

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
}
