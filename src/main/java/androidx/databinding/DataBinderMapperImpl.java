package androidx.databinding;

/**
 * Written by hand for the class the data binding compiler generates; DataBindingUtil does
 * {@code new androidx.databinding.DataBinderMapperImpl()} and asks it for bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telnoto.app.DataBinderMapperImpl());
    }
}
