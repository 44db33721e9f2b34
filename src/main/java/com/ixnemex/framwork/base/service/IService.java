package com.ixnemex.framwork.base.service;

/**
 * Marker for the services that an app hands to the framework.
 */
public interface IService {
}
