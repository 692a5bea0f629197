package com.mc.cpyr.wxsdk;

import androidx.databinding.EmptyDataBinderMapper;

/**
 * Binding lookup of the WeChat login and share module: none of the app's layouts
 * is bound there, so it finds no binding and no layout id.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
