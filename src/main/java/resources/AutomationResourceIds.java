/*
 * Each int[] is an attribute array for obtainStyledAttributes, and each following int indexes into
 * it, valid only with a TypedArray from that array.
 */
package resources;

// Styleable attributes of home's custom views (util.view.RoundBorderLayout, util.view.StoreDetailCellView).
public final class AutomationResourceIds {
    /**
     * RoundBorderLayout reads one attribute, its corner radius.
     */
    public static int[] RoundBorderLayout = R.styleable.RoundBorderLayout;
    public static int RoundBorderLayout_cornerRadius = R.styleable.RoundBorderLayout_cornerRadius;
    /**
     * Four indexes: title, subtitle and a colour for each.
     */
    public static int[] StoreDetailCellView = R.styleable.StoreDetailCellView;
    public static int StoreDetailCellView_title = R.styleable.StoreDetailCellView_title;
    public static int StoreDetailCellView_subTitle = R.styleable.StoreDetailCellView_subTitle;
    public static int StoreDetailCellView_titleColor = R.styleable.StoreDetailCellView_titleColor;
    public static int StoreDetailCellView_subTitleColor = R.styleable.StoreDetailCellView_subTitleColor;
}
