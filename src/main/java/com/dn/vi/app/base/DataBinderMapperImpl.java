package com.dn.vi.app.base;

import androidx.databinding.EmptyDataBinderMapper;

/**
 * Binding lookup of the base module: none of the app's layouts
 * is bound there, so it finds no binding and no layout id.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
