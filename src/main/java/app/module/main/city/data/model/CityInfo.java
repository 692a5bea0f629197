/*
 * A mutable city record filled through its setters. Only the code and the name can be read back
 * one by one, and toString prints all five fields.
 */
package app.module.main.city.data.model;

/**
 * A city: its code (the AMap city adcode), name, province and position (text, as stored).
 */
public class CityInfo {
    private String code;
    private String name;
    private String province;
    /**
     * The latitude and longitude are kept as text and are never parsed here.
     */
    private String latitude;
    private String longitude;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Province, latitude and longitude have no getters, so code outside this class can see them
     * only through toString.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // An unset field prints as null.
        return "CityInfo(code=" + code + ", name=" + name + ", province=" + province
                + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
