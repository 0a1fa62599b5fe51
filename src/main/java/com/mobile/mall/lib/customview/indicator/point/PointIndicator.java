/*
 * Draws a row of equal dots plus one highlighted dot that glides between them as a ViewPager
 * scrolls. Colors, dot diameter and spacing come from styleable attributes with defaults, and the
 * dot count is four until setViewPager sets it. setViewPager registers a ViewPagerHelper, which
 * turns pager scrolls into a from/to/offset triple for this view's PageChangeListener. The
 * listener stores the triple shifted down by one and invalidates, and onDraw places the highlight
 * from those fields.
 */
package com.mobile.mall.lib.customview.indicator.point;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cfw.girlsmall.R;

public class PointIndicator extends View {

    private Context context;

    private int normalColor;
    private int selectedColor;

    private int dotSize;
    private int dotSpacing;

    /**
     * Dot indices after the one-step shift, plus the fraction (0 to 1) of one dot step that the
     * highlight lies from toPosition toward fromPosition.
     */
    private int fromPosition;
    private int toPosition;
    private float positionOffset;

    private int dotCount;

    private Paint normalPaint;
    private Paint selectedPaint;

    public PointIndicator(Context context) {
        this(context, null);
    }

    public PointIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
        initPaints();
    }

    private void initPaints() {
        normalPaint = new Paint();
        normalPaint.setColor(normalColor);
        normalPaint.setAntiAlias(true);

        selectedPaint = new Paint();
        selectedPaint.setColor(selectedColor);
        selectedPaint.setAntiAlias(true);

        // Default count used for measuring and drawing until setViewPager supplies one.
        dotCount = 4;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // The context must be stored before dpToPx runs below, because dpToPx reads display
        // metrics from it.
        this.context = context;

        normalColor = 0x66cccccc;
        selectedColor = 0xfffdd63b;
        dotSize = dpToPx(3);
        dotSpacing = dpToPx(3);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PointIndicator);
        // Styleable indices: 0 normal color, 1 dot size, 2 spacing, 3 selected color; each falls
        // back to the default set above.
        normalColor = attributes.getColor(0, normalColor);
        selectedColor = attributes.getColor(3, selectedColor);
        // getDimension returns pixels as a float, which is truncated here.
        dotSize = (int) attributes.getDimension(1, dotSize);
        dotSpacing = (int) attributes.getDimension(2, dotSpacing);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private int measureWidth(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // n dots plus n-1 gaps; with 4 dots of 6 px and 6 px spacing the width is 3*6 +
                // 4*6 = 42 px. The parent's size is used only in EXACTLY mode.
                result = (dotCount - 1) * dotSpacing + dotCount * dotSize;
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                result = 0;
                break;
        }

        return result;
    }

    private int measureHeight(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // Without an exact height, the view is one dot tall.
                result = dotSize;
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                result = 0;
                break;
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Normal dots are drawn first so the highlight paints over the dot it sits on.
        drawNormalDots(canvas);
        drawSelectedDot(canvas);
    }

    private void drawSelectedDot(Canvas canvas) {

        float centerX;
        // With a dot step of size + spacing = 6 px and size 3: to=1, from=2, offset 0.3 gives 6 +
        // 1.5 + 1.8 = 9.3 (30% of the way toward dot 2), while to=1, from=0, offset 0.3 gives 6 +
        // 1.5 - 1.8 = 5.7.
        if (fromPosition > toPosition) {
            centerX = (dotSize + dotSpacing) * toPosition + dotSize * 0.5f + (dotSize + dotSpacing) * positionOffset;
        } else {
            centerX = (dotSize + dotSpacing) * toPosition + dotSize * 0.5f - (dotSize + dotSpacing) * positionOffset;
        }
        // getHeight() / 2 is integer division, so the row centre is rounded down on odd heights.
        canvas.drawCircle(centerX, getHeight() / 2, dotSize / 2f, selectedPaint);
    }

    private void drawNormalDots(Canvas canvas) {
        for (int i = 0; i < dotCount; ++i) {
            // Dot i is centred at half a dot plus i steps; with size 3 and spacing 3, dot 2 is
            // centred at 1.5 + 12 = 13.5.
            float centerX = dotSize / 2f + (dotSize + dotSpacing) * i;
            canvas.drawCircle(centerX, getHeight() / 2, dotSize / 2f, normalPaint);
        }
    }

    /**
     * Does nothing if the pager or its adapter is null. The count is used as given, not read from
     * the adapter, and requestLayout is needed because the measured width depends on it.
     */
    public void setViewPager(ViewPager viewPager, int count) {
        if (viewPager == null)
            return;

        if (viewPager.getAdapter() == null)
            return;

        dotCount = count;

        ViewPagerHelper viewPagerHelper = new ViewPagerHelper();
        viewPagerHelper.attach(viewPager, pageChangeListener);

        requestLayout();
    }

    /**
     * Only scroll events move the highlight; selection and scroll-state changes are ignored.
     */
    private PageChangeListener pageChangeListener = new PageChangeListener() {
        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int fromPosition, int toPosition, float positionOffset) {
            // Page p is drawn at dot p-1, so page 1 highlights the first dot.
            PointIndicator.this.fromPosition = fromPosition - 1;
            PointIndicator.this.toPosition = toPosition - 1;
            PointIndicator.this.positionOffset = positionOffset;

            postInvalidate();
        }
    };

    /**
     * Truncates toward zero; for example, 3 dp at density 2.0 gives 6 px.
     */
    private int dpToPx(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }

    public interface PageChangeListener {

        void onPageSelected(int position);

        void onPageScrolled(int fromPosition, int toPosition, float positionOffset);

        void onPageScrollStateChanged(int state);
    }

}
