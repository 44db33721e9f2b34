package com.ixnemex.framwork.base;

/**
 * Receives one result of type T.
 */
public interface AbstractListener<T> {
  void onResult(T result);
}
