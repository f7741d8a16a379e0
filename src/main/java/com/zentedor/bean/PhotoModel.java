/*
 * Holds one image url and carries it between screens inside a Parcel.
 */
package com.zentedor.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of the photo viewer, passed between screens as a Parcelable.
 */
public class PhotoModel implements Parcelable {
    private String imageUrl;

    public PhotoModel() {
    }

    /**
     * Reads the fields in the order that writeToParcel writes them, so a new field must be added
     * to both at the same position.
     */
    protected PhotoModel(Parcel in) {
        imageUrl = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild PhotoModel objects and arrays from a Parcel.
     */
    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel in) {
            return new PhotoModel(in);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imageUrl);
    }
}
