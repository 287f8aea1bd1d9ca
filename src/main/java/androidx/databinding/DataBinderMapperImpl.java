package androidx.databinding;

/**
 * Written as the data-binding compiler writes it for this app (no such compiler runs here): the merged mapper that
 * DataBindingUtil loads. It adds the app's mapper, which collects the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dradatro.bienestarazteca.DataBinderMapperImpl());
  }
}
