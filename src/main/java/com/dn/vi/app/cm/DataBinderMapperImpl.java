package com.dn.vi.app.cm;

import androidx.databinding.EmptyDataBinderMapper;

/**
 * Binding lookup of the common module: none of the app's layouts
 * is bound there, so it finds no binding and no layout id.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
