/*
 * Base for LinearLayout widgets that hold one item of type T and rebind whenever setItem stores a
 * new one. Each constructor calls getBinding and then onInit. styleAttributes is still null while
 * getBinding runs, and when attributes are given it is filled from the widgets styleable before
 * onInit.
 */
package com.ixnemex.framwork.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixnemex.framwork.R;

/**
 * Base Class for all the Widgets (NOT necessarily through the xml)
 */
public abstract class BaseWidget<T> extends LinearLayout {

  protected TypedArray styleAttributes;
  private T item;

  public BaseWidget(Context context) {
    super(context);
    styleAttributes = null;
    getBinding();
    onInit();
  }

  public BaseWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    styleAttributes = null;
    getBinding();
    styleAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.widgets);
    onInit();
  }

  public abstract void getBinding();

  protected T getItem() {
    return item;
  }

  public void setItem(T item) {
    this.item = item;
    bindItem(this.item);
  }

  protected abstract void bindItem(T item);

  protected void onInit() {
  }
}
