/*
 * Stand-in for the data binding mapper that the BaseRecyclerViewAdapterHelper library
 * (com.github.CymChad:BaseRecyclerViewAdapterHelper) ships in package com.chad.library. None of the app's layouts is bound
 * there, so it finds no binding and no layout id.
 */
package com.chad.library;

import androidx.databinding.EmptyDataBinderMapper;

public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
