// Stand-in for the over-scroll decor library (not served here): edge checks for a support RecyclerView.
package me.everything.android.ui.overscroll.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {
  private final RecyclerView recyclerView;

  public RecyclerViewOverScrollDecorAdapter(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public View getView() {
    return recyclerView;
  }

  @Override
  public boolean isInAbsoluteStart() {
    return !recyclerView.canScrollVertically(-1);
  }

  @Override
  public boolean isInAbsoluteEnd() {
    return !recyclerView.canScrollVertically(1);
  }
}
