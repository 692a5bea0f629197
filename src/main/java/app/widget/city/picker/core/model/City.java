package app.widget.city.picker.core.model;

/**
 * A city of the picker's table: its id in the table, name and AMap city adcode.
 */
public final class City {
    private final String id;
    private final String cityName;
    private final String adCodeByAMap;

    public City(String id, String cityName, String adCodeByAMap) {
        this.id = id;
        this.cityName = cityName;
        this.adCodeByAMap = adCodeByAMap;
    }

    public String getId() {
        return id;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdCodeByAMap() {
        return adCodeByAMap;
    }
}
