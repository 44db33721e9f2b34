package com.ixnemex.framwork;

/**
 * The framework's resource ids, grouped by type, as the framework's code names them.
 */
public final class ResourceIds {

  public static final class LayoutRes2 {
    public static final int activity_art = R.layout.activity_art;
    public static final int activity_art_home = R.layout.activity_art_home;
    public static final int activity_privacy_policy = R.layout.activity_privacy_policy;
    public static final int activity_sticker_tabs = R.layout.activity_sticker_tabs;
    public static final int custom_dialog_layout = R.layout.custom_dialog_layout;
    public static final int fragment_text_input = R.layout.fragment_text_input;
    public static final int horizontal_image_item = R.layout.horizontal_image_item;
    public static final int item_image = R.layout.item_image;
    public static final int item_photo_picker_widget = R.layout.item_photo_picker_widget;
    public static final int item_sticker_grid = R.layout.item_sticker_grid;
    public static final int nav_item = R.layout.nav_item;
    public static final int recylerview = R.layout.recylerview;
    public static final int recylerview_with_title = R.layout.recylerview_with_title;
    public static final int widget_photo_picker = R.layout.widget_photo_picker;
  }

  public static final class IdRes {
    public static final int art = R.id.art;
    public static final int art_selected = R.id.art_selected;
    public static final int description = R.id.description;
    public static final int nav_item = R.id.nav_item;
    public static final int negativeButton = R.id.negativeButton;
    public static final int positiveButton = R.id.positiveButton;
    public static final int recyclerview = R.id.recyclerview;
    public static final int title = R.id.title;
  }

  public static final class StyleRes {
    public static final int Theme_Dialog = R.style.Theme_Dialog;
  }

  public static final class StringRes {
    public static final int app_name = R.string.app_name;
    public static final int privacy_policy_title = R.string.privacy_policy_title;
  }

  public static final class StyleableIds {
    public static final int[] widgets = R.styleable.widgets;
  }
}
