package com.fenvanix.ai.elnerel.pictureSelector.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app's media item: PictureSelector's LocalMedia plus whether it points at the network
 * rather than at a local file. It keeps its own CREATOR so that it comes back as this class
 * from an intent.
 */
public class LocalMedia extends com.luck.picture.lib.entity.LocalMedia {

    private boolean isNet;

    public LocalMedia() {
    }

    protected LocalMedia(Parcel in) {
        super(in);
        isNet = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (isNet ? 1 : 0));
    }

    public static final Parcelable.Creator<LocalMedia> CREATOR = new Parcelable.Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel source) {
            return new LocalMedia(source);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    /** The library's media for a local path, carried over into this class. */
    public static LocalMedia generateLocalMedia(Context context, String path) {
        Parcel parcel = Parcel.obtain();
        try {
            com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(context, path).writeToParcel(parcel, 0);
            parcel.writeByte((byte) 0);
            parcel.setDataPosition(0);
            return CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public boolean getIsNet() {
        return isNet;
    }

    public void setIsNet(boolean isNet) {
        this.isNet = isNet;
    }
}
