/*
 * Image view that drops its drawable when it leaves the window and restores it on return, unless
 * the bitmap was freed in the meantime. When drawing throws, it clears its image.
 */
package com.vellafen.admodule.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.core.util.log.support.AppLogger;

public final class CompatRecycledImageView extends AppCompatImageView {

  // Drawable kept while detached; restored on attach unless its bitmap is gone or recycled.
  public Drawable savedDrawable;

  public CompatRecycledImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    Drawable saved = savedDrawable;
    if(saved != null){
      boolean invalid;
      if(saved instanceof BitmapDrawable){
        BitmapDrawable d = (BitmapDrawable) saved;
        // The null check comes first so isRecycled is never called on a null bitmap. Drawables
        // that are not BitmapDrawable are restored without any check.
        invalid = (d.getBitmap() == null) || (d.getBitmap().isRecycled());
      }
      else{
        invalid = false;
      }
      if(!invalid){
        setImageDrawable(saved);
      }
    }
  }

  public CompatRecycledImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The drawable is saved before it is cleared so onAttachedToWindow can restore it.
    savedDrawable = this.getDrawable();
    setImageDrawable(null);
  }

  @Override
  public void onDraw(Canvas canvas) {
    try {
      super.onDraw(canvas);
    }
    catch (Exception e){
      AppLogger.error(e, "draw error on CompatRecycleImageView");
      // Clearing the image keeps later draws from reaching the same drawable that threw.
      setImageDrawable(null);
    }
  }
}
