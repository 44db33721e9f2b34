// Stand-in for the Android data-binding runtime 3.x (not served here): base class of generated layout bindings.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements Observable {
  /** Root view to its binding, read by DataBindingUtil.getBinding. */
  static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();

  private final View root;
  private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();
  private boolean rebindPending;
  private final Runnable rebind = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        rebindPending = false;
      }
      executePendingBindings();
    }
  };

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
    this.root = root;
  }

  public View getRoot() {
    return root;
  }

  /** Included-layout table; callers only pass null. */
  public static class IncludedLayouts {
  }

  /**
   * Collects root and its descendants into slots: a root tagged "layout/..._N" or a view tagged
   * "binding_N" goes to slot N; else a view whose id is in viewsWithIds fills that slot if empty.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapView(root, true, bindings, viewsWithIds);
    return bindings;
  }

  private static void mapView(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
    Object tag = view.getTag();
    int slot = -1;
    if (tag instanceof String) {
      String text = (String) tag;
      if (text.startsWith("binding_") || (isRoot && text.startsWith("layout/"))) {
        try {
          slot = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } catch (NumberFormatException e) {
          slot = -1;
        }
      }
    }
    if (slot < 0 && viewsWithIds != null) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0 && index < bindings.length && bindings[index] == null) {
        slot = index;
      }
    }
    if (slot >= 0 && slot < bindings.length) {
      bindings[slot] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapView(group.getChildAt(i), false, bindings, viewsWithIds);
      }
    }
  }

  /** Records this binding for view so DataBindingUtil.getBinding(view) finds it. */
  protected void setRootTag(View view) {
    ROOT_BINDINGS.put(view, this);
  }

  protected abstract void executeBindings();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  /** Schedules one executePendingBindings() on the main looper. */
  protected void requestRebind() {
    synchronized (this) {
      if (rebindPending) {
        return;
      }
      rebindPending = true;
    }
    new Handler(Looper.getMainLooper()).post(rebind);
  }

  public void executePendingBindings() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    callbacks.add(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    callbacks.remove(callback);
  }

  public void notifyPropertyChanged(int fieldId) {
    for (OnPropertyChangedCallback callback : new ArrayList<>(callbacks)) {
      callback.onPropertyChanged(this, fieldId);
    }
  }
}
