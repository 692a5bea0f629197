/*
 * Adds to a list one divider decoration, built by calling the factory once; each call adds another
 * decoration.
 */
package com.lib.scenes.ext;

import androidx.recyclerview.widget.RecyclerView;

import com.widget.recycler.view.item.line.divider.DividerDecoration;

import kotlin.jvm.functions.Function0;

/** Adds a divider to a list. */
public final class DividerDecorator {
    private DividerDecorator() {
    }

    public static void addDivider(RecyclerView recyclerView, Function0<DividerDecoration> factory) {
        recyclerView.addItemDecoration(factory.invoke());
    }
}
