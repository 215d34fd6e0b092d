package androidx.databinding;

/**
 * The mapper the data binding runtime loads by name. It merges the app's own mapper, which in turn
 * brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixlalin.tasker.DataBinderMapperImpl());
  }
}
