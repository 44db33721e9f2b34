// Stand-in for the over-scroll decor library (not served here): drags a view past its top or bottom edge and bounces it back.
package me.everything.android.ui.overscroll;

import android.view.MotionEvent;
import android.view.View;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class VerticalOverScrollBounceEffectDecorator implements View.OnTouchListener {
  private static final float DRAG_RATIO = 1f / 3;
  private final IOverScrollDecoratorAdapter adapter;
  private float lastY = Float.NaN;
  /** Finger travel past the edge: positive past the top, negative past the bottom, 0 when not over-scrolling. */
  private float offset;

  public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter adapter) {
    this.adapter = adapter;
    adapter.getView().setOnTouchListener(this);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      lastY = Float.NaN;
      offset = 0;
      view.animate().translationY(0).setDuration(200).start();
      return false;
    }
    float y = event.getRawY(); // screen coordinates: unaffected by our own translation
    float dy = Float.isNaN(lastY) ? 0 : y - lastY;
    lastY = y;
    if (action != MotionEvent.ACTION_MOVE) {
      return false;
    }
    if (offset == 0) {
      boolean pastTop = dy > 0 && adapter.isInAbsoluteStart();
      boolean pastBottom = dy < 0 && adapter.isInAbsoluteEnd();
      if (!pastTop && !pastBottom) {
        return false;
      }
      view.animate().cancel();
    }
    float next = offset + dy;
    offset = Math.signum(next) == Math.signum(offset) || offset == 0 ? next : 0;
    view.setTranslationY(offset * DRAG_RATIO);
    return true;
  }
}
