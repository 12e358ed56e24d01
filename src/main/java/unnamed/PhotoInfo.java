package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The preview's size and turn when the photo is taken, and the covers that square it. */
public class PhotoInfo implements Parcelable {

    public boolean portrait;
    public int previewWidth, previewHeight;
    public int coverWidth, coverHeight;
    public int displayOrientation;
    public int screenRotation;

    public PhotoInfo() {
    }

    /** The size of each of the two covers that hide the preview beyond the centred square. */
    public int computeCoverSize() {
        return Math.abs(previewHeight - previewWidth) / 2;
    }

    /** Covers above and below the square, in portrait; else left and right. */
    public boolean hasVerticalCovers() {
        return portrait;
    }

    public PhotoInfo createCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PhotoInfo copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(portrait ? 1 : 0);
        dest.writeInt(previewWidth);
        dest.writeInt(previewHeight);
        dest.writeInt(coverWidth);
        dest.writeInt(coverHeight);
        dest.writeInt(displayOrientation);
        dest.writeInt(screenRotation);
    }

    public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel source) {
            PhotoInfo info = new PhotoInfo();
            info.portrait = source.readInt() == 1;
            info.previewWidth = source.readInt();
            info.previewHeight = source.readInt();
            info.coverWidth = source.readInt();
            info.coverHeight = source.readInt();
            info.displayOrientation = source.readInt();
            info.screenRotation = source.readInt();
            return info;
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };
}
