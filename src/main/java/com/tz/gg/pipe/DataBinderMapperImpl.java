package com.tz.gg.pipe;

import androidx.databinding.EmptyDataBinderMapper;

/**
 * Binding lookup of the pipe module: none of the app's layouts
 * is bound there, so it finds no binding and no layout id.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
