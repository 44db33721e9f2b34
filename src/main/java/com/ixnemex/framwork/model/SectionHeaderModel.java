package com.ixnemex.framwork.model;

import org.parceler.Parcel;

/**
 * A section header of ArtDataModel; Parceler writes SectionHeaderModel$$Parcelable for it.
 */
@Parcel
public class SectionHeaderModel {
}
