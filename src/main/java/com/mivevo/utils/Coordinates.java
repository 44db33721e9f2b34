/*
 * Holds four mutable ints, used elsewhere here as the two end points of a straight text path.
 */
package com.mivevo.utils;

/**
 * 坐标
 */
public final class Coordinates {

    public int left, top, right, bottom;

    public Coordinates(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
