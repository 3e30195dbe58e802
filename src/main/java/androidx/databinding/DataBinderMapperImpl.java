package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates; it hands every layout to the app's own
 * mapper, which brings in its library mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.beldelia.boombattle.DataBinderMapperImpl());
    }
}
