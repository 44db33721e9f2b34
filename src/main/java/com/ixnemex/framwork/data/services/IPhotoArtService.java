/*
 * Service contract that delivers bubble models and sticker tab view models. Each result arrives
 * through an AbstractListener callback rather than as a return value, so callers must be ready to
 * receive data after the call returns.
 */
package com.ixnemex.framwork.data.services;

import com.ixnemex.framwork.base.AbstractListener;
import com.ixnemex.framwork.base.service.IService;
import com.ixnemex.framwork.model.BubbleModel;
import com.ixnemex.framwork.viewmodels.StickerTabViewModel;

import java.util.List;

public interface IPhotoArtService extends IService {

    void getBubbleData(AbstractListener<List<BubbleModel>> listener);

    void getStickerTabsData(AbstractListener<List<StickerTabViewModel>> listener);
}
