/*
 * Holds one found device's name, IP and MAC and lets it travel in a Parcel: writeToParcel writes
 * the three strings in order, and CREATOR reads them back the same way.
 */
package com.app.scenes.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A device found on the current Wi-Fi: its name (may be empty), IP and MAC address. */
public class WifiDevice implements Parcelable {
    private final String name;
    private final String ip;
    private final String mac;

    public WifiDevice(String name, String ip, String mac) {
        this.name = name;
        this.ip = ip;
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order of name, IP and MAC must match the read order in createFromParcel, or
        // the fields come back swapped.
        dest.writeString(name);
        dest.writeString(ip);
        dest.writeString(mac);
    }

    public static final Creator<WifiDevice> CREATOR = new Creator<WifiDevice>() {
        @Override
        public WifiDevice createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads land on name, ip and mac
            // in that order.
            return new WifiDevice(in.readString(), in.readString(), in.readString());
        }

        @Override
        public WifiDevice[] newArray(int size) {
            return new WifiDevice[size];
        }
    };
}
