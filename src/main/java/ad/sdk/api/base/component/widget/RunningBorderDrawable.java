/*
 * Draws a rounded-rectangle border stroked with a sweep gradient of the given colours, rotated
 * about the centre of its bounds. start records the uptime and invalidates. Each draw then turns
 * the gradient by the share of the duration that has elapsed and invalidates again while running,
 * so frames keep coming until stop clears the flag. Without a run, or after stop, the next draw
 * paints the gradient at 0 degrees.
 */
package ad.sdk.api.base.component.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A rounded border in a sweep of colours that turns once per duration while started.
 */
public class RunningBorderDrawable extends Drawable implements Animatable {
    public final float radiusX;
    public final float radiusY;
    public final long duration;
    public final int[] colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF rect = new RectF();
    private long startTime;
    private boolean running;

    public RunningBorderDrawable(float radiusX, float radiusY, long duration, int[] colors) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.duration = duration;
        this.colors = colors;
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is half the horizontal radius but at least 2 px: radiusX 12 gives 6, and
        // radiusX 2 gives 2.
        paint.setStrokeWidth(Math.max(2f, radiusX / 2f));
    }

    /** The border's turn, in degrees, at the given time since the start. */
    public float angleAt(long elapsed) {
        // With duration 2000 and elapsed 2500, the remainder is 500, and 500 * 360 / 2000 gives 90
        // degrees; a duration of zero or below gives 0 instead of a division by zero.
        return duration <= 0 ? 0f : (elapsed % duration) * 360f / duration;
    }

    @Override
    public void draw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2f;
        rect.set(getBounds());
        // The stroke is centred on the path, so insetting by half its width keeps the whole stroke
        // inside the bounds.
        rect.inset(half, half);
        SweepGradient shader = new SweepGradient(rect.centerX(), rect.centerY(), colors, null);
        matrix.setRotate(running ? angleAt(SystemClock.uptimeMillis() - startTime) : 0f, rect.centerX(), rect.centerY());
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        if (running) {
            // Invalidating from inside draw schedules the next frame; this is the whole animation
            // loop.
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            // The start time is taken only on the first start, so repeated calls don't jump the
            // turn back to 0.
            startTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        // Nothing is invalidated here: the last frame stays until the next redraw, which paints at
        // 0 degrees.
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
