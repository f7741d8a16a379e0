/*
 * Holds the same date and booking-flag pair as DateBean, but the date is a string and the class is
 * Parcelable, so it can be passed between components. Both fields default to null, and Parcel
 * writes a null string and reads it back as null.
 */
package com.zentedor.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DateBean2 implements Parcelable {
    public String date ;
    public String isBook;

    public DateBean2() {
    }



    /**
     * Must read date and then isBook, the order writeToParcel writes them in; reversing the order
     * would swap the two values.
     */
    protected DateBean2(Parcel in) {
        date = in.readString();
        isBook = in.readString();
    }

    public static final Creator<DateBean2> CREATOR = new Creator<DateBean2>() {
        @Override
        public DateBean2 createFromParcel(Parcel in) {
            return new DateBean2(in);
        }

        @Override
        public DateBean2[] newArray(int size) {
            return new DateBean2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(date);
        parcel.writeString(isBook);
    }
}
