// The app's merged data-binding mapper, in the form the data-binding compiler generates: the app module's mapper and its dependencies
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galvedex.postlet.DataBinderMapperImpl());
    }
}
