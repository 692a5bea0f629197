package app.vest.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/** Binding of wifi_item_menu_recommend: a recommended entry, its icon, title and helper badge. */
public class WifiItemMenuRecommendBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu_icon, 1);
        sViewsWithIds.put(R.id.menu_title, 2);
        sViewsWithIds.put(R.id.menu_helper, 3);
    }

    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final TextView menuTitle;
    @NonNull
    public final View menuHelper;

    public WifiItemMenuRecommendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WifiItemMenuRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.menuIcon = (ImageView) views[1];
        this.menuTitle = (TextView) views[2];
        this.menuHelper = (View) views[3];
    }
}
