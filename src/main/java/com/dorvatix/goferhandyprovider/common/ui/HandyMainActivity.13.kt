package com.dorvatix.goferhandyprovider.common.ui

import android.app.Dialog
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.heatmaps.Gradient
import com.google.maps.android.heatmaps.HeatmapTileProvider
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileViewModel
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel
import javax.inject.Inject

class HandyMainActivity : BaseActivity(), ApiListeneres,
        RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback,
        ServiceListener, OnMapReadyCallback, FilterAdapter.OnClickListener, ServicesAdapter.OnClickListener,
        HeatMapServicesAdapter.OnClickListener, HeatMapSubServicesAdapter.OnClickListener {
    companion object {
        lateinit var driverProfileModel: CommonProviderProfile
        private lateinit var ALT_HEATMAP_GRADIENT_START_POINTS: FloatArray
        private lateinit var colors_2hr: IntArray
    }

    lateinit var commonMainViewModel: CommonMainViewModel
    @Inject
    lateinit var commonMethods: CommonMethods
    lateinit var ivDriverName: TextView
    private var mMap: GoogleMap? = null
    private var mOverlay2Hr: TileOverlay? = null
    private var mProvider2Hr: HeatmapTileProvider? = null

    private var profileViewModel: ProfileViewModel? = null

    @Inject
    lateinit var sessionManager: SessionManager


    /**
     * Callers must have the map ready and both gradient arrays set first, because mMap is
     * dereferenced with !! and the companion lateinit arrays throw if still unassigned.
     */
    private fun addHeatMap(req2Hour: List<LatLng>) {
        // The gradient is rebuilt on every call but only used when the provider is first created;
        // later calls keep the provider's existing gradient.
        var progressGradient = Gradient(colors_2hr, ALT_HEATMAP_GRADIENT_START_POINTS)

        // Check if need to instantiate (avoids setData etc twice)
        if (req2Hour.isNotEmpty()) {
            // The provider is built once and then reused through setData.
            if (mProvider2Hr == null) {
                mProvider2Hr = HeatmapTileProvider.Builder()
                    .data(req2Hour)
                    .gradient(progressGradient)
                    .build()
                val tileOverlayOptions = TileOverlayOptions()
                mOverlay2Hr = mMap!!.addTileOverlay(tileOverlayOptions.tileProvider(mProvider2Hr!!))

            } else {
                // The overlay is cleared, removed and added again so the map redraws tiles from
                // the new points instead of showing cached ones.
                mProvider2Hr!!.setData(req2Hour)
                mOverlay2Hr!!.clearTileCache()
                mOverlay2Hr!!.remove()
                val tileOverlayOptions = TileOverlayOptions()
                mOverlay2Hr = mMap!!.addTileOverlay(tileOverlayOptions.tileProvider(mProvider2Hr!!))
            }
        } else {
            // The provider is kept when the list is empty, so a later non-empty list takes the
            // setData branch.
            if (mProvider2Hr != null) {
                mOverlay2Hr!!.clearTileCache()
                mOverlay2Hr!!.remove()
            }
        }

    }


    fun showDialog(message: String, dialog: Dialog) {

        dialog.setContentView(R.layout.custom_dialog_common)
        dialog.setCancelable(false)
        dialog.window!!.setDimAmount(0.25f)
        val tvMessage: TextView = dialog.findViewById(R.id.tv_message)
        val cancelBtn: Button = dialog.findViewById(R.id.button_cancel)
        val okBtn: Button = dialog.findViewById(R.id.button_common_ok)
        val commonButtons: LinearLayout = dialog.findViewById(R.id.common_buttons)
        val lltGenderSelect: LinearLayout = dialog.findViewById(R.id.llt_gender)
        val rdGroup: RadioGroup = dialog.findViewById(R.id.rd_group)
        okBtn.visibility = View.GONE
        cancelBtn.visibility = View.GONE
        val updateButton: Button = dialog.findViewById(R.id.button_ok)
        updateButton.text = getString(R.string.update)
        // The update button stays disabled, with the secondary background, until a gender radio
        // button is checked.
        updateButton.isEnabled = false
        updateButton.background = ContextCompat.getDrawable(this, R.drawable.bg_curved_secondary)


        tvMessage.text = message

        val loc : LinkedHashMap<String, String>  = LinkedHashMap<String, String>()
        commonButtons.visibility = View.VISIBLE
        lltGenderSelect.visibility = View.VISIBLE

        rdGroup.setOnCheckedChangeListener { group, checkedId ->
            if (!updateButton.isEnabled) {
                updateButton.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_curved_primary)
                updateButton.isEnabled = true
            }
        }

        updateButton.setSafeOnClickListener{
            // The dialog is dismissed before the request, so a failure below leaves it closed.
            dialog.dismiss()

            try {
                val selectedId: Int = rdGroup.getCheckedRadioButtonId()
                val radioButton = dialog.findViewById<RadioButton>(selectedId)
                // LinkedHashMap keeps the keys in insertion order: page, gender, token.
                loc["page"]="home"
                // The empty-string prefix turns the radio button's CharSequence text into a
                // String.
                loc["gender"]=""+radioButton.text
                loc["token"]=sessionManager.getAccessToken()!!
            profileViewModel?.apiRequestProfile(Enums.REQ_UPDATE_PROFILE,loc,null,this)
           getProviderProfile()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
        dialog.show()
    }


    private fun updateServices() {

        commonMethods.showProgressDialog(this@HandyMainActivity)
        var serviceFieldValue = ""


        // Joins the ids of the selected services with commas
        driverProfileModel.service.asSequence().filter { it.isSelected }.toList().apply {

            for (i in this.indices)
                serviceFieldValue =
                        if (serviceFieldValue == "") this[i].serviceId else "$serviceFieldValue,${this[i].serviceId}"
        }
        val serviceList: HashMap<String, String> = HashMap()
        serviceList.put("token", sessionManager.getAccessToken()!!)
        serviceList.put("business_id", serviceFieldValue)

        commonMainViewModel.apiRequest(Enums.REQ_UPDATE_DRIVER_SERVICES, serviceList, this)

    }

    private fun checkServicesAndAvailability() {
        // The reminder is shown only when status is "1", and it names whichever of availability
        // and services is still unset.
        if (driverProfileModel.status == "1") {
            if (!driverProfileModel.checked_availability && !driverProfileModel.checked_service)
                customToast(
                    getString(R.string.set_both_availability_and_services)
                )
            else if (!driverProfileModel.checked_availability)
                customToast(
                    getString(R.string.set_availability)
                )
            else if (!driverProfileModel.checked_service)
                customToast(
                    getString(R.string.set_services)
                )
        }
        // The labels are refreshed whatever the status is.
        serviceTextChange()
        availabilityTextChange()
    }

    private fun serviceTextChange() {
        if (driverProfileModel.checked_service)
            findViewById<TextView>(R.id.tv_set_manage_service).text = getString(R.string.manage_services)
        else
            findViewById<TextView>(R.id.tv_set_manage_service).text = getString(R.string.set_services)
    }

    private fun availabilityTextChange() {
        if (driverProfileModel.checked_availability)
            findViewById<TextView>(R.id.tv_set_availability).text = getString(R.string.manage_availability)
        else
            findViewById<TextView>(R.id.tv_set_availability).text = getString(R.string.set_availability)

    }

    /**
     * The Snackbar is anchored to ivDriverName, so that view must be initialised before this is
     * called.
     */
    fun customToast(customMessage: String) {
        Snackbar.make(
            ivDriverName,
            customMessage,
            Snackbar.LENGTH_LONG
        ).apply {
            with(TypedValue()) {
                // resolveRefs is true, so data holds the final value of bgPrimary, which is
                // applied as the background tint.
                theme.resolveAttribute(R.attr.bgPrimary, this, true)
                setBackgroundTint(this.data)
            }
            show()
        }

    }
}
