package com.tz.dln.h5play;

import androidx.databinding.EmptyDataBinderMapper;

/**
 * Binding lookup of the H5 game module: none of the app's layouts
 * is bound there, so it finds no binding and no layout id.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
