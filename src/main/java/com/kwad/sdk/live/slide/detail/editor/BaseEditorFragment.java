/*
 * A base class for a full-screen floating text-entry dialog. Callers chain the Arguments setters
 * and pass build() as the fragment's arguments. onCreateDialog reads them back through fromBundle
 * and must run before onActivityCreated, which reads mArguments to set up the window's animation,
 * size, keyboard mode and status bar. The back key is handed to the subclass's onKeyCancel when
 * mCancelWhenKeyboardHidden is set. When the view is destroyed, the result callback and change
 * listener are notified and mResultCode is copied into the static sResultCode.
 */
package com.kwad.sdk.live.slide.detail.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.kwad.sdk.R;
import com.kwad.sdk.live.kwai.BaseDialogFragment;
import com.kwad.sdk.utils.NotchUtils;
import com.kwad.sdk.utils.ViewUtils;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * 基础编辑下层 Fragment
 */
public abstract class BaseEditorFragment extends BaseDialogFragment {

	public interface ChangeListener {
		/**
		 * The base class calls this only from onDestroyView, with field -1 and value 0.
		 */
		void onValueChanged(int field, int value);
	}

	/**
	 * The code is always -1 when the base class builds one; complete is the only field left
	 * mutable.
	 */
	public static final class EditResult {
		public final int code;
		public final int value;
		public boolean complete;

		public EditResult(int code, int value, boolean completed) {
			this.code = code;
			this.value = value;
			this.complete = completed;
		}
	}

	public static abstract class ResultCallback {
		public void onResult(EditResult result) {}
	}

	/**
	 * The editor settings travel as a single Serializable under one Bundle key; each setter
	 * returns this so calls can be chained before build().
	 */
	public static class Arguments implements Serializable {
		private static final long serialVersionUID = -4975657348391012005L;
		private static final String sKeyArg = "ARGUMENTS";
		public CharSequence mText;
		public String mFinishButtonText;
		public String mHintText;
		public int mImeOptions = -1;
		/**
		 * The default is multi-line text; setEnableSingleLine overwrites this field, so call
		 * setKeyboardType after it to keep a custom type.
		 */
		public int mKeyboardType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
		public boolean mEnableEmpty;
		public boolean mSingleLine;
		public boolean mCancelWhenKeyboardHidden = true;
		public boolean mShowKeyBoardFirst = true;
		public boolean mShowTransparentStatus = true;
		public boolean mDismissAfterEntryComplete = true;
		public int mTextLimit;
		public long mAuthorId;
		public String mLiveStreamId;
		public boolean mInterceptEvents;
		public boolean mTouchCancel;

		/**
		 * Both a null bundle and a bundle without the key yield a fresh Arguments with every
		 * default, so callers never get null.
		 */
		public static Arguments fromBundle(Bundle args) {
			Arguments arguments = null;
			if (args != null) {
				arguments = (Arguments) args.getSerializable(sKeyArg);
			}
			return arguments != null ? arguments : new Arguments();
		}

		public Bundle build() {
			Bundle bundle = new Bundle();
			bundle.putSerializable(sKeyArg, this);
			return bundle;
		}

		/**
		 * 设置输入框的提示语
		 *
		 * @param hint 输入框的提示语
		 * @return self-reference
		 */
		public Arguments setHintText(String hint) {
			this.mHintText = hint;
			return this;
		}

		/**
		 * 设置弹窗完成按钮的文字
		 *
		 * @param text 完成按钮的文字
		 * @return self-reference
		 */
		public Arguments setFinishButtonText(String text) {
			this.mFinishButtonText = text;
			return this;
		}

		/**
		 * 设置完成操作后自动关闭
		 *
		 * @param dismiss 是否完成后关闭编辑弹窗
		 * @return self-reference
		 */
		public Arguments setDismissAfterEntryComplete(boolean dismiss) {
			this.mDismissAfterEntryComplete = dismiss;
			return this;
		}

		/**
		 * <p>
		 * 等同于 {@link android.widget.TextView#setImeOptions(int)}
		 *
		 * @param imeOptions 见 {@link android.widget.TextView} 文档
		 * @return self-reference
		 */
		public Arguments setImeOptions(int imeOptions) {
			this.mImeOptions = imeOptions;
			return this;
		}

		/**
		 * <p>
		 * 等同于 {@link android.widget.TextView#setInputType(int)}
		 *
		 * @param inputType 见 {@link android.widget.TextView} 文档
		 * @return self-reference
		 */
		public Arguments setKeyboardType(int inputType) {
			this.mKeyboardType = inputType;
			return this;
		}

		/**
		 * 设置允许空输入
		 *
		 * @param allowed 是否允许空输入
		 * @return self-reference
		 */
		public Arguments setAllowEmpty(boolean allowed) {
			this.mEnableEmpty = allowed;
			return this;
		}

		/**
		 * 设置是否单行输入
		 *
		 * @param value 是否单行输入
		 * @return self-reference
		 */
		public Arguments setEnableSingleLine(boolean value) {
			mSingleLine = value;
			// Changing the line mode also resets the keyboard type, for example false gives
			// TYPE_CLASS_TEXT plus TYPE_TEXT_FLAG_MULTI_LINE and discards any type set earlier.
			mKeyboardType = value ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
			return this;
		}

		/**
		 * 设置键盘收起时取消编辑操作
		 *
		 * @param value 是否在键盘收起时自动取消编辑操作
		 * @return self-reference
		 */
		public Arguments setCancelWhileKeyboardHidden(boolean value) {
			mCancelWhenKeyboardHidden = value;
			return this;
		}

		/**
		 * 设置显示弹窗时自动拉起键盘
		 *
		 * @param value 是否显示弹窗时自动拉起键盘
		 * @return self-reference
		 */
		public Arguments setShowKeyBoardFirst(boolean value) {
			mShowKeyBoardFirst = value;
			return this;
		}

		/**
		 * 设置是否使用透明状态栏
		 *
		 * @param value 是否使用状态栏透明化
		 * @return self-reference
		 */
		public Arguments setShowTransparentStatus(boolean value) {
			mShowTransparentStatus = value;
			return this;
		}

		/**
		 * 设置允许的最大输入字符长度
		 *
		 * @param count 最大输入的字符长度
		 * @return self-reference
		 */
		public Arguments setTextLimit(int count) {
			mTextLimit = count;
			return this;
		}

		/**
		 * 设置文本
		 *
		 * @param text 初始文本
		 * @return self-reference
		 */
		public Arguments setText(CharSequence text) {
			this.mText = text;
			return this;
		}

		/**
		 * 设置文本
		 *
		 * @param text 初始文本
		 * @return self-reference
		 */
		public Arguments setText(String text) {
			this.mText = text;
			return this;
		}

		public Arguments setAuthorId(long id) {
			this.mAuthorId = id;
			return this;
		}

		public Arguments setLiveStreamId(String liveStreamId) {
			this.mLiveStreamId = liveStreamId;
			return this;
		}

		public Arguments setInterceptEvent(boolean is) {
			this.mInterceptEvents = is;
			return this;
		}

		public Arguments setTouchCancel(boolean is) {
			this.mTouchCancel = is;
			return this;
		}

	}

	/**
	 * Shared across all instances, it holds the result code of the most recently destroyed editor.
	 */
	private static int sResultCode;

	public Arguments mArguments;
	public CharSequence mText;

	public ResultCallback mResultCallback;
	public ChangeListener mChangeListener;
	public int mResultCode;

	private void applyWindowAnimation(Window w) {
		if (w == null) {
			return;
		}
		w.setWindowAnimations(R.style.ksad_Slide);
	}

	private void applyWindowLayout(Window w, Activity activity) {
		if (w != null && activity != null) {
			// 宽度全屏，高度为屏幕高度，居中
			w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.getScreenHeight(activity));
			w.setGravity(Gravity.CENTER);
		}
	}

	private void applyNothing(Window w) {}

	private void applySoftInputMode(Window w, boolean isShow) {
		if (w == null) {
			return;
		}
		// ADJUST_RESIZE is set in both cases so the content shrinks above the keyboard; only the
		// initial keyboard state depends on isShow.
		w.setSoftInputMode(isShow ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	private void fixVivoFullscreen(Window w, Activity activity) {
		if (w == null || activity == null) {
			return;
		}
		String model = Build.MODEL;
		// The fullscreen flag is cleared only when the model string matches and the screen has a
		// notch; the flag is changed in place on the window attributes.
		if (!TextUtils.isEmpty(model) && model.contains("vivo X21") && NotchUtils.hasNotch(activity)) {
			w.getAttributes().flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
		}
	}

	private void applyStatusBarTransparency(Window w) {
		if (w == null) {
			return;
		}
		int version = Build.VERSION.SDK_INT;
		// setStatusBarColor needs API 21, so older versions are skipped. Q is skipped because
		// onCreateDialog already gives Q its own transparent layout-fullscreen setup. Without the
		// transparent-status option the bar is left as it is.
		if (version < Build.VERSION_CODES.LOLLIPOP || version == Build.VERSION_CODES.Q || !mArguments.mShowTransparentStatus) {
			return;
		}
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.setStatusBarColor(Color.TRANSPARENT);
		// From N on, the DecorView keeps its own semi-transparent status bar color; it is set by
		// reflection on a private field, and any failure is swallowed so the bar just keeps that
		// tint.
		if (version >= Build.VERSION_CODES.N) {
			try {
				@SuppressLint("PrivateApi") Class<?> decorView = Class.forName("com.android.internal.policy.DecorView");
				Field field = decorView.getDeclaredField("mSemiTransparentStatusBarColor");
				field.setAccessible(true);
				field.setInt(w.getDecorView(), Color.TRANSPARENT);
			} catch (Exception ignored) {}
		}
	}

	@Override
	public void dismiss() {
		if (getDialog() != null && getDialog().getWindow() != null) {
			// The keyboard is hidden while the window still exists, before super.dismiss() tears
			// the dialog down.
			ViewUtils.hideSoftInput(getDialog().getWindow());
		}
		super.dismiss();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The window steps run in a fixed order and read mArguments, so onCreateDialog must
		// already have set it.
		Dialog dialog = getDialog();
		super.onActivityCreated(savedInstanceState);
		Window w = null;
		if (dialog != null) {
			w = dialog.getWindow();
		}
		applyWindowAnimation(w);
		applyWindowLayout(w, getActivity());
		applyNothing(w);
		applySoftInputMode(w, mArguments.mShowKeyBoardFirst);
		applyStatusBarTransparency(w);
		fixVivoFullscreen(w, getActivity());
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		this.setCancelable(true);
		// The arguments are unpacked here, not in onCreate, so mArguments and mText are ready
		// before any window setup reads them.
		BaseEditorFragment.Arguments args = BaseEditorFragment.Arguments.fromBundle(getArguments());
		mArguments = args;
		mText = args.mText;
		// The style must be set before super.onCreateDialog, or the dialog is built without the
		// floating edit theme.
		setStyle(STYLE_NO_FRAME, R.style.ksad_Theme_FloatEdit);
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion == Build.VERSION_CODES.Q) {
			// On Q the layout runs under the status bar with a transparent color whatever
			// mShowTransparentStatus says; other versions from KitKat on only get the translucent
			// flag when that option is set.
			dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			dialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
		} else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
			if (args.mShowTransparentStatus) {
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
		}
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Returning true consumes the back key so the dialog's own cancel does not run and
				// the subclass decides; with the option off it returns false and cancelable(true)
				// lets the dialog cancel itself.
				if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mArguments.mCancelWhenKeyboardHidden) {
					onKeyCancel();
					return true;
				}
				return false;
			}
		});
		return dialog;
	}

	public abstract void onKeyCancel();

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		if (mResultCallback != null) {
			// The callback gets code -1, the current mResultCode as its value and complete set to
			// true, whatever way the editor was closed.
			mResultCallback.onResult(new EditResult(-1, mResultCode, true));
		}
		sResultCode = mResultCode;

		if (mChangeListener != null) {
			mChangeListener.onValueChanged(-1, 0);
		}
	}

	@Override
	public void onPause() {
		if (getDialog() != null && getDialog().getWindow() != null) {
			// The keyboard is hidden before super.onPause so it does not stay up over the paused
			// host.
			ViewUtils.hideSoftInput(getDialog().getWindow());
		}
		super.onPause();
	}
}
