package com.ixnemex.framwork.viewmodels;

import java.util.List;

/**
 * One sticker tab: its title and the drawable ids of its stickers.
 */
public final class StickerTabViewModel {

  private final String tabName;
  private final List<Integer> stickerDrawables;

  public StickerTabViewModel(String tabName, List<Integer> stickerDrawables) {
    this.tabName = tabName;
    this.stickerDrawables = stickerDrawables;
  }

  public String getTabName() {
    return tabName;
  }

  public List<Integer> getStickerDrawables() {
    return stickerDrawables;
  }
}
