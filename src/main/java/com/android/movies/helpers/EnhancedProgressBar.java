/*
 * Draws a horizontal progress bar as a reached part, an unreached track and an optional percent
 * label. The constructor reads styled attributes over density-scaled defaults and fixes
 * maxBarHeight as the taller of the two bar heights. onMeasure keeps the given width and stores
 * the width inside the padding as contentWidth. onDraw translates to the left padding and vertical
 * centre, splits that width by progress / getMax(), places the label, and calls drawTrack and then
 * drawProgress. progressBarStyle picks the shape: 0 draws stroked lines, 1 chamfered paths and 2
 * rounded paths.
 */
package com.android.movies.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import styleable.Attrs;

public class EnhancedProgressBar extends ProgressBar {
    public int textColor;
    public int textSize;
    /**
     * 0 draws lines, 1 chamfered shapes and 2 rounded shapes; it defaults to 2 when an attribute
     * set lacks it and to 0 when there is no attribute set.
     */
    public int progressBarStyle;
    /**
     * 0 places the label inline on the bar; any other value puts the label above the bar.
     */
    public int textPosition;
    public int progressHeight;
    public int unreachedBarColor;
    public int reachedBarColor;
    public int trackHeight;
    public boolean showText;
    public boolean boldText;
    public int textPadding;
    public final Paint paint;
    /**
     * Width inside the horizontal padding, set in onMeasure; it is zero until the first measure.
     */
    public int contentWidth;
    public final RectF rect;
    /**
     * This class's own copy of the progress; getProgress and onDraw read this field rather than
     * the superclass value.
     */
    public int progress;
    /**
     * The larger of progressHeight and trackHeight, fixed at construction; vertical placement and
     * measured height are based on it.
     */
    public final int maxBarHeight;

    /**
     * Cuts only the top-left and bottom-right corners by max(0, chamferSize). The other two
     * corners use a zero offset and stay square. Example: rect 0..100 by 0..10 with chamferSize=4
     * starts at (4,0) and cuts to (96,10).
     */
    public static Path createChamferedPath(RectF rect, float chamferSize) {
        float cut = Math.max(0.0f, chamferSize);
        Path path = new Path();
        path.moveTo(rect.left + cut, rect.top);
        path.lineTo(rect.right - 0.0f, rect.top);
        path.lineTo(rect.right, rect.top + 0.0f);
        path.lineTo(rect.right, rect.bottom - cut);
        path.lineTo(rect.right - cut, rect.bottom);
        path.lineTo(rect.left + 0.0f, rect.bottom);
        path.lineTo(rect.left, rect.bottom - 0.0f);
        path.lineTo(rect.left, rect.top + cut);
        path.lineTo(rect.left + cut, rect.top);
        path.close();
        return path;
    }

    /**
     * Rounds all four corners by |chamferSize|, limited to half the shorter side. Example: a 100
     * by 10 rect with chamferSize 8 uses radius 5, which gives fully rounded ends; with
     * chamferSize 3 each corner gets an arc in a 6 by 6 box.
     */
    public static Path createRoundRectPath(RectF rect, float chamferSize) {
        Path rr = new Path();
        float left = rect.left;
        float top = rect.top;
        float bottom = rect.bottom;
        float right = rect.right;
        float min = Math.min(rect.width() / 2.0f, rect.height() / 2.0f);
        float absChamfer = Math.abs(chamferSize);
        float absChamfer2 = Math.abs(chamferSize);
        float absChamfer3 = Math.abs(chamferSize);
        float absChamfer4 = Math.abs(chamferSize);
        if (absChamfer > min) {
            absChamfer = min;
        }

        if (absChamfer2 > min) {
            absChamfer2 = min;
        }

        if (absChamfer3 > min) {
            absChamfer3 = min;
        }

        if (absChamfer4 > min) {
            absChamfer4 = min;
        }

        rr.moveTo(left + absChamfer, top);
        rr.lineTo(right - absChamfer2, top);
        float sweepAngle = chamferSize > 0.0f ? 90.0f : -270.0f;
        rr.arcTo(new RectF(right - absChamfer2 * 2.0f, top, right, absChamfer2 * 2.0f + top), -90.0f, sweepAngle);
        rr.lineTo(right, bottom - absChamfer4);
        float sweepAngle2 = absChamfer4 > 0.0f ? 90.0f : -270.0f;
        rr.arcTo(new RectF(right - absChamfer4 * 2.0f, bottom - absChamfer4 * 2.0f, right, bottom), 0.0f, sweepAngle2);
        rr.lineTo(left + absChamfer3, bottom);
        float sweepAngle3 = absChamfer3 > 0.0f ? 90.0f : -270.0f;
        rr.arcTo(new RectF(left, bottom - absChamfer3 * 2.0f, absChamfer3 * 2.0f + left, bottom), 90.0f, sweepAngle3);
        rr.lineTo(left, top + absChamfer);
        float sweepAngle4 = absChamfer > 0.0f ? 90.0f : -270.0f;
        rr.arcTo(new RectF(left, top, left + absChamfer * 2.0f, absChamfer * 2.0f + top), 180.0f, sweepAngle4);
        rr.close();
        return rr;
    }

    /**
     * Draws the reached part from x=0 to width around y=0, which onDraw's translate puts at the
     * vertical middle of the view.
     */
    public final void drawProgress(Canvas canvas, float width) {
        paint.setColor(this.reachedBarColor);
        if (progressBarStyle == 0) {
            paint.setStrokeWidth(progressHeight);
            canvas.drawLine(0.0f, 0.0f, width, 0.0f, paint);
            return;
        }

        // The chamfered style draws nothing while the reached part is narrower than its height;
        // the rounded style shrinks its height to the width so the rounded shape still fits.
        if (!(progressBarStyle == 1 && width < progressHeight)) {
            paint.setStrokeWidth(0.0f);

            int height = progressHeight;
            if (progressBarStyle == 2 && width < height) {
                height = (int) width;
            }

            // Moves the bar down inside the maxBarHeight band: style 2 centres it and style 1
            // aligns it to the bottom. Example: progressHeight 4 and trackHeight 8 give the band
            // -4..4; style 2 uses offset 2 and rect -2..2, while style 1 uses offset 4 and rect
            // 0..4.
            int offset = trackHeight - height;

            if (progressBarStyle == 2) {
                offset /= 2;
            }
            
            float shift = (float) Math.max(0, offset);

            float top = (((-1) * this.maxBarHeight) / 2.0f) + shift;
            rect.set(0.0f, top, width, height + top);
            // The bar height doubles as the corner size, so the rounded style gives semicircular
            // ends.
            Path path = progressBarStyle == 1 ? createChamferedPath(rect, height) : createRoundRectPath(rect, height);

            canvas.drawPath(path, paint);
        }
    }

    /**
     * Draws the unreached part up to contentWidth; style 0 strokes a line at trackHeight starting
     * at width.
     */
    public final void drawTrack(Canvas canvas, float width) {
        paint.setColor(this.unreachedBarColor);
        if (progressBarStyle == 0) {
            paint.setStrokeWidth(this.trackHeight);
            canvas.drawLine(width, 0.0f, this.contentWidth, 0.0f, paint);
            return;
        }

        paint.setStrokeWidth(0.0f);

        // The shaped track starts up to maxBarHeight before width, so it overlaps the end of the
        // reached part; onDraw draws the track first, so the reached part paints over that
        // overlap.
        float left = Math.max(0.0f, width - this.maxBarHeight);

        // The offset runs opposite to drawProgress: the track moves down only when the progress
        // bar is taller, and style 2 halves the offset to centre it.
        int offset = progressHeight - this.trackHeight;

        if (progressBarStyle == 2) {
            offset /= 2;
        }

        float shift = (float) Math.max(0, offset);

        float top = (((-1) * this.maxBarHeight) / 2.0f) + shift;
        rect.set(left, top, this.contentWidth, this.trackHeight + top);
        Path path = progressBarStyle == 1 ? createChamferedPath(rect, this.trackHeight) : createRoundRectPath(rect, this.trackHeight);

        canvas.drawPath(path, paint);
    }

    /**
     * Defaults are set first: 10sp text, 5dp padding and 2dp bar heights, scaled by the display
     * metrics; an attribute set, when present, overrides them by index.
     */
    public EnhancedProgressBar(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        this.rect = new RectF();
        this.paint = new Paint();
        this.progress = 0;
        this.showText = false;
        this.textColor = -261935;
        this.textSize = (int) (10 * getResources().getDisplayMetrics().scaledDensity);
        this.textPadding = (int) (5 * getResources().getDisplayMetrics().density);
        this.textPosition = 0;
        this.boldText = true;
        this.progressBarStyle = 0;
        this.progressHeight = (int) (2 * getResources().getDisplayMetrics().density);
        this.reachedBarColor = -261935;
        this.unreachedBarColor = -2894118;
        this.trackHeight = (int) (2 * getResources().getDisplayMetrics().density);
        if (attributeSet != null) {
            final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Attrs.ATTRS);
            this.progress = Math.min(obtainStyledAttributes.getInt(0, 0), getMax());
            this.textColor = obtainStyledAttributes.getColor(6, -261935);
            this.textSize = (int) obtainStyledAttributes.getDimension(8, this.textSize);
            // With attributes, the reached colour falls back to the text colour and the text
            // position defaults to 1, unlike the 0 used without attributes.
            this.reachedBarColor = obtainStyledAttributes.getColor(2, this.textColor);
            this.unreachedBarColor = obtainStyledAttributes.getColor(10, -2894118);
            this.progressHeight = (int) obtainStyledAttributes.getDimension(3, this.progressHeight);
            this.trackHeight = (int) obtainStyledAttributes.getDimension(11, this.trackHeight);
            this.textPadding = (int) obtainStyledAttributes.getDimension(7, this.textPadding);
            this.textPosition = obtainStyledAttributes.getInt(4, 1);
            this.boldText = obtainStyledAttributes.getBoolean(5, true);
            this.progressBarStyle = obtainStyledAttributes.getInt(1, 2);
            this.showText = obtainStyledAttributes.getBoolean(9, false);
            // Hidden text gets no padding and the inline position, so onDraw reserves no room for
            // a label.
            if (!this.showText) {
                this.textPadding = 0;
                this.textPosition = 0;
            }
            obtainStyledAttributes.recycle();
        }
        // Computed after the overrides so it reflects the final heights.
        this.maxBarHeight = Math.max(this.progressHeight, this.trackHeight);
        this.paint.setAntiAlias(true);
        this.paint.setTypeface(Typeface.MONOSPACE);
        this.paint.setTextSize(this.textSize);
        this.paint.setColor(this.textColor);
    }

    /**
     * AT_MOST caps the result at the given size. Text above or below the bar adds two line
     * heights, while inline text only needs to fit the bar height.
     */
    public final int measureHeight(final int measureSpec) {
        final int mode = MeasureSpec.getMode(measureSpec);
        final int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        // Starts from the taller bar plus vertical padding; for example, 4 px bars with 4 px
        // padding on each side give 12 px before any text is added.
        float height = this.maxBarHeight + this.getPaddingTop() + this.getPaddingBottom();
        if (this.showText) {
            final Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
            final float lineHeight = Math.abs(fontMetrics.bottom - fontMetrics.top + fontMetrics.leading);
            if (this.textPosition != 0) {
                height += lineHeight * 2.0f;
            }
            else {
                height = Math.max(height, lineHeight);
            }
        }
        int result = (int)height;
        if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(result, size);
        }
        return result;
    }

    @Override
    public synchronized int getProgress() {
        return this.progress;
    }

    @Override
    public final synchronized void onDraw(final Canvas canvas) {
        canvas.save();
        // Moves the origin to the left padding and the vertical middle, so both bar drawers work
        // around y=0.
        canvas.translate((float)this.getPaddingLeft(), this.getHeight() / 2.0f);
        final String label = this.progress + "%";
        float labelWidth;
        if (this.showText) {
            labelWidth = this.paint.measureText(label);
        }
        else {
            labelWidth = 0.0f;
        }
        float trackStart;
        // Example: contentWidth 200, max 100 and progress 50 give 100.0; the 1.0f factor forces
        // float division, so progress below max does not round down to 0.
        final float reachedWidth = trackStart = this.contentWidth * (1.0f * this.progress / this.getMax());
        float progressEnd = reachedWidth;
        if (this.textPosition == 0) {
            // From 95 percent of the max upward the reached part stops short so the inline label
            // fits at the right edge. Below that it ends one padding before the label, never
            // before the bar start, and the track resumes after 1.4 times the label width.
            if (this.progress * 100L >= 95L * this.getMax()) {
                // Example: with max 100 and progress 96, 9600 >= 9500, so the reached part ends at
                // contentWidth minus the label width and padding.
                progressEnd = this.contentWidth - labelWidth - this.textPadding;
            }
            else {
                progressEnd = Math.max(0.0f, reachedWidth - this.textPadding);
            }
            trackStart = 1.4f * labelWidth + reachedWidth + this.textPadding;
        }
        // Keep the text inside the content width; the track is then hidden for inline text.
        float textX = reachedWidth;
        boolean showTrack = true;
        if (reachedWidth + labelWidth > this.contentWidth) {
            textX = this.contentWidth - labelWidth;
            if (this.textPosition == 0) {
                showTrack = false;
            }
        }
        if (showTrack) {
            this.drawTrack(canvas, trackStart);
        }
        this.drawProgress(canvas, progressEnd);
        if (this.showText) {
            this.paint.setColor(this.textColor);
            this.paint.setTypeface(Typeface.defaultFromStyle(this.boldText ? Typeface.BOLD : Typeface.NORMAL));
            final Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
            // Inline text is centred on y=0 using the font's top and bottom; any other position
            // puts the baseline maxBarHeight above the centre.
            float textY;
            if (this.textPosition == 0) {
                textY = (fontMetrics.top + fontMetrics.bottom) * -1.0f / 2.0f;
            }
            else {
                textY = this.maxBarHeight * -1.0f;
            }
            canvas.drawText(label, textX, textY, this.paint);
        }
        canvas.restore();
    }

    @Override
    public final synchronized void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Width is taken straight from the spec size in every mode; contentWidth must be refreshed
        // here because onDraw and drawTrack read it.
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), this.measureHeight(heightMeasureSpec));
        this.contentWidth = this.getMeasuredWidth() - this.getPaddingRight() - this.getPaddingLeft();
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Values above getMax() become getMax(); smaller values, negatives included, are stored as
        // given, and invalidate() schedules a redraw with the new value.
        this.progress = Math.min(progress, this.getMax());
        this.invalidate();
    }

    @Override
    public final void setProgress(int progress, boolean animate) {
        // Behaves like the one-argument form; the animate flag is not read.
        this.progress = Math.min(progress, this.getMax());
        this.invalidate();
    }
}
