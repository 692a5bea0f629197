package com.tz.gg.appproxy;

import androidx.databinding.EmptyDataBinderMapper;

/**
 * Binding lookup of the app proxy module: none of the app's layouts
 * is bound there, so it finds no binding and no layout id.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
