package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open__layout_scenes_summary: no code reads its views, so it binds only the root. */
public class SceneSummaryBinding extends LayoutBinding {
    public SceneSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
