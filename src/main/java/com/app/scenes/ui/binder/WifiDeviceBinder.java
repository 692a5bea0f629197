/*
 * Shows each WifiDevice as a row of the device list. onCreateViewHolder inflates the row through
 * data binding and keeps the binding in a Holder. onBindViewHolder writes the name, IP and MAC
 * into it, with a fallback text when the name is missing.
 */
package com.app.scenes.ui.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.scenes.model.WifiDevice;
import com.drakeet.multitype.ItemViewDelegate;

import net.xnmandroiddkw.oactsspeed.R;

import scenes.module.res.databinding.WifiDeviceDetailItemBinding;

/** A connected device row: its name (or "unknown device"), IP and MAC address. */
public class WifiDeviceBinder extends ItemViewDelegate<WifiDevice, WifiDeviceBinder.Holder> {
    @Override
    public Holder onCreateViewHolder(Context context, ViewGroup parent) {
        // attachToRoot is false because the list adds the row view itself; the parent is passed
        // for its layout parameters.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.scenes_item_wifi_device_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, WifiDevice item) {
        WifiDeviceDetailItemBinding b = holder.binding;
        // TextUtils.isEmpty is true for both null and empty names, so either one shows the unknown
        // device string.
        if (TextUtils.isEmpty(item.getName())) {
            b.deviceName.setText(R.string.scenes_device_unknown);
        } else {
            b.deviceName.setText(item.getName());
        }
        b.deviceIp.setText(item.getIp());
        b.deviceMac.setText(item.getMac());
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final WifiDeviceDetailItemBinding binding;

        Holder(WifiDeviceDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
