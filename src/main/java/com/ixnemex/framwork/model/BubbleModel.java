/*
 * Plain mutable holder for a bubble's drawable icon resource, display name and position index.
 */
package com.ixnemex.framwork.model;

import android.support.annotation.DrawableRes;

public final class BubbleModel {
    @DrawableRes
    public int iconRes;
    public String name;
    public int index;

}
