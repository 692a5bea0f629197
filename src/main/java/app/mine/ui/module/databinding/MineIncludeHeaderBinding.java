package app.mine.ui.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of mine_include_header: no code reads its views, so it binds only the root. */
public class MineIncludeHeaderBinding extends LayoutBinding {
    public MineIncludeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
