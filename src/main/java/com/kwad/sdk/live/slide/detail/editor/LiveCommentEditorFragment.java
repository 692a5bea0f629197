/*
 * A comment input dialog configured entirely from mArguments. The send and cancel paths set
 * mResultCode, which the dialog's owner reads through its result callback.
 */
package com.kwad.sdk.live.slide.detail.editor;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.kwad.sdk.R;

/**
 * The live room's comment editor: an input and a send button set up from the Arguments; send
 * ends with RESULT_SENT and the text in mText, back or touch outside with RESULT_CANCELLED.
 */
public class LiveCommentEditorFragment extends BaseEditorFragment {
    public static final int RESULT_CANCELLED = 0;
    public static final int RESULT_SENT = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ksad_live_comment_editor, container, false);
        final EditText input = root.findViewById(R.id.ksad_editor_input);
        // Input type and single-line mode come straight from the arguments.
        input.setInputType(mArguments.mKeyboardType);
        input.setSingleLine(mArguments.mSingleLine);
        // -1 means leave the input's default IME options.
        if (mArguments.mImeOptions != -1) {
            input.setImeOptions(mArguments.mImeOptions);
        }
        // Only a positive limit adds a length filter; with a limit of 50, typing stops at 50
        // characters. Zero or less leaves the length free.
        if (mArguments.mTextLimit > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mArguments.mTextLimit)});
        }
        input.setHint(mArguments.mHintText);
        input.setText(mText);
        TextView send = root.findViewById(R.id.ksad_editor_send);
        send.setText(mArguments.mFinishButtonText);
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            // Text that is blank after trimming is refused unless empty input is enabled. Accepted
            // text is stored untrimmed.
            if (!mArguments.mEnableEmpty && TextUtils.isEmpty(text.trim())) {
                return;
            }
            mText = text;
            mResultCode = RESULT_SENT;
            // Without this flag the dialog stays open after a send, with the result already marked
            // as sent.
            if (mArguments.mDismissAfterEntryComplete) {
                dismiss();
            }
        });
        // Set after the views are built, so a dialog closed any way other than send reports
        // cancelled.
        mResultCode = RESULT_CANCELLED;
        return root;
    }

    @Override
    public void onKeyCancel() {
        mResultCode = RESULT_CANCELLED;
        dismiss();
    }
}
