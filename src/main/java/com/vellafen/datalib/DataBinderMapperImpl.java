package com.vellafen.datalib;

import androidx.databinding.EmptyDataBinderMapper;

/**
 * Binding lookup of the data module: none of the app's layouts
 * is bound there, so it finds no binding and no layout id.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
