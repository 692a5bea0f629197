/*
 * A LinearLayoutManager whose smooth scrolls bring the target row's start to the list's start at a
 * fixed pace. The constructor keeps the context and calls updateSpeed, which sets speedFactor from
 * screen density. Each smoothScrollToPosition call builds a new LinearSmoothScroller that reads
 * this factor.
 */
package com.kwad.sdk.live.slide.detail.message;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

  private Context context;

  private float speedFactor = 0.03F;

  public SmoothScrollLinearLayoutManager(Context context) {
    super(context);
    this.context = context;
    updateSpeed();
  }

  public void updateSpeed() {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // Density is multiplied in here and divided out in calculateSpeedPerPixel, which leaves 0.3 ms
    // per pixel; 100 px takes 30 ms.
    speedFactor = 0.3F * displayMetrics.density;
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
      int position) {
    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

      @Override
      public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
          int snapPreference) {
        // snapPreference is ignored. For example, a view at 250 and a box at 0 give -250, which
        // puts the view's top at the list's top.
        return (boxStart - viewStart);
      }

      @Override
      public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return speedFactor / displayMetrics.density;
      }

      @Override
      public PointF computeScrollVectorForPosition(int targetPosition) {
        return SmoothScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
      }
    };
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }
}
