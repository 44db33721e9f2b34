package com.ixnemex.framwork;

/**
 * The data-binding variable ids of the framework's layouts, written out by hand like the bindings
 * that read them.
 */
public final class BR {
  public static final int itemClickListener = 1;
  public static final int itemType = 2;
}
