package com.vellafen.opensource;

import androidx.databinding.EmptyDataBinderMapper;

/**
 * Binding lookup of the open-source notices module: none of the app's layouts
 * is bound there, so it finds no binding and no layout id.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
