package app.mine.ui.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of mine_item_menu_apk: no code reads its views, so it binds only the root. */
public class MineItemMenuApkBinding extends LayoutBinding {
    public MineItemMenuApkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
