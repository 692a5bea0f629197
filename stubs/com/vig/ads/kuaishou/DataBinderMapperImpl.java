/*
 * Stand-in for the data binding mapper of the Kuaishou ad SDK module (com.vig.ads.kuaishou). None of the app's layouts is bound
 * there, so it finds no binding and no layout id.
 */
package com.vig.ads.kuaishou;

import androidx.databinding.EmptyDataBinderMapper;

public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
