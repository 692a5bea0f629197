package com.vellafen.widget.refreshlayout;

import androidx.databinding.EmptyDataBinderMapper;

/**
 * Binding lookup of the refresh layout module: none of the app's layouts
 * is bound there, so it finds no binding and no layout id.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
