package app.widget.city.picker.core.ui;

import android.app.AlertDialog;
import android.content.Context;

import net.xnmandroiddkw.oactsspeed.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.widget.city.picker.core.listener.OnPickListener;
import app.widget.city.picker.core.model.City;

/**
 * A city picker dialog: the located city (mode bit 1), the hot cities (mode bit 2), then every
 * city of its table; a tap hands the city to the listener and closes it.
 */
public final class CityPicker {
    private static final int MODE_LOCATED = 1;
    private static final int MODE_HOT = 2;

    /** The picker's city table: table id, name, AMap city adcode. */
    static final List<City> CITIES = Arrays.asList(
            new City("98", "北京", "110100"),
            new City("256", "上海", "310100"),
            new City("224", "广州", "440100"),
            new City("306", "深圳", "440300"),
            new City("83", "杭州", "330100"),
            new City("177", "南京", "320100"),
            new City("263", "武汉", "420100"),
            new City("50", "成都", "510100"),
            new City("39", "重庆", "500100"),
            new City("289", "西安", "610100"));

    private static String locatedCityCode;

    private final Context context;
    private boolean animation;
    private List<String> hotCityCodes = new ArrayList<>();
    private int mode;
    private OnPickListener listener;

    private CityPicker(Context context) {
        this.context = context;
    }

    /** A picker shown over the activity of the context. */
    public static CityPicker from(Context context) {
        return new CityPicker(context);
    }

    /** The code (AMap city adcode) of the city the device was last located in. */
    public static void updateLocatedCityCode(String code) {
        locatedCityCode = code;
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    /** The table ids of the cities offered first. */
    public CityPicker setHotCityCodes(String... ids) {
        hotCityCodes = Arrays.asList(ids);
        return this;
    }

    public CityPicker setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        List<City> rows = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        if ((mode & MODE_LOCATED) != 0) {
            for (City city : CITIES) {
                if (city.getAdCodeByAMap().equals(locatedCityCode)) {
                    rows.add(city);
                    labels.add(context.getString(R.string.city_picker_located, city.getCityName()));
                }
            }
        }
        if ((mode & MODE_HOT) != 0) {
            for (String id : hotCityCodes) {
                for (City city : CITIES) {
                    if (city.getId().equals(id)) {
                        rows.add(city);
                        labels.add(context.getString(R.string.city_picker_hot, city.getCityName()));
                    }
                }
            }
        }
        for (City city : CITIES) {
            rows.add(city);
            labels.add(city.getCityName());
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.city_picker_title)
                .setItems(labels.toArray(new String[0]), (d, which) -> {
                    if (listener != null) {
                        listener.onPick(rows.get(which));
                    }
                })
                .create();
        dialog.show();
        dialog.getWindow().setWindowAnimations(animation ? android.R.style.Animation_Dialog : 0);
    }
}
