/*
 * Serializes an ArtDataModel to and from an Android Parcel with the Parceler runtime. An
 * IdentityCollection shared across one whole write or read gives each model an integer id. An
 * instance seen again is written as just its id and is read back as the same object. After the id
 * come the header list, handed element by element to SectionHeaderModel's parcelable, and then the
 * list of nullable integers. read consumes these fields in exactly the order write emits them.
 */
package com.ixnemex.framwork.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArtDataModel$$Parcelable implements Parcelable, ParcelWrapper<ArtDataModel> {

    public static final Parcelable.Creator<ArtDataModel$$Parcelable> CREATOR = new Parcelable.Creator<ArtDataModel$$Parcelable>() {
        public ArtDataModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ArtDataModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ArtDataModel$$Parcelable[] newArray(int size) {
            return new ArtDataModel$$Parcelable[size];
        }
    };
    private ArtDataModel artDataModel$$0;

    public ArtDataModel$$Parcelable(ArtDataModel artDataModel$$2) {
        this.artDataModel$$0 = artDataModel$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(artDataModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ArtDataModel artDataModel$$2, Parcel parcel$$1, int flags, IdentityCollection identityRepository$$0) {
        // getKey returns -1 for an object not yet written. A known object is written as its id
        // alone, which keeps shared references intact.
        int id$$0 = identityRepository$$0.getKey(artDataModel$$2);
        if (id$$0 != -1) {
            parcel$$1.writeInt(id$$0);
        } else {
            // put assigns the new id, and that id is written first so read can register the
            // instance before reading its fields.
            parcel$$1.writeInt(identityRepository$$0.put(artDataModel$$2));
            if (artDataModel$$2.headerList == null) {
                // A size of -1 marks a null list, which differs from an empty list written as size
                // 0.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(artDataModel$$2.headerList.size());
                for (SectionHeaderModel sectionHeaderModel$$0 : artDataModel$$2.headerList) {
                    SectionHeaderModel$$Parcelable.write(sectionHeaderModel$$0, parcel$$1, flags, identityRepository$$0);
                }
            }
            if (artDataModel$$2.artResourceList == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(artDataModel$$2.artResourceList.size());
                for (Integer integer$$0 : artDataModel$$2.artResourceList) {
                    if (integer$$0 == null) {
                        // Each element takes a marker int: -1 for null, or 1 followed by the
                        // value, so an element 5 becomes the pair 1, 5.
                        parcel$$1.writeInt(-1);
                    } else {
                        parcel$$1.writeInt(1);
                        parcel$$1.writeInt(integer$$0.intValue());
                    }
                }
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public ArtDataModel getParcel() {
        return artDataModel$$0;
    }

    public static ArtDataModel read(Parcel parcel$$3, IdentityCollection identityRepository$$1) {
        int id$$1 = parcel$$3.readInt();
        // An id already in the collection means this instance was read earlier from the same
        // parcel.
        if (identityRepository$$1.containsKey(id$$1)) {
            // A reserved id found here is treated as an instance loop, and reading stops.
            if (identityRepository$$1.isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ArtDataModel) identityRepository$$1.get(id$$1);
        }
        int id$$2 = identityRepository$$1.reserve();
        ArtDataModel artDataModel$$1 = new ArtDataModel();
        // The empty model is registered before its fields are read, so nested reads that refer
        // back to it resolve to this same object.
        identityRepository$$1.put(id$$2, artDataModel$$1);
        ArrayList<SectionHeaderModel> list$$2;
        int int$$0 = parcel$$3.readInt();
        // A negative size restores a null list.
        if (int$$0 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new ArrayList<>(int$$0);
            for (int int$$3 = 0; int$$3 < int$$0; int$$3++) {
                list$$2.add(SectionHeaderModel$$Parcelable.read(parcel$$3, identityRepository$$1));
            }
        }
        artDataModel$$1.headerList = list$$2;
        ArrayList<Integer> list$$3;
        int int$$1 = parcel$$3.readInt();
        if (int$$1 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<>(int$$1);
            for (int int$$4 = 0; int$$4 < int$$1; int$$4++) {
                // The marker int is read first, and only a non-negative marker consumes a second
                // int as the value.
                list$$3.add(parcel$$3.readInt() < 0 ? null : Integer.valueOf(parcel$$3.readInt()));
            }
        }
        artDataModel$$1.artResourceList = list$$3;
        // This also registers the model under the id that write emitted, so later back-references
        // in the parcel find it.
        identityRepository$$1.put(id$$1, artDataModel$$1);
        return artDataModel$$1;
    }
}
