/*
 * Shows the current text from StatusHolder.HfpStatus in a text view tinted partly transparent
 * white, both applied once during construction. The two-argument constructor goes through the
 * default-arguments constructor with mask 4, so attrs is kept and defStyle becomes 0.
 */
package com.vellafen.sceneslib.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import support.widget.text.TextTint;

import com.device.status.holder.StatusHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LSNTextView extends AppCompatTextView {

    public LSNTextView(Context context, AttributeSet attrs) {
        // Mask 4 sets only the defStyle bit, so the 0 passed alongside it is discarded and
        // replaced by 0 anyway.
        this(context, attrs, 0, 4, null);
    }

    public LSNTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // The text is read only here, and nothing in this class refreshes it after construction.
        setText(StatusHolder.HfpStatus.getStatusText());
        TextTint.tint(this, Color.parseColor("#60ffffff"));
    }

    // Applies default arguments: mask bit 2 drops attrs, mask bit 4 resets defStyle to 0
    public LSNTextView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }
}
