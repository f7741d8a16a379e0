/*
 * Holds one teacher entry's text, picture and price fields and makes it Parcelable. writeToParcel
 * flattens the fields into an Android Parcel, and CREATOR rebuilds them through the Parcel
 * constructor in the same order.
 */
package com.zentedor.net.respone;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentedor.net.BaseRespone;

public class BJTeacherRespone extends BaseRespone implements Parcelable {
    public String h5DetailUrl = "";
    public String label = "";
    public String masterIntroduction = "";
    public String masterName = "";
    public int masterPrice;
    public String masterShowPicUrl = "";
    public String priceStr = "";
    public int size;

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Moving a readInt onto a
     * string slot would misalign every read after it.
     */
    protected BJTeacherRespone(Parcel in) {
        h5DetailUrl = in.readString();
        label = in.readString();
        masterIntroduction = in.readString();
        masterName = in.readString();
        masterPrice = in.readInt();
        masterShowPicUrl = in.readString();
        priceStr = in.readString();
        size = in.readInt();
    }

    /**
     * The public way to rebuild instances from a Parcel, since the Parcel constructor is
     * protected. newArray only allocates an array of nulls.
     */
    public static final Creator<BJTeacherRespone> CREATOR = new Creator<BJTeacherRespone>() {
        @Override
        public BJTeacherRespone createFromParcel(Parcel in) {
            return new BJTeacherRespone(in);
        }

        @Override
        public BJTeacherRespone[] newArray(int size) {
            return new BJTeacherRespone[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the eight fields declared in this class are written, with strings and ints
        // interleaved. masterPrice is the fifth value, so the fifth read in the constructor must
        // be readInt.
        dest.writeString(h5DetailUrl);
        dest.writeString(label);
        dest.writeString(masterIntroduction);
        dest.writeString(masterName);
        dest.writeInt(masterPrice);
        dest.writeString(masterShowPicUrl);
        dest.writeString(priceStr);
        dest.writeInt(size);
    }
}
