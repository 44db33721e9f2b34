package com.ixnemex.framwork;

/**
 * Ids of the data-binding variables that the framework's layouts declare.
 */
public final class BindingVariables {
  public static final int itemClickListener = 1;
  public static final int itemType = 2;
}
