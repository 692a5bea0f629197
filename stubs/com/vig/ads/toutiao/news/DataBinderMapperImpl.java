/*
 * Stand-in for the data binding mapper of the Toutiao news ad SDK module
 * (com.vig.ads.toutiao.news). None of the app's layouts is bound
 * there, so it finds no binding and no layout id.
 */
package com.vig.ads.toutiao.news;

import androidx.databinding.EmptyDataBinderMapper;

public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
