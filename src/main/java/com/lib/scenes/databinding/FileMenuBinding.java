package com.lib.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Binding of scenes_fragment_file_menu: the list of file categories.
 */
public class FileMenuBinding extends LayoutBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.file_rv, 1);
    }

    @NonNull
    public final RecyclerView fileRv;

    public FileMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.fileRv = (RecyclerView) views[1];
    }
}
