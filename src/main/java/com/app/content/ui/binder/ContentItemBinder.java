/*
 * Binds content rows to one shared content value. Each row is a bare TextView, and its text is set
 * from the value as it stands when the row is bound.
 */
package com.app.content.ui.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.data.remote.content.bean.ContentData;
import com.app.common.livedata.ObservableData;
import com.app.content.model.ContentItem;
import com.drakeet.multitype.ItemViewBinder;

/**
 * A content row: the title of the page's content data while it is of the row's type, else empty.
 */
public final class ContentItemBinder extends ItemViewBinder<ContentItem, ContentItemBinder.Holder> {
    private final FragmentActivity activity;
    private final ObservableData<ContentData> contentData;

    public ContentItemBinder(FragmentActivity activity, ObservableData<ContentData> contentData) {
        this.activity = activity;
        this.contentData = contentData;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The row is built in code, without a layout, on the activity's context.
        return new Holder(new TextView(activity));
    }

    @Override
    public void onBindViewHolder(Holder holder, ContentItem item) {
        // The value is read only at bind time, so a later change shows only when the row is bound
        // again. Example: for data of type "news" titled "Today", a "news" row shows "Today" and a
        // "video" row shows empty text. A null value also gives empty text.
        ContentData data = contentData.getValue();
        holder.title.setText(data != null && item.getType().equals(data.getType()) ? data.getTitle() : "");
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(TextView view) {
            super(view);
            title = view;
        }
    }
}
