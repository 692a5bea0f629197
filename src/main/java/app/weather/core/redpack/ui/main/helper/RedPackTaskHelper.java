/*
 * Shows the daily task line as the daily label, two spaces, then the to-do or done text. The line
 * is redrawn on every change of the award state while the fragment's view is alive.
 */
package app.weather.core.redpack.ui.main.helper;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.xnmandroiddkw.oactsspeed.R;

import app.video.link.RedPackViewModel;

/**
 * The task area of the red-packet page: today's red packet, claimed or not.
 */
public final class RedPackTaskHelper {

    public void setupTaskView(LinearLayout taskView, RedPackViewModel viewModel, Fragment owner, FragmentManager fragmentManager) {
        TextView daily = taskView.findViewById(R.id.redpack_task_daily);
        // state is not null here: the view model's award state starts with a value and is only
        // ever set to new AwardState objects.
        viewModel.getAwardState().observe(owner.getViewLifecycleOwner(), state -> daily.setText(
                owner.getString(R.string.redpack_task_daily) + "  "
                        + owner.getString(state.isAvailable() ? R.string.redpack_task_todo : R.string.redpack_task_done)));
    }
}
