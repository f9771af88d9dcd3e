/*
 * Draws a divider drawable below each child currently laid out in a RecyclerView, spanning the
 * list's width inside its left and right padding. The drawable is loaded from dividerRes on the
 * first draw and cached in divider.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import core.Drawables;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;

    public int dividerRes;

    public DividerDecoration() {
        this(Drawables.defaultDivider);
    }

    public DividerDecoration(int dividerRes) {
        this.dividerRes = dividerRes;
    }

    public Drawable getDivider(Context context) {
        if (divider == null) {
            // Loaded only once, so changing dividerRes after the first draw has no effect unless
            // divider is set back to null.
            divider = ContextCompat.getDrawable(context, dividerRes);
        }

        return divider;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        Drawable divider = getDivider(parent.getContext());
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just past the child's bottom margin. For example, bottom 300 and
            // margin 8 give bounds from 308 to 308 plus the intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());

            divider.draw(c);
        }
    }
}
