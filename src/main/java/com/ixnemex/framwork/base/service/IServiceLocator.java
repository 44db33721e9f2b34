package com.ixnemex.framwork.base.service;

/**
 * Finds the app's services.
 */
public interface IServiceLocator {
}
