// Stand-in for the Android data-binding runtime 3.x (not served here): maps layouts to their generated bindings.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

  /** Returns the layout id for a root tag such as "layout/main_0", or 0 if unknown. */
  public abstract int getLayoutId(String tag);

  /** Mappers of the libraries this one depends on. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
