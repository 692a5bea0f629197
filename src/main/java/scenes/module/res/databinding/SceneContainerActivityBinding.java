package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_activity_scenes_container: no code reads its views, so it binds only the root. */
public class SceneContainerActivityBinding extends LayoutBinding {
    public SceneContainerActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
