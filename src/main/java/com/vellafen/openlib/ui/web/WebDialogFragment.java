/*
 * Shows a web page in a full-screen dialog with a white background, anchored to the top of the
 * window. When the activity is created, it makes the status bar transparent, has ARouter fill
 * title, webUrl and extJs from the arguments, and wires the title bar. It then places a
 * WebFragment built from those values into the binding's container. The binding must already exist
 * from createBinding, and each dismissal is reported with code 1 after the base class handles it.
 */
package com.vellafen.openlib.ui.web;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.browser.lib.ui.web.WebFragmentFactory;
import com.common.base.ui.dialog.BaseDialogFragment;
import com.common.base.ui.fragment.web.WebFragment;
import com.vellafen.openlib.R;
import com.vellafen.openlib.databinding.OpenDialogWebBinding;
import com.vellafen.openlib.util.StatusBarUtils;

import java.util.HashMap;
import java.util.Objects;

@Route(path = "/open/dialog/web")
public class WebDialogFragment extends BaseDialogFragment {

    /**
     * Optional: when the argument is absent, the injector sets this to null rather than keeping
     * the empty string.
     */
    @Autowired(name = "title", required = false)
    public String title = "";

    @Autowired(name = "webUrl")
    public String webUrl = "";


    @Autowired(name = "extJs", required = false)
    public String extJs = "";
    /**
     * Assigned in createBinding. onActivityCreated dereferences it, so it must be inflated before
     * then.
     */
    public OpenDialogWebBinding binding;
    public HashMap fragmentCache;


    @Override
    public int getTheme() {
        return R.style.OpenThemeDialog_Full;
    }

    @NonNull
    @Override
    public Drawable getBackgroundDrawable() {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), android.R.color.white, null);
        // A missing resource fails here with a NullPointerException, so this @NonNull method never
        // returns null.
        Objects.requireNonNull(drawable);
        return drawable;
    }


    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public ViewDataBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = OpenDialogWebBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.fragmentCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getDialogGravity() {
        // Together with MATCH_PARENT width and height, the dialog fills the window from the top
        // edge.
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // The status bar is restyled only when both the dialog and its window exist; otherwise
        // this step is skipped silently.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                StatusBarUtils.INSTANCE.applyTransparentStatusBar(window);
            }
        }
        // Must run before the lines below read title, webUrl and extJs. Until then the fields
        // still hold their empty-string defaults.
        ARouter.getInstance().inject(this);
        binding.titleBar.setTitle(title);
        binding.titleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Dismissing here leads to onDismiss, which notifies the base class.
                dismiss();
            }
        });
        // Mask 20 leaves the third and fifth arguments at their defaults.
        WebFragment fragment = WebFragmentFactory.newInstance(requireContext(), new WebFragmentFactory.WebConfig(webUrl, title, null, extJs == null ? "" : extJs, false, 20, null));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so running this again swaps the
        // page instead of stacking a second one under the tag "web".
        transaction.replace(binding.container.getId(), fragment, "web");
        // commit is carried out later on the main thread, so the WebFragment is not yet attached
        // when this method returns.
        transaction.commit();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so that the cache is cleared once the base teardown is done.
        clearCache();
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super.onDismiss, so the base dismissal has already happened when code 1 is
        // reported.
        this.notifyDismiss(1);
    }

}
