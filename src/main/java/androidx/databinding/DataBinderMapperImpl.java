package androidx.databinding;

/**
 * The mapper the Android build generates for DataBindingUtil: hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.veldevel.audioconversion.DataBinderMapperImpl());
  }
}
