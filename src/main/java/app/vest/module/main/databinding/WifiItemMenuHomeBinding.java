package app.vest.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/** Binding of wifi_item_menu_home: a home grid entry, its icon and title. */
public class WifiItemMenuHomeBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu_icon, 1);
        sViewsWithIds.put(R.id.menu_title, 2);
    }

    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final TextView menuTitle;

    public WifiItemMenuHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WifiItemMenuHomeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.menuIcon = (ImageView) views[1];
        this.menuTitle = (TextView) views[2];
    }
}
