/*
 * Lets a provider add a new vehicle or edit an existing one, using a host ManageVehicles activity
 * for both the make/model/year catalog (makeModelDetails) and the saved vehicles (vehicleDetails).
 * A non-null vehicleClickPosition means edit mode, and the fields are pre-filled from that
 * vehicle. Make, model and year are chosen from list dialogs: picking a make clears the model and
 * year, and picking a model clears the year. Pressing the button gathers the checked vehicle type
 * ids and checks the fields in a fixed order. It then posts one form map to updateVehicle, and on
 * success it replaces the host's vehicle list, resets selection flags and goes back.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles

import android.os.Bundle
import android.text.TextUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.AddedVehiclesModel
import com.dorvatix.goferhandyprovider.common.datamodel.Make
import com.dorvatix.goferhandyprovider.common.datamodel.Model
import com.dorvatix.goferhandyprovider.common.datamodel.VehicleTypes
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.inject.Inject

/**
 * Acts as its own listener for vehicle type clicks (ignored), the network callback
 * (onSuccess/onFailure) and feature toggles (onFeatureChoosed).
 */
class AddVehicleFragment : Fragment(), VehicleTypeAdapter.OnClickListener, ServiceListener,
    FeatureSelectListener {

    @BindView(R.id.img_year_arrow)
    lateinit var imgYearArrow: ImageView
    @BindView(R.id.btnAddVehicle)
    lateinit var btnAddVehicle: Button
    @BindView(R.id.rlt_license)
    lateinit var rltLicense: RelativeLayout
    /**
     * Not bound from the layout; vehicleDescPopup creates a fresh one for each dialog, and
     * initMakeRv, initModelRv and initYearRv configure whichever instance is current.
     */
    private lateinit var rvVehicleDesc: RecyclerView
    @BindView(R.id.img_make_arrow)
    lateinit var imagArrow: ImageView
    @BindView(R.id.img_model_arrow)
    lateinit var imgModelArrow: ImageView
    @BindView(R.id.tv_vehicle_name)
    lateinit var tvVehicleName: TextView
    @BindView(R.id.tv_vehicle_color)
    lateinit var tvVehicleColor: TextView
    @BindView(R.id.tv_license_type)
    lateinit var tvLicenseNumber: TextView
    @BindView(R.id.tv_year_type)
    lateinit var tvYearType: TextView
    @BindView(R.id.tv_model_type)
    lateinit var tvModelType: TextView
    @BindView(R.id.tv_make_type)
    lateinit var tvMakeType: TextView
    @BindView(R.id.rv_vehicle_type)
    lateinit var rvVehicles: RecyclerView
    @BindView(R.id.rv_features_list)
    lateinit var rvFeatures: RecyclerView


    lateinit var addVehicles: View
    private var dialog: AlertDialog? = null
    /**
     * Index into makeModelDetails.make. It starts at 0 and is set by getMakePosition in edit mode
     * or by a make pick, and both the model list and deselectModel read it.
     */
    private var makePosition: Int = 0
    /**
     * Comma-joined ids of checked vehicle types, rebuilt on every button press; an empty value
     * fails validation.
     */
    var vehTypeSelcIds: String = ""
    private var addedVehicleDetails: AddedVehiclesModel = AddedVehiclesModel()
    lateinit var vehicleTypeAdapter: VehicleTypeAdapter
    /**
     * Null until a make is picked or an existing vehicle is loaded; getVehicleHashMap uses this
     * null check to choose where ids come from.
     */
    var make: Make? = null
    var model: Model? = null
    private lateinit var makeAdapter: MakeAdapter
    private lateinit var modelAdapter: ModelAdapter
    private lateinit var yearAdapter: YearAdapter
    private val yearList: ArrayList<Int> = ArrayList()
    private lateinit var linearLayoutManager: LinearLayoutManager
    var vehicleDescriptionDialog: android.app.AlertDialog? = null

    lateinit var featuresInVehicleAdapter: FeaturesInVehicleAdapter
    /**
     * Ids of the chosen request options; the set drops duplicates and keeps insertion order for
     * the "options" field.
     */
    private var selectedIds: LinkedHashSet<Int> = LinkedHashSet()


    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var customDialog: CustomDialog
    /**
     * Picker dialogs use type codes: 0 = make, 1 = model, 2 = year.
     */
    @OnClick(R.id.img_make_arrow)
    fun onMake(){
        vehicleDescPopup(0)
    }
    @OnClick(R.id.img_model_arrow)
    fun onModel(){
        vehicleDescPopup(1)
    }
    @OnClick(R.id.btnAddVehicle)
    fun onBtnAdd(){
        // Cleared first so a second press does not append to ids from the earlier press.
        vehTypeSelcIds = ""
        for (i in 0 until (activity as ManageVehicles).makeModelDetails.vehicleTypes.size) {
            if ((activity as ManageVehicles).makeModelDetails.vehicleTypes[i].isChecked) {
                // Example: with types 2 and 5 checked in list order, the first pass gives "2" and
                // the second gives "2,5".
                vehTypeSelcIds = if (vehTypeSelcIds == "") {
                    (activity as ManageVehicles).makeModelDetails.vehicleTypes[i].id.toString()
                } else {
                    vehTypeSelcIds + "," + (activity as ManageVehicles).makeModelDetails.vehicleTypes[i].id
                }
            }
        }

        // Runs after the ids are built, because isParamsNotEmpty checks vehTypeSelcIds.
        if (isParamsNotEmpty()) {
            updateVehicleApi()
        }
    }

    @OnClick(R.id.img_year_arrow)
    fun onYear(){
        vehicleDescPopup(2)
    }
    /**
     * Left empty: checked state is read later from isChecked on the host's vehicleTypes in
     * onBtnAdd.
     */
    override fun onClick(pos: Int, isChecked: Boolean) {

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        addVehicles =
            inflater.inflate(R.layout.add_vehicle_layout, container, false)
        // Injection must come before initViews, which uses commonMethods, and binding must come
        // before the init calls that touch bound views.
        AppController.getAppComponent().inject(this)
        ButterKnife.bind(this, addVehicles)
        initRecyclerView()
        initRequestOptionviews()
        initViews()
        (activity as ManageVehicles).hideAddButton()
        // Each watcher clears the error that isParamsNotEmpty set on its field as soon as the text
        // changes.
        tvModelType.addTextChangedListener(TextCheckwatcher(tvModelType));
        tvMakeType.addTextChangedListener(TextCheckwatcher(tvMakeType));
        tvYearType.addTextChangedListener(TextCheckwatcher(tvYearType));
        tvVehicleColor.addTextChangedListener(TextCheckwatcher(tvVehicleColor));
        tvVehicleName.addTextChangedListener(TextCheckwatcher(tvVehicleName));
        return addVehicles
    }


    private fun initViews() {
        dialog = commonMethods.getAlertDialog(requireActivity())
        // Edit mode: copy the stored vehicle's values into the form.
        if ((activity as ManageVehicles).vehicleClickPosition != null) {
            tvMakeType.text =
                (activity as ManageVehicles).vehicleDetails[(activity as ManageVehicles).vehicleClickPosition!!].make?.name
            tvModelType.text =
                (activity as ManageVehicles).vehicleDetails[(activity as ManageVehicles).vehicleClickPosition!!].model?.name
            tvYearType.text =
                (activity as ManageVehicles).vehicleDetails[(activity as ManageVehicles).vehicleClickPosition!!].year
            tvLicenseNumber.text =
                (activity as ManageVehicles).vehicleDetails[(activity as ManageVehicles).vehicleClickPosition!!].licenseNumber
            tvVehicleColor.text =
                (activity as ManageVehicles).vehicleDetails[(activity as ManageVehicles).vehicleClickPosition!!].vehicleColor
            tvVehicleName.text =
                (activity as ManageVehicles).vehicleDetails[(activity as ManageVehicles).vehicleClickPosition!!].vehicleName
            btnAddVehicle.text = getString(R.string.update_vehicles)
            // Must run after tvMakeType is filled, since it matches makes by that text.
            getMakePosition()
            make =
                (activity as ManageVehicles).vehicleDetails[(activity as ManageVehicles).vehicleClickPosition!!].make
            model =
                (activity as ManageVehicles).vehicleDetails[(activity as ManageVehicles).vehicleClickPosition!!].model

            // Shows the license row only for makes flagged isVehicleNumber; if no make name
            // matched, makePosition stays at its previous value, 0 on first load.
            if (!(activity as ManageVehicles).makeModelDetails.make[makePosition].isVehicleNumber) {
                rltLicense.visibility = View.GONE
            } else {
                rltLicense.visibility = View.VISIBLE
            }

        } else {
            (activity as ManageVehicles).setHeader(getString(R.string.add_vehicle))
            btnAddVehicle.text = getString(R.string.add_vehicle)
        }
    }

    /**
     * Runs after onCreateView in the fragment lifecycle, so this header is set after the one from
     * initViews.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as ManageVehicles).setHeader(getString(R.string.update_vehicles))

    }

    /**
     * Linear scan for the first make whose name equals the shown make text; with no match,
     * makePosition is left unchanged.
     */
    private fun getMakePosition() {
        for (i in 0 until (activity as ManageVehicles).makeModelDetails.make.size) {
            if ((activity as ManageVehicles).makeModelDetails.make[i].name == tvMakeType.text.toString()) {
                makePosition = i
                break
            }
        }
    }

    /**
     * Builds a new RecyclerView on the host's contFromAct (asserted non-null) and fills it
     * according to type; a type other than 0, 1 or 2 opens a dialog with no adapter. The dialog is
     * kept so item clicks can dismiss it.
     */
    fun vehicleDescPopup(type: Int) {

        val nv = (activity as ManageVehicles).contFromAct
        rvVehicleDesc = RecyclerView(nv!!)
        rvVehicleDesc.overScrollMode = View.OVER_SCROLL_NEVER
        val mInflater = LayoutInflater.from(context)
        val vi: View = mInflater.inflate(R.layout.header, null)
        val mTextView1 = vi.findViewById<TextView>(R.id.header)
        if (type == 0) {
            initMakeRv()
            mTextView1.text = getString(R.string.choose_make)

        } else if (type == 1) {
            initModelRv()
            mTextView1.text = getString(R.string.choose_model)
        } else if (type == 2) {
            initYearRv()
            mTextView1.text = getString(R.string.choose_year)
        }

        vehicleDescriptionDialog = android.app.AlertDialog.Builder(context, R.style.customDialog)
            .setCustomTitle(vi)
            .setView(rvVehicleDesc)
            .setCancelable(true)
            .show()

    }

    /**
     * Fills yearList from makeModelDetails.year up to the current calendar year, inclusive. A base
     * year three below the current year gives four entries, and a base above the current year
     * gives an empty list.
     */
    private fun initYearRv() {
        var min: Int = (activity as ManageVehicles).makeModelDetails.year
        val max: Int = Calendar.getInstance().get(Calendar.YEAR)
        yearList.clear()
        while (min <= max) {
            yearList.add(min)
            ++min
        }
        yearAdapter = YearAdapter((activity as ManageVehicles).contFromAct)
        yearAdapter.initYearModel(yearList)
        yearAdapter.initCurrentYear(tvYearType.text.toString())
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvVehicleDesc.layoutManager = linearLayoutManager
        rvVehicleDesc.adapter = yearAdapter

        yearAdapter.setOnYearClickListner(object : YearAdapter.onYearClickListener {
            override fun setYearClick(year: Int, position: Int) {
                vehicleDescriptionDialog?.dismiss()
                // Reads yearList by position, so it relies on the adapter showing years in
                // yearList order.
                tvYearType.text = yearList[position].toString()
            }

        })
    }

    /**
     * Shows every catalog make, with the current make text passed so the adapter can mark it.
     */
    private fun initMakeRv() {
        makeAdapter = MakeAdapter((activity as ManageVehicles).contFromAct)
        makeAdapter.initMakeModel((activity as ManageVehicles).makeModelDetails.make)

        linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Reverse layout places item 0 at the bottom of the dialog.
        linearLayoutManager.reverseLayout = true
        rvVehicleDesc.layoutManager = linearLayoutManager
        rvVehicleDesc.setHasFixedSize(true)
        rvVehicleDesc.smoothScrollToPosition(0)
        rvVehicleDesc.adapter = makeAdapter
        makeAdapter.initCurrentMake(tvMakeType.text.toString())

        makeAdapter.setOnMakeClickListner(object : MakeAdapter.onMakeClickListener {
            override fun setMakeClick(selectedMake: Make, position: Int) {
                // makePosition is updated before anything else because the model list and
                // deselectModel index makes by it.
                makePosition = position
                make = selectedMake
                vehicleDescriptionDialog?.dismiss()
                tvMakeType.text =
                    (activity as ManageVehicles).makeModelDetails.make[position].name
                // The license row follows the new make: it is hidden when isVehicleNumber is false
                // and shown otherwise.
                if ((activity as ManageVehicles).makeModelDetails.make[makePosition].isVehicleNumber == false) {
                    rltLicense.visibility = View.GONE
                } else {
                    rltLicense.visibility = View.VISIBLE
                }
                (activity as ManageVehicles).deselectMake()
                // The year and model belong to the previous make, so both are cleared; validation
                // then requires a new model pick, which sets model.
                emptyYear()
                tvModelType.text = ""
                (activity as ManageVehicles).makeModelDetails.make[position].isSelected = true
            }
        })

    }

    fun emptyYear() {
        tvYearType.text = ""
    }

    /**
     * Shows progress, which onSuccess or onFailure hides. The callback is tagged
     * ADD_UPDATE_VEHICLE, and onSuccess checks that tag before handling the reply.
     */
    private fun updateVehicleApi() {
        (activity as ManageVehicles).setVehicleUpdate(false)
        commonMethods.showProgressDialog((activity as ManageVehicles).appCompatActivity)
        val call =
            apiService.updateVehicle(getVehicleHashMap())
        call.enqueue(RequestCallback(Enums.ADD_UPDATE_VEHICLE, this))
    }


    /**
     * Builds the form fields for updateVehicle. An empty id is sent when adding, and the stored
     * vehicle's id is sent when editing.
     */
    private fun getVehicleHashMap(): LinkedHashMap<String, String> {
        val id: String
        val makeId: String?
        val modelId: String?

        id =
            if ((activity as ManageVehicles).vehicleClickPosition != null) {
                (activity as ManageVehicles).vehicleDetails[(activity as ManageVehicles).vehicleClickPosition!!].id
            } else {
                ""
            }

        // Without a picked make, the ids of the vehicle being edited are sent
        makeId =
            if (make == null) (activity as ManageVehicles).vehicleDetails[(activity as ManageVehicles).vehicleClickPosition!!].make?.id else make!!.id
        // This branch tests make rather than model. Picking a make clears the model text, so
        // validation only passes after a model pick has also set model.
        modelId =
            if (make == null) (activity as ManageVehicles).vehicleDetails[(activity as ManageVehicles).vehicleClickPosition!!].model?.id else model!!.id
        val hashMap = LinkedHashMap<String, String>()
        // The !! assertions throw if the session has no token or language, or if no make or model
        // id was resolved.
        hashMap["token"] = sessionManager.getAccessToken()!!
        hashMap["id"] = id
        hashMap["make_id"] = makeId!!
        hashMap["model_id"] = modelId!!
        hashMap["year"] = tvYearType.text.toString()
        hashMap["vehicle_number"] = tvLicenseNumber.text.toString()
        hashMap["name"] = tvVehicleName.text.toString()
        hashMap["color"] = tvVehicleColor.text.toString()
        hashMap["vehicle_type"] = vehTypeSelcIds.toString()
        // Example: selectedIds {3, 7} gives "3,7", and an empty set gives an empty string.
        val removeBrackets =TextUtils.join(",",selectedIds);
        hashMap["options"] = removeBrackets
        hashMap["language"] = sessionManager.getLanguageCode()!!
        return hashMap
    }

    /**
     * Lists the models of the make at makePosition, which is the first make if none has been
     * picked or matched yet.
     */
    private fun initModelRv() {
        modelAdapter = ModelAdapter((activity as ManageVehicles).contFromAct)
        modelAdapter.initModel((activity as ManageVehicles).makeModelDetails.make[makePosition].model)
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvVehicleDesc.layoutManager = linearLayoutManager
        rvVehicleDesc.setHasFixedSize(true)
        rvVehicleDesc.smoothScrollToPosition(0)
        rvVehicleDesc.adapter = modelAdapter
        modelAdapter.initCurrentModel(tvModelType.text.toString())

        modelAdapter.setOnModelClickListner(object : ModelAdapter.onModelClickListener {
            override fun setModelClick(selectedModel: Model, position: Int) {
                vehicleDescriptionDialog?.dismiss()
                model = selectedModel
                tvModelType.text =
                    (activity as ManageVehicles).makeModelDetails.make[makePosition].model[position].name
                (activity as ManageVehicles).deselectModel(makePosition)
                emptyYear()
                (activity as ManageVehicles).makeModelDetails.make[makePosition].model[position].isSelected =
                    true
            }

        })
    }

    /**
     * An offline response only shows data when it is not empty. Online responses are handled only
     * for ADD_UPDATE_VEHICLE, and a failed result shows statusMsg if one is present.
     */
    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        if (!jsonResp.isOnline) {
            if (!TextUtils.isEmpty(data))
                commonMethods.showMessage(requireContext(), data)
        } else {
            if (jsonResp.requestCode == Enums.ADD_UPDATE_VEHICLE) {
                if (jsonResp.isSuccess) {
                    onSuccessVehicleUpdated(jsonResp)
                } else {
                    if (!TextUtils.isEmpty(jsonResp.statusMsg))
                        commonMethods.showMessage(requireContext(), jsonResp.statusMsg)
                }
            }
        }
    }

    /**
     * Shows the message through the alert dialog created in initViews.
     */
    override fun onFailure(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        if (!TextUtils.isEmpty(data)) {
            commonMethods.showMessage(context, dialog, data)
        }
    }

    /**
     * Parses strResponse and refills the host's vehicleDetails in place, so other readers of that
     * list see the new vehicles. It then clears the type, make and model selection flags (models
     * at the current makePosition) and leaves the screen.
     */
    private fun onSuccessVehicleUpdated(jsonResp: JsonResponse) {
        addedVehicleDetails =
            gson.fromJson(jsonResp.strResponse, AddedVehiclesModel::class.java)
        (activity as ManageVehicles).vehicleDetails.clear()
        (activity as ManageVehicles).vehicleDetails.addAll(addedVehicleDetails.vehicle)
        (activity as ManageVehicles).deselectVehicleType()
        (activity as ManageVehicles).deselectMake()
        (activity as ManageVehicles).deselectModel(makePosition)
        emptyYear()
        (activity as ManageVehicles).onBackPressed()
    }

    /**
     * Clears the field's error on any text change, including programmatic changes such as
     * emptyYear.
     */
    class TextCheckwatcher(val textview: TextView) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textview.error = null
        }
    }

    /**
     * Checks make, model, year, license, color and vehicle types in that order, stopping at the
     * first failure. Each failure shows a toast, and every failure except the vehicle-type one
     * also sets an error on the field and focuses it. The license is required only while its row
     * is visible, and the vehicle name is not checked.
     */
    private fun isParamsNotEmpty(): Boolean {
        if (tvMakeType.text.toString() == "") {
            Toast.makeText(context, resources.getString(R.string.please_choose_make), Toast.LENGTH_LONG).show();
            tvMakeType.error = resources.getString(R.string.please_choose_make)
            tvMakeType.requestFocus();
            return false
        } else if (tvModelType.text.toString() == "") {
            Toast.makeText(context, resources.getString(R.string.please_choose_model), Toast.LENGTH_LONG).show();
            tvModelType.error = resources.getString(R.string.please_choose_model)
            tvModelType.requestFocus();
            return false
        } else if (tvYearType.text.toString() == "") {
            Toast.makeText(context, resources.getString(R.string.please_choose_year), Toast.LENGTH_LONG).show();
            tvYearType.error = resources.getString(R.string.please_choose_year)
            tvYearType.requestFocus();
            return false
        } else if (tvLicenseNumber.text.toString() == "" && requireView().findViewById<RelativeLayout>(
                R.id.rlt_license
            ).visibility == View.VISIBLE
        ) {
            Toast.makeText(
                context,
                resources.getString(R.string.please_choose_license_number),
                Toast.LENGTH_LONG
            ).show();
            tvLicenseNumber.error = resources.getString(R.string.please_choose_license_number)
            tvLicenseNumber.requestFocus();
            return false
        } else if (tvVehicleColor.text.toString() == "") {
            Toast.makeText(
                context,
                resources.getString(R.string.please_enter_vehicle_color),
                Toast.LENGTH_LONG
            ).show();
            tvVehicleColor.error = resources.getString(R.string.please_enter_vehicle_color)
            tvVehicleColor.requestFocus();
            return false
        } else if (vehTypeSelcIds == "") {
            Toast.makeText(
                context,
                resources.getString(R.string.please_choose_vehicle_type),
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        return true
    }
    /**
     * In edit mode, the adapter gets the stored vehicle's types as well as the full list; in add
     * mode it gets an empty list.
     */
    fun initRecyclerView() {
        var vehiclesList=ArrayList<VehicleTypes>();
        if((activity as ManageVehicles).vehicleClickPosition!=null){
            vehiclesList=(activity as ManageVehicles).vehicleDetails[(activity as ManageVehicles).vehicleClickPosition!!].vehicleTypes;
        }
     val allVehiclesList=(activity as ManageVehicles).makeModelDetails.vehicleTypes;
        // Sorts the host's list in place, so onBtnAdd later collects ids in ascending id order.
        allVehiclesList.sortBy { it.id }
        vehicleTypeAdapter=  VehicleTypeAdapter(requireContext()!!, vehiclesList!!,allVehiclesList, this@AddVehicleFragment);
        rvVehicles!!.setAdapter(vehicleTypeAdapter)

    }

    /**
     * Syncs the catalog's request option flags with the form. In edit mode, flags are copied by
     * index from the stored vehicle, so its list must be in the same order and no longer than the
     * catalog's. In add mode, every flag is cleared.
     */
    fun initRequestOptionviews(){
        // Stays true only when adding a new vehicle that has request options
        var requestOptionsInAdapter:Boolean=true;
        if((activity as ManageVehicles).makeModelDetails.requestOptions.isNotEmpty()){
            if((activity as ManageVehicles).vehicleClickPosition!=null){
                for(i in 0 until (activity as ManageVehicles).vehicleDetails[(activity as ManageVehicles).vehicleClickPosition!!].requestOptions.size){
                    (activity as ManageVehicles).makeModelDetails.requestOptions[i].isSelected=
                        ((activity as ManageVehicles).vehicleDetails[(activity as ManageVehicles).vehicleClickPosition!!]).requestOptions[i].isSelected;

                }
                requestOptionsInAdapter=false

            } else{
                for(i in 0 until (activity as ManageVehicles).makeModelDetails.requestOptions.size){
                    (activity as ManageVehicles).makeModelDetails.requestOptions[i].isSelected=false;
                }

            }
            // The features list stays hidden until the first type with businessId 4, which
            // builds the adapter, shows the list and ends the scan.
            for(i in 0 until (activity as ManageVehicles).makeModelDetails.vehicleTypes.size){
                // Asserts that businessId is non-null and a valid integer; only a type with value
                // 4 shows the features list.
                if(((activity as ManageVehicles).makeModelDetails.vehicleTypes[i]).businessId!!.toInt()==4){
                    featuresInVehicleAdapter=
                        FeaturesInVehicleAdapter(requestOptionsInAdapter,(activity as ManageVehicles).makeModelDetails.requestOptions,this);
                    rvFeatures.adapter=featuresInVehicleAdapter;
                    rvFeatures.visibility=View.VISIBLE;
                    break
                }else{
                    rvFeatures.visibility=View.GONE

                }

            }
        } else{
            rvFeatures.visibility=View.GONE;
            requestOptionsInAdapter=false

        }
        // In edit mode, or when there are no options, selectedIds is preloaded from the flags.
        // Example: if options 3 and 7 are flagged, selectedIds starts as {3, 7}.
        if(!requestOptionsInAdapter) {
            for(i in 0 until (activity as ManageVehicles).makeModelDetails.requestOptions.size){
                if((activity as ManageVehicles).makeModelDetails.requestOptions[i].isSelected){
                    selectedIds.add((activity as ManageVehicles).makeModelDetails.requestOptions[i].id)
                }
            }
        }
    }

    /**
     * Keeps selectedIds in step with the feature list: a deselect removes the id and a select adds
     * it, and re-adding an existing id has no effect.
     */
    override fun onFeatureChoosed(id: Int, isSelected: Boolean) {

        if (!isSelected) {
            selectedIds.remove(id)

        } else {
            selectedIds.add(id)

        }
    }

}
