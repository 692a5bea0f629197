package com.kwad.sdk.lib.widget.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kuaishou SDK's list adapter base: rows from a data list. */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> dataList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
