/*
 * Activity that holds the state its vehicle fragments share and loads the vehicle descriptions
 * once, on create. onCreate reads the vehicle list from the intent, shows a progress dialog and
 * starts the request. onSuccess or onFailure then closes the dialog, and a successful answer
 * replaces makeModelDetails. Fragments reach the shared state through the getters, setters and
 * public fields, and they clear make, model and type selections through the deselect methods.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.dorvatix.goferhandyprovider.R;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.database.Sqlite;
import com.dorvatix.goferhandyprovider.common.datamodel.Make;
import com.dorvatix.goferhandyprovider.common.datamodel.MakeModelDetails;
import com.dorvatix.goferhandyprovider.common.datamodel.Model;
import com.dorvatix.goferhandyprovider.common.datamodel.VehicleTypes;
import com.dorvatix.goferhandyprovider.common.datamodel.VehiclesModel;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener;
import com.dorvatix.goferhandyprovider.common.model.JsonResponse;
import com.dorvatix.goferhandyprovider.common.network.AppController;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.dorvatix.goferhandyprovider.common.util.RequestCallback;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Hosts the vehicle screens (list, add/edit, vehicle documents) in its navigation graph and holds
 * what they share: the provider's vehicles (extra "VEHICLE DETAILS INTENT"), the makes, models and
 * types from vehicle_descriptions, and the selected vehicle and document. Extra "New" true opens
 * the add form once the descriptions have loaded.
 */
public class ManageVehicles extends BaseActivity implements ServiceListener {

    @Inject
    public Sqlite dbHelper;
    @Inject
    public CommonMethods commonMethods;
    @Inject
    public ApiService apiService;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public Gson gson;
    @Inject
    public CustomDialog customDialog;

    /**
     * Empty until a successful response replaces the whole object.
     */
    public MakeModelDetails makeModelDetails = new MakeModelDetails();
    /**
     * The same object as this activity, kept for callers that need a Context.
     */
    public Context contFromAct;
    /** Position of the vehicle being edited or whose documents are shown; null when adding. */
    private Integer vehicleClickPosition;
    /**
     * Index into vehicleDetails of the vehicle whose documents are shown;
     * ManageVehicleDocumentFragment reads it directly.
     */
    public int documentClickedPosition;
    /** Position, within the selected vehicle's documents, of the document being viewed. */
    public int documentPosition;
    public boolean vehicleUpdate;
    /**
     * Never null, because the empty list stays when the intent has no vehicle extra.
     */
    private ArrayList<VehiclesModel> vehicleDetails = new ArrayList<>();
    private AlertDialog dialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_vehicles);
        // Injection must come before commonMethods is used on the next lines.
        AppController.getAppComponent().inject(this);
        contFromAct = this;
        // One dialog is made here and reused for every message this activity shows.
        dialog = commonMethods.getAlertDialog(this);
        if (getIntent().getSerializableExtra("VEHICLE DETAILS INTENT") != null)
            vehicleDetails = (ArrayList<VehiclesModel>) getIntent().getSerializableExtra("VEHICLE DETAILS INTENT");
        commonMethods.imageChangeforLocality(this, findViewById(R.id.handy__img_arrow_back));
        findViewById(R.id.handy__img_arrow_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.iv_add_vehicle).setOnClickListener(v -> openAddVehicle());
        // The progress dialog is closed in onSuccess or onFailure, whichever answers the request.
        commonMethods.showProgressDialog(this);
        apiService.getVehicleDescription(sessionManager.getAccessToken()).enqueue(new RequestCallback(this));
    }

    private void openAddVehicle() {
        vehicleClickPosition = null;
        // NavController throws if the current destination has no such action, so this works only
        // while that action is reachable.
        Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_vehicleFragment_to_addVehicle);
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        if (jsonResp.isSuccess()) {
            makeModelDetails = gson.fromJson(jsonResp.getStrResponse(), MakeModelDetails.class);
            // The add form opens only after the descriptions are parsed, so it starts with the
            // makes, models and types in place.
            if (getIntent().getBooleanExtra("New", false)) openAddVehicle();
        } else if (!TextUtils.isEmpty(jsonResp.getStatusMsg())) {
            // statusMsg is preferred over data, and when both are empty nothing is shown, though
            // the progress dialog is still closed.
            commonMethods.showMessage(this, dialog, jsonResp.getStatusMsg());
        } else if (!TextUtils.isEmpty(data)) {
            commonMethods.showMessage(this, dialog, data);
        }
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        if (!TextUtils.isEmpty(data)) commonMethods.showMessage(this, dialog, data);
    }

    public ArrayList<VehiclesModel> getVehicleDetails() {
        return vehicleDetails;
    }

    public Integer getVehicleClickPosition() {
        // The value is boxed, so callers must handle null before unboxing it to int.
        return vehicleClickPosition;
    }

    public void setVehicleClickPosition(int position) {
        vehicleClickPosition = position;
    }

    public void setDocumentClickedPosition(int position) {
        documentClickedPosition = position;
    }

    public void setVehicleUpdate(boolean vehicleUpdate) {
        this.vehicleUpdate = vehicleUpdate;
    }

    public AppCompatActivity getAppCompatActivity() {
        return this;
    }

    public void setHeader(String title) {
        ((TextView) findViewById(R.id.handy_header_tvTitle)).setText(title);
    }

    /** Shows the add-vehicle button again (the vehicle list is on screen). */
    public void initViews() {
        findViewById(R.id.iv_add_vehicle).setVisibility(View.VISIBLE);
    }

    public void hideAddButton() {
        findViewById(R.id.iv_add_vehicle).setVisibility(View.GONE);
    }

    public void deselectMake() {
        for (Make make : makeModelDetails.getMake()) make.setSelected(false);
    }

    public void deselectModel(int makePosition) {
        // Only positions past the end are guarded, and those return without any change.
        if (makePosition >= makeModelDetails.getMake().size()) return;
        for (Model model : makeModelDetails.getMake().get(makePosition).getModel()) model.setSelected(false);
    }

    public void deselectVehicleType() {
        for (VehicleTypes type : makeModelDetails.getVehicleTypes()) type.setChecked(false);
    }
}
