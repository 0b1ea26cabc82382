package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates. It merges the app module's mapper, which
 * in turn lists the base-adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.android.magna.DataBinderMapperImpl());
  }
}
