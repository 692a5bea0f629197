package com.tz.dln.adhooks;

import androidx.databinding.EmptyDataBinderMapper;

/**
 * Binding lookup of the ad hooks module: none of the app's layouts
 * is bound there, so it finds no binding and no layout id.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
