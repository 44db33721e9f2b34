/*
 * Service contract that hands back a list of untyped objects, built on the shared IService base.
 */
package com.ixnemex.framwork.data.services;

import com.ixnemex.framwork.base.service.IService;

import java.util.ArrayList;

public interface IBobbleService extends IService {

    ArrayList<Object> getBobbleList();

}
