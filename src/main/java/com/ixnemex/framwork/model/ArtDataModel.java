package com.ixnemex.framwork.model;

import java.util.List;

/**
 * Section headers and art resource ids; sent through a Parcel by ArtDataModel$$Parcelable.
 */
public class ArtDataModel {
    public List<SectionHeaderModel> headerList;
    public List<Integer> artResourceList;
}
