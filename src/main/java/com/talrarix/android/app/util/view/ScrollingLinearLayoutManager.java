/*
 * Replaces the default smooth scroll with one timed from an estimated pixel distance: the gap in
 * adapter positions times the first visible child's height. Estimates under 10000 px use the
 * default per-pixel speed; longer ones take longScrollSpeed as a fixed total, however far they go.
 * The inner scroller spreads that total over each scroll step in proportion to the pixels it
 * covers.
 */
package com.talrarix.android.app.util.view;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link LinearLayoutManager} that allows to control the speed of an animated scroll
 */
public class ScrollingLinearLayoutManager extends LinearLayoutManager {

    /**
     * Total duration in milliseconds for estimated distances of 10000 px or more.
     */
    public int longScrollSpeed;

    protected ScrollingLinearLayoutManager() {
        super(null);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        View first = recyclerView.getChildAt(0);
        int itemHeight = first.getHeight();
        // Assumes equal item heights. Example: first visible position 3, target 13, height 120
        // gives a distance of 1200.
        int distance = Math.abs((recyclerView.getChildPosition(first) - position) * itemHeight);
        if (distance == 0) {
            // target is the first child: scroll by its offset
            distance = (int) Math.abs(first.getY());
        }
        RecyclerView.SmoothScroller smoothScroller = new SpeedSmoothScroller(recyclerView.getContext(), distance, longScrollSpeed);

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public class SpeedSmoothScroller extends LinearSmoothScroller {
        public final float totalDistance;
        public final float totalDuration;

        public SpeedSmoothScroller(Context context, int totalDistance, int longScrollSpeed) {
            super(context);
            this.totalDistance = (float) totalDistance;
            float defaultDuration = calculateSpeedPerPixel(context.getResources().getDisplayMetrics()) * (float) Math.abs(totalDistance);
            // Example: at 0.1 ms per pixel, 1200 px takes 120 ms, while 20000 px takes
            // longScrollSpeed whatever the distance.
            this.totalDuration = totalDistance < 10000 ? (float) ((int) defaultDuration) : (float) longScrollSpeed;
        }

        @Override
        public int calculateTimeForScrolling(int dx) {
            // Each step gets its share of the total. Example: dx 300 out of 1200 with 120 ms in
            // total gives 30 ms.
            float proportion = (float) dx / totalDistance;
            return (int) (totalDuration * proportion);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the outer manager for the direction toward the target position.
            return ScrollingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }
    }
}
