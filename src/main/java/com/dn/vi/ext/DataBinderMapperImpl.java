package com.dn.vi.ext;

import androidx.databinding.EmptyDataBinderMapper;

/**
 * Binding lookup of the extensions module: none of the app's layouts
 * is bound there, so it finds no binding and no layout id.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
