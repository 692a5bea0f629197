package support.widget.text;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** Tints a text view: its text and its compound drawables. */
public final class TextTint {
    private TextTint() {
    }

    public static void tint(TextView view, int color) {
        view.setTextColor(color);
        TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
    }
}
