/*
 * Wires the page's main area to the view model. It finds the city text, weather text, claim button
 * and broadcast view by id, then observes the city, weather and award state with the fragment's
 * view lifecycle, so the observers stop when the view is destroyed. The claim button is redrawn
 * when either the weather or the award state changes, each time reading the other's current value.
 * The text-to-speech helper is set up with the same view lifecycle before the broadcast tap can
 * use it.
 */
package app.weather.core.redpack.ui.main.helper;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mc.cpyr.mrhtq.ui.redpack.main.view.AwardBtnView;
import com.mc.cpyr.mrhtq.widget.TTSManager;

import net.xnmandroiddkw.oactsspeed.R;

import app.base.common.core.data.resource.Resource;
import app.city.location.manager.CityManager;
import app.module.main.city.data.model.CityInfo;
import app.video.link.RedPackViewModel;
import app.weather.core.common.support.model.AwardState;
import app.weather.core.data.model.WeatherInfo;
import kotlin.Unit;

/**
 * The main area of the red-packet page: the city (a tap picks another), its weather (read aloud
 * on "播报") and the claim button.
 */
public final class RedPackPopupHelper {

    public void setupMainView(LinearLayout mainView, RedPackViewModel viewModel, Fragment owner, FragmentManager fragmentManager) {
        Context context = mainView.getContext();
        TextView cityView = mainView.findViewById(R.id.redpack_city);
        TextView weatherView = mainView.findViewById(R.id.redpack_weather);
        AwardBtnView awardBtn = mainView.findViewById(R.id.redpack_award_btn);
        TTSManager tts = TTSManager.Companion.getInstance();
        // Must come before playText in the broadcast tap below.
        tts.init(context.getApplicationContext(), owner.getViewLifecycleOwner());

        // A null resource, or one without data, shows the locating text, for example before the
        // first location fix.
        viewModel.getCity().observe(owner.getViewLifecycleOwner(), city -> cityView.setText(
                city == null || city.getData() == null ? context.getString(R.string.redpack_city_locating) : city.getData().getName()));
        // A tap asks CityManager for a location and makes the returned city current. The view
        // model's city observer then fetches that city's weather, which arrives in weatherView
        // through the observer below.
        cityView.setOnClickListener(v -> CityManager.INSTANCE.requestLocation(owner.requireActivity(), city -> {
            CityManager.INSTANCE.selectCity(city);
            return Unit.INSTANCE;
        }));
        viewModel.getWeatherInfo().observe(owner.getViewLifecycleOwner(), weather -> {
            weatherView.setText(weather == null ? context.getString(R.string.redpack_weather_none)
                    : context.getString(R.string.redpack_weather, weather.getWeather(), weather.getTemperature()));
            // weather is null when there is no city or the server knows no weather for it, and it
            // is passed to updateState as it is.
            awardBtn.updateState(viewModel.getAwardState().getValue(), weather);
        });
        // Works the other way from the weather observer: a claim redraws the button with the
        // weather that is current now.
        viewModel.getAwardState().observe(owner.getViewLifecycleOwner(), state -> awardBtn.updateState(state, viewModel.getWeatherInfo().getValue()));
        awardBtn.setOnClickListener(v -> {
            AwardState state = viewModel.getAwardState().getValue();
            // Tapping again after a claim does nothing, because claimAward sets the state to not
            // available.
            if (state != null && state.isAvailable()) {
                viewModel.claimAward();
                Toast.makeText(context, R.string.redpack_claimed, Toast.LENGTH_SHORT).show();
            }
        });
        mainView.findViewById(R.id.redpack_broadcast).setOnClickListener(v -> {
            Resource<CityInfo> city = viewModel.getCity().getValue();
            WeatherInfo weather = viewModel.getWeatherInfo().getValue();
            // Reads the current values instead of observing them, so a tap before the city and
            // weather arrive only shows the no-weather toast.
            if (city == null || city.getData() == null || weather == null) {
                Toast.makeText(context, R.string.redpack_weather_none, Toast.LENGTH_SHORT).show();
                return;
            }
            tts.playText(context.getString(R.string.redpack_broadcast_text, city.getData().getName(), weather.getWeather(), weather.getTemperature()),
                    msg -> {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        return Unit.INSTANCE;
                    });
        });
    }
}
