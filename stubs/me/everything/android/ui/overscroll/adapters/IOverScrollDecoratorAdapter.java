// Stand-in for the over-scroll decor library (not served here): tells the decorator whether its view is at an edge.
package me.everything.android.ui.overscroll.adapters;

import android.view.View;

public interface IOverScrollDecoratorAdapter {
  View getView();

  boolean isInAbsoluteStart();

  boolean isInAbsoluteEnd();
}
