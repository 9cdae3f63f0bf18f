package androidx.databinding;

// The app's merged mapper that DataBindingUtil loads: it joins the modules' mappers. Modules are added
// by package name (the mapper is <package>.DataBinderMapperImpl), so one not in the build is skipped.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.callarix.airship");
    addMapper("com.callarix.ui_boardingpass");
    addMapper("com.callarix.ui_homescreen");
    addMapper("com.callarix.ui_smart_search");
    addMapper("com.callarix.ui_flight_smart_search");
    addMapper("com.callarix.block_doc_reader");
    addMapper("com.callarix.ui_webviewkit");
    // Last, so the modules above keep their order; the app module's mapper would add flight search's before
    // holiday search's, and both map modal_web_view_fragment.
    addMapper("com.callarix.holidays");
  }
}
