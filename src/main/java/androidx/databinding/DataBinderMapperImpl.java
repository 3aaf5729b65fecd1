package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name. It starts from the app
 * module's mapper; MergedDataBinderMapper.addMapper then follows each mapper's
 * collectDependencies, so widgets, base, glib and the library mappers are reached from it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elrotia.seller.DataBinderMapperImpl());
  }
}
