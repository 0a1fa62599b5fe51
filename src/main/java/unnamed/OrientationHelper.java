/*
 * Measures list children and free space along one axis of a RecyclerView layout manager, or along
 * the other axis. The factory methods return an anonymous subclass for horizontal or vertical.
 * Each subclass maps the main axis to width or height and the other axis to the opposite
 * dimension. Callers can then write one measuring routine and pick the orientation once with
 * createHelper.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class OrientationHelper {
    private static final int INVALID_SIZE = Integer.MIN_VALUE;
    protected final RecyclerView.LayoutManager layoutManager;
    private int cachedOffset = INVALID_SIZE;
    final Rect tempRect = new Rect();

    /**
     * A private constructor means only the anonymous subclasses built in this class can extend it,
     * so the factory methods are the only way to get an instance.
     */
    private OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Padding before the first item on the main axis: left when horizontal, top when vertical.
     */
    public abstract int getStartPadding();

    /**
     * The child's size on the main axis, including decoration insets and both margins.
     */
    public abstract int getDecoratedMeasurement(View view);


    /**
     * Space inside the padding on the main axis.
     */
    public abstract int getTotalSpace();

    /**
     * The same as getDecoratedMeasurement but on the cross axis.
     */
    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getTotalSpaceInOther();


    /**
     * Accepts only RecyclerView.HORIZONTAL or VERTICAL; any other value throws
     * IllegalArgumentException.
     */
    public static OrientationHelper createHelper(RecyclerView.LayoutManager layoutManager,
                                          int orientation)
    {
        switch (orientation)
        {
            case RecyclerView.HORIZONTAL:
                return createHorizontalHelper(layoutManager);
            case RecyclerView.VERTICAL:
                return createVerticalHelper(layoutManager);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    public static OrientationHelper createHorizontalHelper(RecyclerView.LayoutManager layoutManager)
    {
        return new OrientationHelper(layoutManager)
        {
            @Override
            public int getStartPadding()
            {
                return layoutManager.getPaddingLeft();
            }

            @Override
            public int getDecoratedMeasurement(View view)
            {
                // The cast holds for children a RecyclerView lays out, whose params are
                // RecyclerView.LayoutParams; any other view would throw ClassCastException here.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                        .getLayoutParams();
                // Decorated width plus side margins; for example, a decorated width of 200 with
                // margins of 8 and 8 gives 216.
                return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin
                        + params.rightMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view)
            {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                        .getLayoutParams();
                // Cross-axis size for a horizontal list: decorated height plus top and bottom
                // margins.
                return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin
                        + params.bottomMargin;
            }

            @Override
            public int getTotalSpace()
            {
                // Width minus both side paddings; for example, 1080 with 32 left and 32 right
                // gives 1016.
                return layoutManager.getWidth() - layoutManager.getPaddingLeft()
                       - layoutManager.getPaddingRight();
            }

            @Override
            public int getTotalSpaceInOther()
            {
                // Height minus top and bottom padding: the room items have across a horizontal
                // list.
                return layoutManager.getHeight() - layoutManager.getPaddingTop()
                       - layoutManager.getPaddingBottom();
            }
        };
    }

    public static OrientationHelper createVerticalHelper(RecyclerView.LayoutManager layoutManager)
    {
        // The vertical helper mirrors the horizontal one with width and height, and left/right
        // with top/bottom, swapped.
        return new OrientationHelper(layoutManager)
        {
            @Override
            public int getStartPadding()
            {
                return layoutManager.getPaddingTop();
            }

            @Override
            public int getDecoratedMeasurement(View view)
            {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                        .getLayoutParams();
                // Decorated height plus top and bottom margins; for example, 120 with margins 4
                // and 4 gives 128.
                return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin
                        + params.bottomMargin;
            }

            @Override
            public int getDecoratedMeasurementInOther(View view)
            {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                        .getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin
                        + params.rightMargin;
            }

            @Override
            public int getTotalSpace()
            {
                // Height minus top and bottom padding; for example, 1920 with 0 and 48 gives 1872.
                return layoutManager.getHeight() - layoutManager.getPaddingTop()
                       - layoutManager.getPaddingBottom();
            }

            @Override
            public int getTotalSpaceInOther()
            {
                // Width minus side paddings: the cross-axis room in a vertical list.
                return layoutManager.getWidth() - layoutManager.getPaddingLeft()
                       - layoutManager.getPaddingRight();
            }
        };
    }
}
