package compat.text.widget;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** Text that shrinks to fit its view, from maxSize sp down. */
public final class AutoSizeText {
    private AutoSizeText() {
    }

    public static void setAutoSizeType(TextView textView, int maxSize) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 6, Math.max(7, maxSize), 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
