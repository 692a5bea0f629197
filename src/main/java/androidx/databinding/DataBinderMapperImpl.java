package androidx.databinding;

/**
 * The app's layout-to-binding lookup (the data binding compiler would generate it): the mappers
 * of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new app.ui.game.phrase.DataBinderMapperImpl());
    }
}
