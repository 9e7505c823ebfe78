/*
 * Parcelable carrying one byte array. writeToParcel opens a header, writes data under id 2 and
 * closes the header at its recorded start, and CREATOR is an IndexedCreator built with 14.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new IndexedCreator(14);
    public final byte[] data;

    public ByteArrayParcelable(byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 2, this.data);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
