// Stand-in for the Android data-binding runtime 3.x (not served here): inflates layouts and finds their bindings.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("unchecked")
public class DataBindingUtil {
  private static DataBinderMapper sMapper = new DataBinderMapperImpl();
  private static DataBindingComponent sDefaultComponent = null;

  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent, DataBindingComponent component) {
    boolean attach = parent != null && attachToParent;
    int start = attach ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (attach) {
      return bindAdded(component, parent, start, layoutId);
    }
    return (T) sMapper.getDataBinder(component, view, layoutId);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    return setContentView(activity, layoutId, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
      DataBindingComponent component) {
    activity.setContentView(layoutId);
    ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bindAdded(component, content, 0, layoutId);
  }

  public static <T extends ViewDataBinding> T bind(View root) {
    return bind(root, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
    T existing = getBinding(root);
    if (existing != null) {
      return existing;
    }
    Object tag = root.getTag();
    int layoutId = tag instanceof String ? sMapper.getLayoutId((String) tag) : 0;
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    return (T) sMapper.getDataBinder(component, root, layoutId);
  }

  public static <T extends ViewDataBinding> T getBinding(View view) {
    // In this stub the binding is looked up in the weak map that ViewDataBinding.setRootTag fills,
    // whereas the library reads it from a tag set on the view itself. In both, a view never bound
    // gives null.
    return (T) ViewDataBinding.ROOT_BINDINGS.get(view);
  }

  /** Binds the children of parent from index start on: one child alone, several as an array. */
  private static <T extends ViewDataBinding> T bindAdded(DataBindingComponent component, ViewGroup parent,
      int start, int layoutId) {
    int count = parent.getChildCount() - start;
    if (count == 1) {
      return (T) sMapper.getDataBinder(component, parent.getChildAt(start), layoutId);
    }
    View[] views = new View[count];
    for (int i = 0; i < count; i++) {
      views[i] = parent.getChildAt(start + i);
    }
    return (T) sMapper.getDataBinder(component, views, layoutId);
  }
}
