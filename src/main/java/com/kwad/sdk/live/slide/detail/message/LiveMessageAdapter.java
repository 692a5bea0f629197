/*
 * Shows live chat messages in a RecyclerView as one text row per message, with the sender's name
 * tinted. onCreateViewHolder inflates the row layout and wraps it in LiveMessageViewHolder.
 * onBindViewHolder takes the LiveMessage at that position, and bindMessage builds a styled string
 * into the row's TextView.
 */
package com.kwad.sdk.live.slide.detail.message;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.R;
import com.kwad.sdk.lib.widget.recycler.BaseRecyclerAdapter;
import com.kwad.sdk.utils.ViewUtils;

public class LiveMessageAdapter extends BaseRecyclerAdapter {

  public static class LiveMessageViewHolder extends RecyclerView.ViewHolder {
    public TextView contentView;

    public LiveMessageViewHolder(View itemView) {
      super(itemView);
      contentView = itemView.findViewById(R.id.ksad_msg_tv);
    }
  }


  private void bindMessage(LiveMessageViewHolder holder, LiveMessage message) {
    // The name, a colon and two spaces form the tinted prefix; for example "Ann" gives "Ann:  ",
    // so the span below covers indices 0 to 6.
    String userName = message.userName + ":  ";
    String content = userName + message.content;
    SpannableString spannable = new SpannableString(content);
    spannable.setSpan(
            new ForegroundColorSpan(Color.parseColor("#8CE5FD")), 0,
        userName.length(),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    holder.contentView.setText(spannable);
  }

  public LiveMessageViewHolder createMessageViewHolder(ViewGroup parent, int viewType) {
    View itemView = ViewUtils.inflate(parent, R.layout.ksad_live_message_item, false);
    return new LiveMessageViewHolder(itemView);
  }

  public void bindMessageViewHolder(LiveMessageViewHolder holder, int position) {
    // Every list item must be a LiveMessage, or this cast throws.
    bindMessage(holder, (LiveMessage) dataList.get(position));
  }

  @Override
  public int getItemViewType(int position) {
    // All rows share one view type, so any recycled holder fits any position.
    return 1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindMessageViewHolder((LiveMessageViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createMessageViewHolder(parent, viewType);
  }
}
