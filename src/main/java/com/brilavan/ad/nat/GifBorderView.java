/*
 * Plays the GIF drawable resource native_msg_gif_border as a looping animation. The constructor
 * decodes it once into a Movie. onMeasure picks scale factors from the size limits and onLayout
 * centers the scaled movie. onDraw chooses the frame from elapsed time and invalidates itself, so
 * drawing repeats while playing is true.
 */
package com.brilavan.ad.nat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressLint("AppCompatCustomView")
public class GifBorderView extends View {
    /**
     * Top-left position of the scaled movie inside the view, set in onLayout.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Scale factors chosen in onMeasure; they stay 1 until then.
     */
    public float scaleX;
    public float scaleY;
    /**
     * Movie size after scaling, used both as the measured size and for centering.
     */
    public int scaledHeight;
    public int scaledWidth;
    public InputStream gifStream = null;
    public Paint paint;
    public boolean playing = false;
    public Movie movie = null;
    /**
     * Uptime of the first drawn frame; 0 means drawing has not started.
     */
    public long startTime = 0;

    public enum ScaleType {
        FIT_CENTER,
        STREACH_TO_FIT,
        AS_IS
    }

    public GifBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        // Movie drawing is generally done on a software canvas, not a hardware-accelerated one.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.paint = new Paint();
        this.playing = true;
        // The resource id is looked up by name at run time. getIdentifier returns 0 when the name
        // is missing, and openRawResource then throws.
        this.gifStream = getContext().getResources().openRawResource(context.getResources().getIdentifier("native_msg_gif_border", "drawable", context.getPackageName()));
        try {
            // If decoding throws, the bytes read from the stream are decoded again instead. The
            // finally block closes the stream in either case.
            this.movie = Movie.decodeStream(gifStream);
        } catch (Exception e) {
            e.printStackTrace();
            byte[] bytes = readAllBytes(gifStream);
            this.movie = Movie.decodeByteArray(bytes, 0, bytes.length);
        } finally {
            try {
                gifStream.close();
            } catch (IOException ignored) {
            }
        }

    }

    /**
     * Reads to the end of the stream in 1024-byte chunks. An IOException stops reading and returns
     * what was read so far, possibly an empty array. The stream is left open.
     */
    public static byte[] readAllBytes(InputStream inputStream) {
        byte[] buf = new byte[1024];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1024);
        try {
            int readLen;
            while ((readLen = inputStream.read(buf)) >= 0) {
                outputStream.write(buf, 0, readLen);
            }
        } catch (IOException ignored) {

        }
        return outputStream.toByteArray();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.playing) {
            long now = SystemClock.uptimeMillis();
            if (this.startTime == 0) {
                this.startTime = now;
            }

            if (this.movie != null) {
                this.paint.setAntiAlias(true);
                int duration = this.movie.duration();
                // A zero duration, as a single-frame GIF may report, would make the modulo below
                // divide by zero, so 1000 ms is used instead.
                if (duration == 0) {
                    duration = 1000;
                }

                // Loops the animation, e.g. 2500 ms elapsed on a 1000 ms GIF shows the frame at
                // 500 ms.
                int relTime = (int) ((now - this.startTime) % duration);
                this.movie.setTime(relTime);
                // The flagless saveLayer exists only from API 21. Older APIs pass ALL_SAVE_FLAG,
                // which saves all state.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    canvas.saveLayer(0.0F, 0.0F, this.getWidth(), this.getHeight(), this.paint);
                } else {
                    canvas.saveLayer(0.0F, 0.0F, this.getWidth(), this.getHeight(), this.paint, Canvas.ALL_SAVE_FLAG);
                }

                // The offsets are divided by the scale because the canvas is already scaled. With
                // offsetX 20 and scaleX 2, drawing at 10 lands at 20 on screen.
                canvas.scale(this.scaleX, this.scaleY);
                this.movie.draw(canvas, this.offsetX / this.scaleX, this.offsetY / this.scaleY);
                canvas.restore();
                // Requests the next frame at once, so the view redraws continuously while playing.
                this.invalidate();
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Centers the scaled movie, e.g. a 300-wide view with a 200-wide movie gives offsetX 50.
        this.offsetX = (this.getWidth() - this.scaledWidth) / 2.0F;
        this.offsetY = (this.getHeight() - this.scaledHeight) / 2.0F;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a decoded movie, the view keeps its suggested minimum size.
        int measuredWidth = this.getSuggestedMinimumWidth();
        int measuredHeight = this.getSuggestedMinimumHeight();
        if (this.movie != null) {
            float widthScale = 1.0F;
            float heightScale = 1.0F;
            int movieWidth = this.movie.width();
            int movieHeight = this.movie.height();
            // Any bounded spec (exact or at-most) scales the movie to the given size.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                // For example, a 200-wide movie with a limit of 100 gets scale 0.5, and a 50-wide
                // one gets 2.0. An UNSPECIFIED mode keeps scale 1.
                int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (movieWidth > maxWidth) {
                    widthScale = (float) maxWidth / (float) movieWidth; // shrinks
                } else {
                    widthScale = (float) maxWidth / (float) movieWidth;
                }
            }

            // Height is scaled independently of width, so the aspect ratio can change. A 200x100
            // movie in a 100x100 spec gets scales 0.5 and 1.0.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
                if (movieHeight > maxHeight) {
                    heightScale = (float) maxHeight / (float) movieHeight; // shrinks
                } else {
                    heightScale = (float) maxHeight / (float) movieHeight;
                }
            }

            this.scaleX = widthScale;
            this.scaleY = heightScale;
            // The cast truncates, e.g. a width of 333 at scale 0.5 gives 166.
            this.scaledWidth = (int) (movieWidth * widthScale);
            this.scaledHeight = (int) (movieHeight * heightScale);
            measuredWidth = this.scaledWidth;
            measuredHeight = this.scaledHeight;
        }

        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
