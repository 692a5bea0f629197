/*
 * Merges the data binding mappers of the app's modules into the single lookup that the binding
 * library asks for. Each module's mapper is added in the constructor, and MergedDataBinderMapper
 * searches the added mappers when it resolves a layout or variable.
 */
package androidx.databinding;

/**
 * The app's layout-to-binding lookup (the data binding compiler would generate it): the mappers
 * of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, because the data binding library creates this class from inside its own
     * package.
     */
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.vellafen.vest.blue12Wifi.DataBinderMapperImpl());
        addMapper(new com.vellafen.sceneslib.DataBinderMapperImpl());
        addMapper(new com.vellafen.module.wifi.DataBinderMapperImpl());
        addMapper(new com.vellafen.openlib.DataBinderMapperImpl());
        addMapper(new com.vellafen.module.mine.DataBinderMapperImpl());
        addMapper(new com.vellafen.baselib.DataBinderMapperImpl());
        addMapper(new com.vellafen.admodule.DataBinderMapperImpl());
        addMapper(new com.vellafen.api.DataBinderMapperImpl());
        addMapper(new app.ui.game.phrase.DataBinderMapperImpl());
        addMapper(new app.weather.core.common.base.DataBinderMapperImpl());
        addMapper(new com.app.module.dazibao.DataBinderMapperImpl());
    }
}
