package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open_activity_container_title: no code reads its views, so it binds only the root. */
public class ActivityContainerTitleBinding extends LayoutBinding {
    public ActivityContainerTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
