package androidx.databinding;

/**
 * The app-level mapper that {@link DataBindingUtil} loads on first use. It merges the app module's
 * mapper with the mappers of the libraries that ship layouts of their own. The app module's mapper
 * is added by package name, so it is looked up when a layout is first bound.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zennetra.android_app");
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    }
}
