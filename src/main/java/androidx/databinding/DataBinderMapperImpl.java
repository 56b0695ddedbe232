package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by name, as the data-binding compiler makes it: it
 * holds the app's mapper, which brings in its libraries' ones.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper, DataBindingUtil can bind none of the app's layouts.
        addMapper(new com.quarolor.newringtone1.DataBinderMapperImpl());
    }
}
