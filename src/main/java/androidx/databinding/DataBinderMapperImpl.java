package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: chains the app's own layout mapper (which adds the
 * base adapters mapper through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torrevio.apps.DataBinderMapperImpl());
    }
}
