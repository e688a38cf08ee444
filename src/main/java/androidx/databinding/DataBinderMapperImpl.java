package androidx.databinding;

/**
 * The app's entry point for DataBindingUtil: merges the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.dalvozo.DataBinderMapperImpl());
  }
}
