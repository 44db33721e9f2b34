/*
 * Checks that an ArtDataModel comes back intact after being written to an Android Parcel through
 * its generated $$Parcelable wrapper and read back. The cases cover list contents, null elements,
 * a reference shared within a list, a null list and an empty list. roundTrip writes, rewinds,
 * reads back and also asserts that the reader consumed exactly what the writer produced.
 */
package com.ixnemex.framwork.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ArtDataModelParcelableTest {

    private static ArtDataModel roundTrip(ArtDataModel model) {
        Parcel parcel = Parcel.obtain();
        new ArtDataModel$$Parcelable(model).writeToParcel(parcel, 0);
        // Reading starts at the current position, so without rewinding the reader would start at
        // the end of the written data.
        parcel.setDataPosition(0);
        ArtDataModel back = ArtDataModel$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();
        // A final position equal to the data size shows that writer and reader agree on the layout
        // and that no bytes are left unread.
        assertEquals("all written data read back", parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return back;
    }

    @Test
    public void listsNullElementsAndSharedHeaderComeBack() {
        SectionHeaderModel header = new SectionHeaderModel();
        ArtDataModel model = new ArtDataModel();
        // The same header at indexes 0 and 2 must come back as one new object used twice, so
        // shared references are kept rather than duplicated.
        model.headerList = Arrays.asList(header, null, header);
        model.artResourceList = Arrays.asList(5, null, 7);
        ArtDataModel back = roundTrip(model);
        assertEquals(3, back.headerList.size());
        assertNotSame(header, back.headerList.get(0));
        assertSame(back.headerList.get(0), back.headerList.get(2));
        assertNull(back.headerList.get(1));
        assertEquals(Arrays.asList(5, null, 7), back.artResourceList);
    }

    @Test
    public void nullListStaysNullAndEmptyListStaysEmpty() {
        // headerList is left null to check that null survives as null and is not turned into an
        // empty list.
        ArtDataModel model = new ArtDataModel();
        model.artResourceList = new ArrayList<>();
        ArtDataModel back = roundTrip(model);
        assertNull(back.headerList);
        assertEquals(new ArrayList<Integer>(), back.artResourceList);
    }
}
