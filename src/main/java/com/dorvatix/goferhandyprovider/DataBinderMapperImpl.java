/*
 * Turns an inflated layout's resource id and root-view tag into the matching generated binding
 * class for fourteen layouts. A static SparseIntArray maps each R.layout id to a private index
 * from 1 to 14. getDataBinder switches on that index and checks that the view's tag equals the
 * expected "layout/<name>_0" string before it builds the binding. Two nested lookup tables provide
 * the reverse mappings: tag to layout id, and BR id to property name. collectDependencies adds the
 * base-adapters mapper so that layouts not known here can still be resolved.
 */
package com.dorvatix.goferhandyprovider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvatix.goferhandyprovider.databinding.ActivityBankDetailsBindingImpl;
import com.dorvatix.goferhandyprovider.databinding.ActivityViewRequestedServiceBindingImpl;
import com.dorvatix.goferhandyprovider.databinding.GoferActivityRequestAcceptBindingImpl;
import com.dorvatix.goferhandyprovider.databinding.GoferDriverDetailsLayoutBindingImpl;
import com.dorvatix.goferhandyprovider.databinding.MakeLayoutBindingImpl;
import com.dorvatix.goferhandyprovider.databinding.ManageDocumentsLayoutBindingImpl;
import com.dorvatix.goferhandyprovider.databinding.ModelLayoutBindingImpl;
import com.dorvatix.goferhandyprovider.databinding.PayoutDetailsListBindingImpl;
import com.dorvatix.goferhandyprovider.databinding.UpdateFiltersBindingImpl;
import com.dorvatix.goferhandyprovider.databinding.VehicleLayoutBindingImpl;
import com.dorvatix.goferhandyprovider.databinding.VehiclesLayoutBindingImpl;
import com.dorvatix.goferhandyprovider.databinding.ViewDocumentLayoutBindingImpl;
import com.dorvatix.goferhandyprovider.databinding.ViewRequestedServiceListBindingImpl;
import com.dorvatix.goferhandyprovider.databinding.YearLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indices start at 1 on purpose. SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYBANKDETAILS = 1;

  private static final int LAYOUT_ACTIVITYVIEWREQUESTEDSERVICE = 2;

  private static final int LAYOUT_GOFERACTIVITYREQUESTACCEPT = 3;

  private static final int LAYOUT_GOFERDRIVERDETAILSLAYOUT = 4;

  private static final int LAYOUT_MAKELAYOUT = 5;

  private static final int LAYOUT_MANAGEDOCUMENTSLAYOUT = 6;

  private static final int LAYOUT_MODELLAYOUT = 7;

  private static final int LAYOUT_PAYOUTDETAILSLIST = 8;

  private static final int LAYOUT_UPDATEFILTERS = 9;

  private static final int LAYOUT_VEHICLELAYOUT = 10;

  private static final int LAYOUT_VEHICLESLAYOUT = 11;

  private static final int LAYOUT_VIEWDOCUMENTLAYOUT = 12;

  private static final int LAYOUT_VIEWREQUESTEDSERVICELIST = 13;

  private static final int LAYOUT_YEARLAYOUT = 14;

  /**
   * The capacity of 14 is one slot for each LAYOUT_ constant; the array grows by itself if more
   * are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put links a resource id to its private index. A layout that is missing here never
    // reaches the switch, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_details, LAYOUT_ACTIVITYBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_requested_service, LAYOUT_ACTIVITYVIEWREQUESTEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gofer_activity_request_accept, LAYOUT_GOFERACTIVITYREQUESTACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gofer_driver_details_layout, LAYOUT_GOFERDRIVERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.make_layout, LAYOUT_MAKELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_documents_layout, LAYOUT_MANAGEDOCUMENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_layout, LAYOUT_MODELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payout_details_list, LAYOUT_PAYOUTDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_filters, LAYOUT_UPDATEFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_layout, LAYOUT_VEHICLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicles_layout, LAYOUT_VEHICLESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_document_layout, LAYOUT_VIEWDOCUMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_requested_service_list, LAYOUT_VIEWREQUESTEDSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.year_layout, LAYOUT_YEARLAYOUT);
  }

  /**
   * Example: for R.layout.make_layout the lookup gives 5. If the view's tag is
   * "layout/make_layout_0", the method returns a MakeLayoutBindingImpl. Any other tag throws
   * IllegalArgumentException. If the resource id is unknown, the lookup gives 0 and the method
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch. A known layout whose root view has no tag therefore
      // fails with RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANKDETAILS: {
          // Calling equals on the constant string lets a tag that is not a String compare as false
          // instead of failing. Only the "_0" tag is accepted, so a view carrying any other tag
          // ends in IllegalArgumentException.
          if ("layout/activity_bank_details_0".equals(tag)) {
            return new ActivityBankDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWREQUESTEDSERVICE: {
          if ("layout/activity_view_requested_service_0".equals(tag)) {
            return new ActivityViewRequestedServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_requested_service is invalid. Received: " + tag);
        }
        case  LAYOUT_GOFERACTIVITYREQUESTACCEPT: {
          if ("layout/gofer_activity_request_accept_0".equals(tag)) {
            return new GoferActivityRequestAcceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gofer_activity_request_accept is invalid. Received: " + tag);
        }
        case  LAYOUT_GOFERDRIVERDETAILSLAYOUT: {
          if ("layout/gofer_driver_details_layout_0".equals(tag)) {
            return new GoferDriverDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gofer_driver_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKELAYOUT: {
          if ("layout/make_layout_0".equals(tag)) {
            return new MakeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for make_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEDOCUMENTSLAYOUT: {
          if ("layout/manage_documents_layout_0".equals(tag)) {
            return new ManageDocumentsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_documents_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELLAYOUT: {
          if ("layout/model_layout_0".equals(tag)) {
            return new ModelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYOUTDETAILSLIST: {
          if ("layout/payout_details_list_0".equals(tag)) {
            return new PayoutDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payout_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEFILTERS: {
          if ("layout/update_filters_0".equals(tag)) {
            return new UpdateFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLELAYOUT: {
          if ("layout/vehicle_layout_0".equals(tag)) {
            return new VehicleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLESLAYOUT: {
          if ("layout/vehicles_layout_0".equals(tag)) {
            return new VehiclesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicles_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOCUMENTLAYOUT: {
          if ("layout/view_document_layout_0".equals(tag)) {
            return new ViewDocumentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_document_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREQUESTEDSERVICELIST: {
          if ("layout/view_requested_service_list_0".equals(tag)) {
            return new ViewRequestedServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_requested_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_YEARLAYOUT: {
          if ("layout/year_layout_0".equals(tag)) {
            return new YearLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for year_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known index
    // either returns a binding or throws.
    return null;
  }

  /**
   * For a null or empty array this returns null straight away. For a known layout it still
   * requires a tag on views[0]. Because the switch has no cases, even a tagged view of a known
   * layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder. "layout/year_layout_0" gives
   * R.layout.year_layout, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so that a missing key (null) can be told apart from a real
    // id before it is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id. For example, 22 gives "make", and an id that is not in
   * the table gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list holds a single mapper, the base-adapters one, so bindings defined there are searched
   * as well as the layouts listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class it is initialized only on its first use, when convertBrIdToString is first
   * called. Its keys and names must stay the same as the constants in BR.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 41 covers ids 0 to 40.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "account_holder_name");
      sKeys.put(2, "account_number");
      sKeys.put(3, "bankDetails");
      sKeys.put(4, "bank_code");
      sKeys.put(5, "bank_location");
      sKeys.put(6, "bank_name");
      sKeys.put(7, "businessId");
      sKeys.put(8, "callback");
      sKeys.put(9, "checked");
      sKeys.put(10, "docType");
      sKeys.put(11, "document");
      sKeys.put(12, "documentName");
      sKeys.put(13, "documentStatus");
      sKeys.put(14, "documentUrl");
      sKeys.put(15, "expiredDate");
      sKeys.put(16, "expiryRequired");
      sKeys.put(17, "features");
      sKeys.put(18, "handlers");
      sKeys.put(19, "id");
      sKeys.put(20, "licenseNumber");
      sKeys.put(21, "location");
      sKeys.put(22, "make");
      sKeys.put(23, "model");
      sKeys.put(24, "name");
      sKeys.put(25, "payoutModelList");
      sKeys.put(26, "pooled");
      sKeys.put(27, "position");
      sKeys.put(28, "requestOptions");
      sKeys.put(29, "riderDetailsModelList");
      sKeys.put(30, "statusMessage");
      sKeys.put(31, "vehicleColor");
      sKeys.put(32, "vehicleImageURL");
      sKeys.put(33, "vehicleName");
      sKeys.put(34, "vehicleStatus");
      sKeys.put(35, "vehicleType");
      sKeys.put(36, "vehicleTypes");
      sKeys.put(37, "viewDoc");
      sKeys.put(38, "viewmodel");
      sKeys.put(39, "viewrequestedservices");
      sKeys.put(40, "year");
    }
  }

  /**
   * Maps the same fourteen layouts by tag string. Each key has to be exactly the tag that
   * getDataBinder compares, or getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_bank_details_0", R.layout.activity_bank_details);
      sKeys.put("layout/activity_view_requested_service_0", R.layout.activity_view_requested_service);
      sKeys.put("layout/gofer_activity_request_accept_0", R.layout.gofer_activity_request_accept);
      sKeys.put("layout/gofer_driver_details_layout_0", R.layout.gofer_driver_details_layout);
      sKeys.put("layout/make_layout_0", R.layout.make_layout);
      sKeys.put("layout/manage_documents_layout_0", R.layout.manage_documents_layout);
      sKeys.put("layout/model_layout_0", R.layout.model_layout);
      sKeys.put("layout/payout_details_list_0", R.layout.payout_details_list);
      sKeys.put("layout/update_filters_0", R.layout.update_filters);
      sKeys.put("layout/vehicle_layout_0", R.layout.vehicle_layout);
      sKeys.put("layout/vehicles_layout_0", R.layout.vehicles_layout);
      sKeys.put("layout/view_document_layout_0", R.layout.view_document_layout);
      sKeys.put("layout/view_requested_service_list_0", R.layout.view_requested_service_list);
      sKeys.put("layout/year_layout_0", R.layout.year_layout);
    }
  }
}
