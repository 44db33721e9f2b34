package android.databinding;

/**
 * The app's binder mapper: registers the framework's mapper (and, through it, its dependencies).
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixnemex.framwork.DataBinderMapperImpl());
  }
}
