package androidx.databinding;

/**
 * Written as the data-binding compiler writes it for this app (no such compiler runs here): the merged mapper that
 * DataBindingUtil loads. It adds the app's mapper, which collects the modules' mappers. The app's mapper is named by
 * class name, the way MergedDataBinderMapper takes a mapper that may be absent, because it is not built yet (see
 * build-excluded.txt); it joins when it is.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dradatro.bienestarazteca.DataBinderMapperImpl");
  }
}
