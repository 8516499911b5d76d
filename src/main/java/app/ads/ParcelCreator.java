/*
 * Parcelable.Creator that rebuilds ParcelData from a Parcel and allocates ParcelData arrays.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Math.max keeps a negative size from reaching the array allocation, which would throw
        // NegativeArraySizeException. For example, -1 yields an empty array.
        return new ParcelData[Math.max(size, 0)];
    }
}
