/*
 * Feeds a ViewPager with one StickerWidget per tab view model, built on demand from the tab's
 * sticker drawables and titled with the tab name. The page object returned by instantiateItem is
 * the view itself. That is what lets isViewFromObject use plain identity and destroyItem cast the
 * object back to a View.
 */
package com.ixnemex.framwork.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ixnemex.framwork.ui.widgets.StickerWidget;
import com.ixnemex.framwork.viewmodels.StickerTabViewModel;

import java.util.List;

/**
 * Pager adapter that shows one sticker widget per sticker tab.
 */
public final class StickerTabPagerAdapter extends PagerAdapter {

  /**
   * Held by reference from the constructor; after the list changes, notifyDataSetChanged must be
   * called for the pager to see the new count.
   */
  private List<StickerTabViewModel> tabs;

  /**
   * Constructor
   *
   * @param tabs All the sticker tabs.
   */
  public StickerTabPagerAdapter(List<StickerTabViewModel> tabs) {
    this.tabs = tabs;
  }

  @Override
  public final int getCount() {
    return tabs.size();
  }

  @Override
  public final boolean isViewFromObject(@NonNull View view, @NonNull Object widget) {
    return view == widget;
  }

  @Override
  public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  @Override
  @NonNull
  public final Object instantiateItem(@NonNull ViewGroup container, int position) {
    // A new widget is built on every instantiation; nothing is reused after destroyItem removes
    // one.
    StickerWidget view = new StickerWidget(container.getContext());
    view.setItem(tabs.get(position).getStickerDrawables());

    container.addView(view);
    return view;
  }

  @Nullable
  @Override
  public final CharSequence getPageTitle(int position) {
    // The position must lie within getCount(), or the list lookup throws.
    return tabs.get(position).getTabName();
  }
}
