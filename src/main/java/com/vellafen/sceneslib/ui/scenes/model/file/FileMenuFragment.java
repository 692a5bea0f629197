/*
 * Fragment at route "/scenes/fragment/file_menu" that lists FileItem entries in a vertical
 * RecyclerView and opens a type-specific page when a row is tapped. The adapter is built lazily
 * with a FileItemBinder whose click listener calls openFile. initViews attaches it together with a
 * linear layout manager and the DividerFactory divider. observeViewModel subscribes to the view
 * model's pages and swaps the adapter's items on every change.
 */
package com.vellafen.sceneslib.ui.scenes.model.file;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.drakeet.multitype.MultiTypeAdapter;
import com.lib.base.ui.fragment.BaseFragment;
import com.lib.scenes.databinding.FileMenuBinding;
import com.lib.scenes.model.binder.FileItemBinder;
import com.lib.base.ui.ItemBinder;
import com.lib.scenes.entity.FileItem;
import com.lib.scenes.model.file.menu.viewmodel.FileViewModel;
import com.lib.scenes.helper.opener.FileOpener;
import com.lib.scenes.ext.DividerDecorator;
import scenes.module.res.SceneLayoutIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

@Route(path = "/scenes/fragment/file_menu")
public final class FileMenuFragment extends BaseFragment<FileMenuBinding, FileViewModel> {

    /**
     * May stay null; clearViewCache checks for that before clearing.
     */
    public HashMap viewCache;
    /**
     * Holds the adapter factory, so the adapter is created on the first getAdapter call and the
     * same instance is returned afterwards.
     */
    public final Lazy adapterLazy;

    public FileMenuFragment() {
        // Builds the file list adapter on first access
        final class AdapterProvider extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
            public AdapterProvider() {
                super(0);
            }

            @Override
            public final MultiTypeAdapter invoke() {
                MultiTypeAdapter adapter = new MultiTypeAdapter();
                ItemBinder fileItemBinder = new FileItemBinder();
                // The row view and position are ignored; only the tapped FileItem is forwarded to
                // openFile.
                fileItemBinder.setOnItemClickListener(new ItemBinder.OnItemClickListener<FileItem>() {
                    @Override
                    public void onItemClick(View view, int position, FileItem item) {
                        FileMenuFragment.this.openFile(item);
                    }
                });
                // Only FileItem is registered, so this adapter can bind rows for FileItem objects
                // alone.
                adapter.register(FileItem.class, fileItemBinder);
                return adapter;
            }
        }
        this.adapterLazy = LazyKt.lazy(new AdapterProvider());
    }

    // Opens the page that matches the clicked file type
    public final void openFile(FileItem fileItem) {
        int code;
        FileOpener fileOpener;
        Context requireContext;
        // Each known type string picks one integer code and falls through to the shared open call.
        // For example, "zip" sets code 19 and opens with the fragment's context. Switching on a
        // String uses equals, so a null type throws NullPointerException here.
        switch (fileItem.getType()) {
            case "apk":
                fileOpener = FileOpener.Companion.getInstance();
                requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                code = 17;
                break;
            case "zip":
                fileOpener = FileOpener.Companion.getInstance();
                requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                code = 19;
                break;
            case "audio":
                fileOpener = FileOpener.Companion.getInstance();
                requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                code = 18;
                break;
            case "photo":
                fileOpener = FileOpener.Companion.getInstance();
                requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                code = 15;
                break;
            case "video":
                fileOpener = FileOpener.Companion.getInstance();
                requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                code = 16;
                break;
            case "big_file":
                fileOpener = FileOpener.Companion.getInstance();
                requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                code = 20;
                break;
            // Unknown types return early, so the open call is never reached with code and context
            // unassigned.
            default:
                return;
        }
        // requireContext throws if the fragment is not attached, so this path runs only while
        // attached.
        fileOpener.open(requireContext, code);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final MultiTypeAdapter getAdapter() {
        // The Lazy field is raw, hence the cast. This call is what triggers adapter creation the
        // first time.
        return (MultiTypeAdapter) this.adapterLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return SceneLayoutIds.scenes_fragment_file_menu;
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the superclass has torn down the view.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void initViews() {
        // getActivity returns null when the fragment is detached, so the title is set only when a
        // host exists.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle("\u6587\u4ef6\u7ba1\u7406");
        }
        RecyclerView recyclerView = getBinding().fileRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.fileRv");
        // A RecyclerView shows no rows without a layout manager. LinearLayoutManager defaults to a
        // vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView2 = getBinding().fileRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.fileRv");
        // This is normally the first getAdapter call, which builds the adapter and its click
        // binder.
        recyclerView2.setAdapter(getAdapter());
        RecyclerView recyclerView3 = getBinding().fileRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "mBinding.fileRv");
        // DividerFactory.INSTANCE is passed as a function, so the decoration itself is built by
        // its invoke.
        DividerDecorator.addDivider(recyclerView3, DividerFactory.INSTANCE);
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // The observer is bound to the fragment's own lifecycle. It receives updates only while
        // the fragment is at least started and is removed when the fragment is destroyed.
        getViewModel().getPages().observe(this, new Observer<List<FileItem>>() {
            @Override
            public final void onChanged(List<FileItem> list) {
                // setItems replaces the whole list. notifyDataSetChanged then rebinds every row;
                // without it, the old rows would stay on screen.
                FileMenuFragment.this.getAdapter().setItems(list);
                FileMenuFragment.this.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public FileViewModel createViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned across configuration changes.
        FileViewModel viewModel = new ViewModelProvider(this).get(FileViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).…ileViewModel::class.java)");
        return viewModel;
    }
}
