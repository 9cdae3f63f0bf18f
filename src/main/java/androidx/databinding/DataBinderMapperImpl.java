package androidx.databinding;

// The app's merged mapper that DataBindingUtil loads: it joins the modules' mappers. Modules are added
// by name, so a mapper not in the build is skipped.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.callarix.holidays.DataBinderMapperImpl");
    addMapper("com.callarix.airship.DataBinderMapperImpl");
    addMapper("com.callarix.ui_boardingpass.DataBinderMapperImpl");
    addMapper("com.callarix.ui_homescreen.DataBinderMapperImpl");
    addMapper("com.callarix.ui_smart_search.DataBinderMapperImpl");
    addMapper("com.callarix.ui_flight_smart_search.DataBinderMapperImpl");
    addMapper("com.callarix.block_doc_reader.DataBinderMapperImpl");
  }
}
