/*
 * Turns an inflated layout root into its generated binding object for the 24 layouts of this
 * module, and answers the reverse questions the data-binding runtime asks. A layout resource id is
 * first narrowed to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a
 * switch case, which checks the root view's tag string before calling the matching binding
 * constructor. getLayoutId maps tag strings back to resource ids, convertBrIdToString maps
 * variable ids to names, and collectDependencies hands back the mappers of three other packages.
 * All tables are filled in static initializers and are only read afterwards.
 */
package com.elrotia.widgets;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.databinding.ActivityCommonVideoPreviewBindingImpl;
import com.elrotia.widgets.databinding.ActivityMediaGridPreviewBindingImpl;
import com.elrotia.widgets.databinding.DialogFragmentCommonAlertBindingImpl;
import com.elrotia.widgets.databinding.DialogFragmentDatePickerBindingImpl;
import com.elrotia.widgets.databinding.DialogFragmentWebviewBindingImpl;
import com.elrotia.widgets.databinding.DialogLoadingBindingImpl;
import com.elrotia.widgets.databinding.LayoutCommonEditTextBindingImpl;
import com.elrotia.widgets.databinding.LayoutCommonLabelBindingImpl;
import com.elrotia.widgets.databinding.LayoutCommonSellerLabelBindingImpl;
import com.elrotia.widgets.databinding.LayoutCommonVideoControllerBindingImpl;
import com.elrotia.widgets.databinding.LayoutCountDownTimeBindingImpl;
import com.elrotia.widgets.databinding.LayoutPartLoadingBindingImpl;
import com.elrotia.widgets.databinding.LayoutSellerHoriInputBindingImpl;
import com.elrotia.widgets.databinding.LayoutSellerInputBindingImpl;
import com.elrotia.widgets.databinding.LayoutSellerLabelBindingImpl;
import com.elrotia.widgets.databinding.LayoutSellerPictureSelectBindingImpl;
import com.elrotia.widgets.databinding.LayoutSellerPictureSelectVerticalBindingImpl;
import com.elrotia.widgets.databinding.LayoutSellerSingleChoiceVerticalBindingImpl;
import com.elrotia.widgets.databinding.LayoutSellerSpinnerBindingImpl;
import com.elrotia.widgets.databinding.LayoutSellerToggleBindingImpl;
import com.elrotia.widgets.databinding.ViewLoadingBindingImpl;
import com.elrotia.widgets.databinding.ViewLoadingNetErrorBindingImpl;
import com.elrotia.widgets.databinding.ViewLoadingNoDataBindingImpl;
import com.elrotia.widgets.databinding.ViewTabViewPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state, so every instance answers the same way through its five
 * overrides.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 24 with no gaps, and 0 is left unused because
   * SparseIntArray.get returns 0 for a key it lacks, so a 0 result in the getDataBinder methods
   * means the layout is not one of these. A new layout needs the next number here, an entry in
   * both lookup tables and a case in each switch it applies to.
   */
  private static final int LAYOUT_ACTIVITYCOMMONVIDEOPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYMEDIAGRIDPREVIEW = 2;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMONALERT = 3;

  private static final int LAYOUT_DIALOGFRAGMENTDATEPICKER = 4;

  private static final int LAYOUT_DIALOGFRAGMENTWEBVIEW = 5;

  private static final int LAYOUT_DIALOGLOADING = 6;

  private static final int LAYOUT_LAYOUTCOMMONEDITTEXT = 7;

  private static final int LAYOUT_LAYOUTCOMMONLABEL = 8;

  private static final int LAYOUT_LAYOUTCOMMONSELLERLABEL = 9;

  private static final int LAYOUT_LAYOUTCOMMONVIDEOCONTROLLER = 10;

  private static final int LAYOUT_LAYOUTCOUNTDOWNTIME = 11;

  private static final int LAYOUT_LAYOUTPARTLOADING = 12;

  private static final int LAYOUT_LAYOUTSELLERHORIINPUT = 13;

  private static final int LAYOUT_LAYOUTSELLERINPUT = 14;

  private static final int LAYOUT_LAYOUTSELLERLABEL = 15;

  private static final int LAYOUT_LAYOUTSELLERPICTURESELECT = 16;

  private static final int LAYOUT_LAYOUTSELLERPICTURESELECTVERTICAL = 17;

  private static final int LAYOUT_LAYOUTSELLERSINGLECHOICEVERTICAL = 18;

  private static final int LAYOUT_LAYOUTSELLERSPINNER = 19;

  private static final int LAYOUT_LAYOUTSELLERTOGGLE = 20;

  private static final int LAYOUT_VIEWLOADING = 21;

  private static final int LAYOUT_VIEWLOADINGNETERROR = 22;

  private static final int LAYOUT_VIEWLOADINGNODATA = 23;

  private static final int LAYOUT_VIEWTABVIEWPAGE = 24;

  /**
   * Keyed by R.layout resource id and valued by the local number above; the initial capacity of 24
   * equals the entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // The order of these puts does not matter, since SparseIntArray keeps its keys sorted and
    // finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_video_preview, LAYOUT_ACTIVITYCOMMONVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_grid_preview, LAYOUT_ACTIVITYMEDIAGRIDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_common_alert, LAYOUT_DIALOGFRAGMENTCOMMONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_date_picker, LAYOUT_DIALOGFRAGMENTDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_webview, LAYOUT_DIALOGFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_edit_text, LAYOUT_LAYOUTCOMMONEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_label, LAYOUT_LAYOUTCOMMONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_seller_label, LAYOUT_LAYOUTCOMMONSELLERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_video_controller, LAYOUT_LAYOUTCOMMONVIDEOCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_count_down_time, LAYOUT_LAYOUTCOUNTDOWNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_part_loading, LAYOUT_LAYOUTPARTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seller_hori_input, LAYOUT_LAYOUTSELLERHORIINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seller_input, LAYOUT_LAYOUTSELLERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seller_label, LAYOUT_LAYOUTSELLERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seller_picture_select, LAYOUT_LAYOUTSELLERPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seller_picture_select_vertical, LAYOUT_LAYOUTSELLERPICTURESELECTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seller_single_choice_vertical, LAYOUT_LAYOUTSELLERSINGLECHOICEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seller_spinner, LAYOUT_LAYOUTSELLERSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seller_toggle, LAYOUT_LAYOUTSELLERTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_net_error, LAYOUT_VIEWLOADINGNETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_no_data, LAYOUT_VIEWLOADINGNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_view_page, LAYOUT_VIEWTABVIEWPAGE);
  }

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not one of this
   * module's layouts. Throws when the layout is known but the root tag is null or differs from the
   * expected string, so a view inflated from another layout is never bound with the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_loading gives 6, while an id from any other module gives the
    // default 0, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test doubles as the membership test, because valid local numbers start at 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts never reach the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with "layout/<layout name>_0" by calling equals on the literal,
      // which returns false rather than failing for a non-String tag. On a match it constructs the
      // binding, and any mismatch throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_common_video_preview maps to 1, so a root tagged
        // "layout/activity_common_video_preview_0" yields an
        // ActivityCommonVideoPreviewBindingImpl, while the same root tagged
        // "layout/dialog_loading_0" throws.
        case  LAYOUT_ACTIVITYCOMMONVIDEOPREVIEW: {
          if ("layout/activity_common_video_preview_0".equals(tag)) {
            return new ActivityCommonVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIAGRIDPREVIEW: {
          if ("layout/activity_media_grid_preview_0".equals(tag)) {
            return new ActivityMediaGridPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_grid_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCOMMONALERT: {
          if ("layout/dialog_fragment_common_alert_0".equals(tag)) {
            return new DialogFragmentCommonAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_common_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTDATEPICKER: {
          if ("layout/dialog_fragment_date_picker_0".equals(tag)) {
            return new DialogFragmentDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTWEBVIEW: {
          if ("layout/dialog_fragment_webview_0".equals(tag)) {
            return new DialogFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        // From this case through layout_seller_toggle (local numbers 7 to 20), the binding
        // constructors take a View array, so the single root is wrapped in a one-element array;
        // these are the same 14 layouts that the array overload below handles.
        case  LAYOUT_LAYOUTCOMMONEDITTEXT: {
          if ("layout/layout_common_edit_text_0".equals(tag)) {
            return new LayoutCommonEditTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_common_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONLABEL: {
          if ("layout/layout_common_label_0".equals(tag)) {
            return new LayoutCommonLabelBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_common_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONSELLERLABEL: {
          if ("layout/layout_common_seller_label_0".equals(tag)) {
            return new LayoutCommonSellerLabelBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_common_seller_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONVIDEOCONTROLLER: {
          if ("layout/layout_common_video_controller_0".equals(tag)) {
            return new LayoutCommonVideoControllerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_common_video_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUNTDOWNTIME: {
          if ("layout/layout_count_down_time_0".equals(tag)) {
            return new LayoutCountDownTimeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_count_down_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARTLOADING: {
          if ("layout/layout_part_loading_0".equals(tag)) {
            return new LayoutPartLoadingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_part_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERHORIINPUT: {
          if ("layout/layout_seller_hori_input_0".equals(tag)) {
            return new LayoutSellerHoriInputBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_seller_hori_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERINPUT: {
          if ("layout/layout_seller_input_0".equals(tag)) {
            return new LayoutSellerInputBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_seller_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERLABEL: {
          if ("layout/layout_seller_label_0".equals(tag)) {
            return new LayoutSellerLabelBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_seller_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERPICTURESELECT: {
          if ("layout/layout_seller_picture_select_0".equals(tag)) {
            return new LayoutSellerPictureSelectBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_seller_picture_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERPICTURESELECTVERTICAL: {
          if ("layout/layout_seller_picture_select_vertical_0".equals(tag)) {
            return new LayoutSellerPictureSelectVerticalBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_seller_picture_select_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERSINGLECHOICEVERTICAL: {
          if ("layout/layout_seller_single_choice_vertical_0".equals(tag)) {
            return new LayoutSellerSingleChoiceVerticalBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_seller_single_choice_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERSPINNER: {
          if ("layout/layout_seller_spinner_0".equals(tag)) {
            return new LayoutSellerSpinnerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_seller_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERTOGGLE: {
          if ("layout/layout_seller_toggle_0".equals(tag)) {
            return new LayoutSellerToggleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_seller_toggle is invalid. Received: " + tag);
        }
        // The last four layouts, like the first six, take the root view directly and have no case
        // in the array overload.
        case  LAYOUT_VIEWLOADING: {
          if ("layout/view_loading_0".equals(tag)) {
            return new ViewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGNETERROR: {
          if ("layout/view_loading_net_error_0".equals(tag)) {
            return new ViewLoadingNetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_net_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGNODATA: {
          if ("layout/view_loading_no_data_0".equals(tag)) {
            return new ViewLoadingNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABVIEWPAGE: {
          if ("layout/view_tab_view_page_0".equals(tag)) {
            return new ViewTabViewPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_view_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because the switch covers all 24 local numbers and each
    // case either returns or throws.
    return null;
  }

  /**
   * Array form of getDataBinder, for a root given as a View array; only the 14 layouts whose
   * bindings accept a View array are built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view form: an id from another module gives 0 and goes straight
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is passed to the constructor
      // as it is.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known layout without a case here (local numbers 1 to 6 and 21 to 24) still throws on a
      // null tag, but with any non-null tag it falls through the switch and returns null, even if
      // that tag is the correct one.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCOMMONEDITTEXT: {
          if ("layout/layout_common_edit_text_0".equals(tag)) {
            return new LayoutCommonEditTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_common_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONLABEL: {
          if ("layout/layout_common_label_0".equals(tag)) {
            return new LayoutCommonLabelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_common_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONSELLERLABEL: {
          if ("layout/layout_common_seller_label_0".equals(tag)) {
            return new LayoutCommonSellerLabelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_common_seller_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONVIDEOCONTROLLER: {
          if ("layout/layout_common_video_controller_0".equals(tag)) {
            return new LayoutCommonVideoControllerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_common_video_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUNTDOWNTIME: {
          if ("layout/layout_count_down_time_0".equals(tag)) {
            return new LayoutCountDownTimeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_count_down_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARTLOADING: {
          if ("layout/layout_part_loading_0".equals(tag)) {
            return new LayoutPartLoadingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_part_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERHORIINPUT: {
          if ("layout/layout_seller_hori_input_0".equals(tag)) {
            return new LayoutSellerHoriInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_seller_hori_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERINPUT: {
          if ("layout/layout_seller_input_0".equals(tag)) {
            return new LayoutSellerInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_seller_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERLABEL: {
          if ("layout/layout_seller_label_0".equals(tag)) {
            return new LayoutSellerLabelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_seller_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERPICTURESELECT: {
          if ("layout/layout_seller_picture_select_0".equals(tag)) {
            return new LayoutSellerPictureSelectBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_seller_picture_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERPICTURESELECTVERTICAL: {
          if ("layout/layout_seller_picture_select_vertical_0".equals(tag)) {
            return new LayoutSellerPictureSelectVerticalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_seller_picture_select_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERSINGLECHOICEVERTICAL: {
          if ("layout/layout_seller_single_choice_vertical_0".equals(tag)) {
            return new LayoutSellerSingleChoiceVerticalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_seller_single_choice_vertical is invalid. Received: " + tag);
        }
        // Example: R.layout.layout_seller_spinner gives 19, and when views[0] is tagged
        // "layout/layout_seller_spinner_0" a LayoutSellerSpinnerBindingImpl is built over the
        // whole array.
        case  LAYOUT_LAYOUTSELLERSPINNER: {
          if ("layout/layout_seller_spinner_0".equals(tag)) {
            return new LayoutSellerSpinnerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_seller_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERTOGGLE: {
          if ("layout/layout_seller_toggle_0".equals(tag)) {
            return new LayoutSellerToggleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_seller_toggle is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts that are not in the lookup and for known layouts that have no array
    // case.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag string into its R.layout id, returning 0 both for a
   * null tag and for a tag absent from InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, because unboxing a missing entry directly
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a variable id up in InnerBrLookup. Ids outside 0 to 2 are absent, and for them
   * SparseArray.get returns null, which is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one fresh mapper from each of three packages in the
   * order added below; the capacity of 3 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.elrotia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the name table is built on the first call to convertBrIdToString rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids and names mirror the constants in BR. A variable added to BR needs the same id and
      // name here, or convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "loading");
    }
  }

  /**
   * Holder for the tag-to-resource map, built on the first call to getLayoutId; the capacity of 24
   * matches its entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is the exact tag string that the getDataBinder switches expect for that layout,
      // so both sides must change together. Editing only one of them makes getLayoutId and
      // getDataBinder disagree about which tag belongs to which layout.
      sKeys.put("layout/activity_common_video_preview_0", com.elrotia.widgets.R.layout.activity_common_video_preview);
      sKeys.put("layout/activity_media_grid_preview_0", com.elrotia.widgets.R.layout.activity_media_grid_preview);
      sKeys.put("layout/dialog_fragment_common_alert_0", com.elrotia.widgets.R.layout.dialog_fragment_common_alert);
      sKeys.put("layout/dialog_fragment_date_picker_0", com.elrotia.widgets.R.layout.dialog_fragment_date_picker);
      sKeys.put("layout/dialog_fragment_webview_0", com.elrotia.widgets.R.layout.dialog_fragment_webview);
      sKeys.put("layout/dialog_loading_0", com.elrotia.widgets.R.layout.dialog_loading);
      sKeys.put("layout/layout_common_edit_text_0", com.elrotia.widgets.R.layout.layout_common_edit_text);
      sKeys.put("layout/layout_common_label_0", com.elrotia.widgets.R.layout.layout_common_label);
      sKeys.put("layout/layout_common_seller_label_0", com.elrotia.widgets.R.layout.layout_common_seller_label);
      sKeys.put("layout/layout_common_video_controller_0", com.elrotia.widgets.R.layout.layout_common_video_controller);
      sKeys.put("layout/layout_count_down_time_0", com.elrotia.widgets.R.layout.layout_count_down_time);
      sKeys.put("layout/layout_part_loading_0", com.elrotia.widgets.R.layout.layout_part_loading);
      sKeys.put("layout/layout_seller_hori_input_0", com.elrotia.widgets.R.layout.layout_seller_hori_input);
      sKeys.put("layout/layout_seller_input_0", com.elrotia.widgets.R.layout.layout_seller_input);
      sKeys.put("layout/layout_seller_label_0", com.elrotia.widgets.R.layout.layout_seller_label);
      sKeys.put("layout/layout_seller_picture_select_0", com.elrotia.widgets.R.layout.layout_seller_picture_select);
      sKeys.put("layout/layout_seller_picture_select_vertical_0", com.elrotia.widgets.R.layout.layout_seller_picture_select_vertical);
      sKeys.put("layout/layout_seller_single_choice_vertical_0", com.elrotia.widgets.R.layout.layout_seller_single_choice_vertical);
      sKeys.put("layout/layout_seller_spinner_0", com.elrotia.widgets.R.layout.layout_seller_spinner);
      sKeys.put("layout/layout_seller_toggle_0", com.elrotia.widgets.R.layout.layout_seller_toggle);
      sKeys.put("layout/view_loading_0", com.elrotia.widgets.R.layout.view_loading);
      sKeys.put("layout/view_loading_net_error_0", com.elrotia.widgets.R.layout.view_loading_net_error);
      sKeys.put("layout/view_loading_no_data_0", com.elrotia.widgets.R.layout.view_loading_no_data);
      sKeys.put("layout/view_tab_view_page_0", com.elrotia.widgets.R.layout.view_tab_view_page);
    }
  }
}
