package com.mc.cpyr.lib_common;

import androidx.databinding.EmptyDataBinderMapper;

/**
 * Binding lookup of the common library module: none of the app's layouts
 * is bound there, so it finds no binding and no layout id.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
