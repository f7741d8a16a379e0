/*
 * Holds one image string and implements Parcelable so it can be passed in an Intent or Bundle.
 * writeToParcel and the Parcel constructor handle that single field.
 */
package com.zentedor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BJSuperBean implements Parcelable {
    public String img = "";

    public BJSuperBean() {
    }


    /**
     * Called only through CREATOR; it reads back the one string that writeToParcel writes.
     */
    protected BJSuperBean(Parcel in) {
        img = in.readString();
    }

    public static final Creator<BJSuperBean> CREATOR = new Creator<BJSuperBean>() {
        @Override
        public BJSuperBean createFromParcel(Parcel in) {
            return new BJSuperBean(in);
        }

        @Override
        public BJSuperBean[] newArray(int size) {
            return new BJSuperBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(img);
    }
}
