/*
 * Binds a connected device row's three text views (name, IP and MAC) by mapping the root's views
 * into an array and reading them from slots 1 to 3.
 */
package scenes.module.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/** Binding of scenes_item_wifi_device_detail: a connected device, its name, IP and MAC address. */
public class WifiDeviceDetailItemBinding extends LayoutBinding {
    /**
     * Each entry ties a view id to its slot in the array that mapBindings fills. The private
     * constructor reads the same slots, so adding a view means a new entry here, a matching read
     * there and a larger array size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.device_name, 1);
        sViewsWithIds.put(R.id.device_ip, 2);
        sViewsWithIds.put(R.id.device_mac, 3);
    }

    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView deviceIp;
    @NonNull
    public final TextView deviceMac;

    public WifiDeviceDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the smallest that holds the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WifiDeviceDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.deviceName = (TextView) views[1];
        this.deviceIp = (TextView) views[2];
        this.deviceMac = (TextView) views[3];
    }
}
