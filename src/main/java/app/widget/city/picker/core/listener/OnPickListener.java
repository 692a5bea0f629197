package app.widget.city.picker.core.listener;

import app.widget.city.picker.core.model.City;

/**
 * Told the city the user picked.
 */
public interface OnPickListener {
    void onPick(City city);
}
