/*
 * Maps inflated layouts to their generated binding classes for the data binding library. A layout
 * resource id is first turned into a small index through layoutIds, and that index picks a switch
 * case. The view's tag string must then match that layout's expected tag before the matching
 * binding is built. getLayoutId does the reverse lookup from a tag string to a resource id through
 * LayoutIdLookup. collectDependencies hands back the library's base-adapter mapper as the one
 * dependency.
 */
package com.ixnemex.framwork;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;
import android.view.View;

import com.ixnemex.framwork.databinding.ArtBindingImpl;
import com.ixnemex.framwork.databinding.ArtItemBindingImpl;
import com.ixnemex.framwork.databinding.AppBarBindingImpl;
import com.ixnemex.framwork.databinding.BottomNavBindingImpl;
import com.ixnemex.framwork.databinding.EditBubbleBindingImpl;
import com.ixnemex.framwork.databinding.ItemClickBindingImpl;
import com.ixnemex.framwork.databinding.RecyclerTitleBindingImpl;
import com.ixnemex.framwork.databinding.PhotoPickerBindingImpl;
import com.ixnemex.framwork.databinding.PolicyWebViewBindingImpl;
import com.ixnemex.framwork.databinding.RecentCreationsBindingImpl;
import com.ixnemex.framwork.databinding.RecyclerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is the layout resource id and value is the switch index; SparseIntArray.get returns 0 for
   * an unknown key, which is why 0 is never used as an index.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    // The numbers 1 to 11 must match the case labels in the view-based getDataBinder(). Renumbering one side
    // without the other returns the wrong binding class.
    layoutIds.put(R.layout.activity_art, 1);
    layoutIds.put(R.layout.activity_art_home, 2);
    layoutIds.put(R.layout.activity_privacy_policy, 3);
    layoutIds.put(R.layout.activity_sticker_tabs, 4);
    layoutIds.put(R.layout.fragment_text_input, 5);
    layoutIds.put(R.layout.item_image, 6);
    layoutIds.put(R.layout.item_photo_picker_widget, 7);
    layoutIds.put(R.layout.item_sticker_grid, 8);
    layoutIds.put(R.layout.recylerview, 9);
    layoutIds.put(R.layout.recylerview_with_title, 10);
    layoutIds.put(R.layout.widget_photo_picker, 11);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id not listed here gives 0, so the method skips the switch and reaches the null
    // return at the end instead of throwing.
    int id = layoutIds.get(layoutId);
    if (id > 0) {
      // A null tag is rejected before any case is chosen, so a listed layout id with an untagged
      // view always throws.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (id) {
        case 1: {
          // The tag is compared with equals against the exact string, so a tag with another suffix
          // such as layout/activity_art_1, or a non-String tag, reaches the
          // IllegalArgumentException below; a match here builds BottomNavBindingImpl.
          if ("layout/activity_art_0".equals(tag)) {
            return new BottomNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_art is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_art_home_0".equals(tag)) {
            return new RecentCreationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_art_home is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new PolicyWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_sticker_tabs_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sticker_tabs is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/fragment_text_input_0".equals(tag)) {
            return new EditBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_input is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/item_image_0".equals(tag)) {
            return new ArtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/item_photo_picker_widget_0".equals(tag)) {
            return new ItemClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_picker_widget is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/item_sticker_grid_0".equals(tag)) {
            return new ArtItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker_grid is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/recylerview_0".equals(tag)) {
            return new RecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recylerview is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/recylerview_with_title_0".equals(tag)) {
            return new RecyclerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recylerview_with_title is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/widget_photo_picker_0".equals(tag)) {
            return new PhotoPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_photo_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, since every listed index either returns a
    // binding or throws inside its case.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup; otherwise only the first view's tag is
    // checked, and only for a listed layout id.
    if (views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if (id > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so 0 stands for both cases.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagIds.get(tag);
    // For example "layout/item_image_0" yields R.layout.item_image, while "layout/item_image_1" is
    // not a key and yields 0; unboxing happens only when the key was found.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list is new on every call and sized for its single entry.
    List<DataBinderMapper> finalResult = new ArrayList<>(1);
    finalResult.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return finalResult;
  }

  /**
   * Each key here must be the exact string that getDataBinder compares for the same layout, or a
   * tag that binds would not resolve back to its layout id.
   */
  final static class LayoutIdLookup {
    /**
     * Filled when the nested class is first used, which is the first getLayoutId call with a
     * non-null tag, not when the outer class loads.
     */
    static final HashMap<String, Integer> tagIds = new HashMap<>(11);

    static {
      tagIds.put("layout/activity_art_0", R.layout.activity_art);
      tagIds.put("layout/activity_art_home_0", R.layout.activity_art_home);
      tagIds.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      tagIds.put("layout/activity_sticker_tabs_0", R.layout.activity_sticker_tabs);
      tagIds.put("layout/fragment_text_input_0", R.layout.fragment_text_input);
      tagIds.put("layout/item_image_0", R.layout.item_image);
      tagIds.put("layout/item_photo_picker_widget_0", R.layout.item_photo_picker_widget);
      tagIds.put("layout/item_sticker_grid_0", R.layout.item_sticker_grid);
      tagIds.put("layout/recylerview_0", R.layout.recylerview);
      tagIds.put("layout/recylerview_with_title_0", R.layout.recylerview_with_title);
      tagIds.put("layout/widget_photo_picker_0", R.layout.widget_photo_picker);
    }
  }
}
