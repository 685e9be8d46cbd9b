package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, which the data-binding compiler generates for each app:
 * it merges the app's own mapper (and, through it, the library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.ixlavex.trailers.DataBinderMapperImpl());
    }
}
