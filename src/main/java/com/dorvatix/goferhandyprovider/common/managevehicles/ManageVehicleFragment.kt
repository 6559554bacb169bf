/*
 * Shows the vehicle list held by the hosting ManageVehicles activity and routes taps on a row to
 * the document, edit or delete flows. The list belongs to the activity: the adapter is built over
 * the list returned by getVehicleDetails, and deletion later removes from that same list. Deleting
 * a vehicle goes in order: the confirmation sheet stores the row index in deletePosition,
 * deleteVehicle sends that row's id to the server, and the success callback removes the same
 * index. The host activity must be ManageVehicles, since the fragment casts to it throughout.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.AddedVehiclesModel
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseFragment
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import javax.inject.Inject

class ManageVehicleFragment : BaseFragment(), ManageVehicleAdapter.OnClickListener, ServiceListener {

    lateinit var adapter: ManageVehicleAdapter
    private var addedVehicleDetails = AddedVehiclesModel()
    lateinit var manageVehicle: View
    /**
     * Set only when deletion is confirmed; it is read both for the request and for the removal, so
     * it must still match the list between those two steps.
     */
    private var deletePosition: Int? = null

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var gson: Gson

    @BindView(R.id.rv_vehicles)
    lateinit var rvVehicles: RecyclerView

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var customDialog: CustomDialog
    /**
     * Created in initRecyclerView and passed to showMessage for server messages; it stays null
     * until the first resume.
     */
    private var dialog: AlertDialog? = null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        manageVehicle = inflater.inflate(R.layout.manage_vehicle_fragment, container, false)
        // Injection must finish before onResume, because initRecyclerView uses commonMethods right
        // away.
        AppController.appComponent.inject(this)
        ButterKnife.bind(this, manageVehicle)
        return manageVehicle
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as (ManageVehicles)).setHeader(getString(R.string.vehicle_information))
    }
    override fun onResume() {
        super.onResume()
        (activity as ManageVehicles).initViews()
        // Rebuilding on every resume means changes made in the add, edit or document screens show
        // when the user comes back.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        dialog = commonMethods.getAlertDialog(requireActivity())
        adapter = ManageVehicleAdapter(requireContext(),(activity as ManageVehicles).getVehicleDetails(), this)
        rvVehicles.adapter = adapter
        // The no-vehicles label is shown only when the list is empty at the moment the adapter is
        // built.
        if ((activity as ManageVehicles).getVehicleDetails().size == 0) {
            requireView().findViewById<TextView>(R.id.tv_no_vehicles).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_no_vehicles).visibility = View.GONE
        }

    }

    /**
     * The click position is recorded for every click type; a type matching none of the three keys
     * does nothing more.
     */
    override fun onClick(pos: Int, clickType: String) {
        (activity as ManageVehicles).setVehicleClickPosition(pos)
        if (clickType == CommonKeys.DOCUMENT) {
            (activity as ManageVehicles).setDocumentClickedPosition(pos)
            findNavController().navigate(R.id.action_vehicleFragment_to_documentFragment)
        } else if (clickType == CommonKeys.EDIT) {
            findNavController().navigate(R.id.action_vehicleFragment_to_addVehicle)
        } else if (clickType == CommonKeys.DELETE) {
            confirmationPopup(pos)
        }
    }

    private fun confirmationPopup(pos: Int) {
        val view = layoutInflater.inflate(R.layout.dialogsignup_cancel, null)
        // This local sheet shadows the dialog field, which stays reserved for server messages.
        val dialog = BottomSheetDialog(requireContext(), R.style.share_dialog)
        dialog.setContentView(view)
        val canCelText = dialog.findViewById<TextView>(R.id.canceltext)
        val canCelMessageText = dialog.findViewById<TextView>(R.id.cancel5)
        val SignupCancel = dialog.findViewById<TextView>(R.id.signup_cancel)
        val SignupCancelConfirm = dialog.findViewById<Button>(R.id.signup_cancel_confirm)
        SignupCancelConfirm!!.text = this.resources.getString(R.string.delete)
        canCelText!!.text = this.resources.getString(R.string.delete)
        canCelMessageText!!.text = this.resources.getString(R.string.delete_msg)

        SignupCancel!!.setSafeOnClickListener {
            dialog.dismiss()
        }
        // The pos given to confirmationPopup is captured here, so the index stored is the row the
        // sheet was opened for.
        SignupCancelConfirm!!.setSafeOnClickListener {
            deletePosition = pos
            deleteVehicle()
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun deleteVehicle() {
        commonMethods.showProgressDialog((activity as ManageVehicles).getAppCompatActivity())
        // The id comes from the row at deletePosition; RequestCallback tags the response with
        // DELETE_VEHICLE so onSuccess can tell which request finished.
        apiService.deleteVehicle(sessionManager.getAccessToken()!!, (activity as ManageVehicles).getVehicleDetails()[deletePosition!!].getId())
                .enqueue(RequestCallback(Enums.DELETE_VEHICLE, this))
    }

    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        // When the response is not online, any message in data is shown and nothing else is
        // processed.
        if (!jsonResp.isOnline) {
            if (!TextUtils.isEmpty(data))
                commonMethods.showMessage(context, dialog, data)

            return
        }
        // Only delete responses are handled; on failure the server's statusMsg is shown if it is
        // not empty.
        if (jsonResp.requestCode == Enums.DELETE_VEHICLE) {
            if (jsonResp.isSuccess) {
                onSuccessVehicleDeleted(jsonResp)
            } else {
                if (!TextUtils.isEmpty(jsonResp.statusMsg)) {
                    commonMethods.showMessage(context, dialog, jsonResp.statusMsg)
                }
            }
        }
    }

    /**
     * Removes the row by its stored index, then redraws the whole list. For example, deleting
     * index 2 of 5 rows leaves 4 rows, and the row that was at index 3 moves to index 2.
     */
    private fun onSuccessVehicleDeleted(jsonResp: JsonResponse) {

        (activity as ManageVehicles).getVehicleDetails().removeAt(deletePosition!!)
        adapter.notifyDataSetChanged()

    }

    /**
     * The progress dialog is hidden here as well, so it never stays on screen after a failed
     * request.
     */
    override fun onFailure(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        if (!TextUtils.isEmpty(data)) {
            commonMethods.showMessage(context, dialog, data)
        }
    }

}
