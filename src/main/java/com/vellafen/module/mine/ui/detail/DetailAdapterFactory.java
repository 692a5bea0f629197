/*
 * Builds a MultiTypeAdapter that renders DetailItem rows through a DetailItemBinder. It is
 * packaged as a no-argument Kotlin function so the detail fragment can hand INSTANCE to a lazy
 * initializer.
 */
package com.vellafen.module.mine.ui.detail;

import com.app.module.mine.bean.DetailItem;
import com.app.module.mine.detail.binder.DetailItemBinder;
import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the adapter for the detail list.
 */
public final class DetailAdapterFactory extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
   public static final DetailAdapterFactory INSTANCE = new DetailAdapterFactory();

   public DetailAdapterFactory() {
      // The 0 passed to Lambda is the function's arity, matching Function0.
      super(0);
   }

   @Override
   public final MultiTypeAdapter invoke() {
      // Each call returns a new adapter; reuse is left to the caller's lazy holder.
      MultiTypeAdapter adapter = new MultiTypeAdapter();
      DetailItemBinder binder = new DetailItemBinder();
      adapter.register(DetailItem.class, binder);
      return adapter;
   }
}
