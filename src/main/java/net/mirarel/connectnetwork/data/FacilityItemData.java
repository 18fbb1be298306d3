package net.mirarel.connectnetwork.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One service row under a facility: a display name and whether WIR is enabled.
 */
public class FacilityItemData implements Parcelable,Serializable {

    private String name;
    private boolean wirEnabled;

    public boolean isWirEnabled() {
        return wirEnabled;
    }

    public void setWirEnabled(boolean wirEnabled) {
        this.wirEnabled = wirEnabled;
    }
    public static final Creator CREATOR = new Creator() {
        @Override
        public FacilityItemData createFromParcel(Parcel in) {
            return new FacilityItemData(in);
        }

        @Override
        public FacilityItemData[] newArray(int size) {
            return new FacilityItemData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields in the order they are written here, so a field added
        // on one side must be added on the other at the same position. The name travels first,
        // then wirEnabled as a single byte.
        dest.writeString(name);
        dest.writeByte((byte) (wirEnabled ? 1 : 0));

    }

    public FacilityItemData(Parcel in){
        name = in.readString();
        wirEnabled = in.readByte() != 0;
    }

    public FacilityItemData(String name,boolean wirEnabled) {
        this.name = name;
        this.wirEnabled=wirEnabled;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
