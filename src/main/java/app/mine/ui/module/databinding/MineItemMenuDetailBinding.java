package app.mine.ui.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of mine_item_menu_detail: no code reads its views, so it binds only the root. */
public class MineItemMenuDetailBinding extends LayoutBinding {
    public MineItemMenuDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
