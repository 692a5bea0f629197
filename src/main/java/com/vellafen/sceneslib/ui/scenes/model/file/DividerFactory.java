/*
 * Supplies a new divider decoration on each invoke: light grey, with 25dp converted to pixels on
 * the first and third padding arguments and zero on the others. The shared INSTANCE is handed to
 * DividerDecorator.addDivider by the file menu fragment.
 */
package com.vellafen.sceneslib.ui.scenes.model.file;

import com.widget.recycler.view.item.line.divider.DividerDecoration;
import com.lib.base.util.DpConverter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DividerFactory extends Lambda<DividerDecoration> implements Function0<DividerDecoration> {
    public static final DividerFactory INSTANCE = new DividerFactory();

    public DividerFactory() {
        super(0);
    }

    @Override
    public final DividerDecoration invoke() {
        DividerDecoration decoration = new DividerDecoration(1);
        decoration.setColor(0xFFC8C8C8);
        decoration.setPadding(DpConverter.INSTANCE.dp(25.0f), 0, DpConverter.INSTANCE.dp(25.0f), 0);
        return decoration;
    }
}
