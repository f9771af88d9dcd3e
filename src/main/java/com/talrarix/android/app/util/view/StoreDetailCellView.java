/*
 * A row that inflates a fixed layout into itself and exposes a title and a subtitle. Text and
 * colours come either from XML attributes at construction or from the setters later. The subtitle
 * hides whenever its text is null or empty, while the title stays visible.
 */
package com.talrarix.android.app.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import resources.AutomationResourceIds;
import app.injection.LayoutIds;
import app.injection.ViewIds;

public class StoreDetailCellView extends LinearLayout {

    public TextView titleView;

    public TextView subTitleView;

    public StoreDetailCellView(Context context) {
        this(context, null);
    }

    public StoreDetailCellView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreDetailCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {

        // Passing this as the root attaches the inflated views as children here, so the lookups
        // below can find them.
        inflate(context, LayoutIds.storeDetailCell, this);

        titleView = findViewById(ViewIds.title);
        subTitleView = findViewById(ViewIds.subTitle);

        // Instances created in code stop here and keep the layout's own text and colours.
        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, AutomationResourceIds.StoreDetailCellView);

        // An absent attribute yields null, which clears the title and hides the subtitle.
        setTitle(a.getString(AutomationResourceIds.StoreDetailCellView_title));
        setSubTitle(a.getString(AutomationResourceIds.StoreDetailCellView_subTitle));

        int color;

        // 0 means "not set", so a fully transparent colour given in XML is ignored and the
        // layout's colour kept.
        color = a.getColor(AutomationResourceIds.StoreDetailCellView_titleColor, 0);
        if (color != 0) {
            setTitleColor(color);
        }

        color = a.getColor(AutomationResourceIds.StoreDetailCellView_subTitleColor, 0);
        if (color != 0) {
            setSubTitleColor(color);
        }

        // Returns the TypedArray for reuse; it must not be read after this.
        a.recycle();
    }

    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
        subTitleView.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
    }

    public void setSubTitleColor(int color) {
        subTitleView.setTextColor(color);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }
}
