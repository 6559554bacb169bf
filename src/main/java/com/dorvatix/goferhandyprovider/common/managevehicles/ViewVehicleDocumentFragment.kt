/*
 * Serves a document of the vehicle picked in the host activity by overriding the parent's hooks.
 * The vehicle comes from documentClickedPosition and the document from documentPosition, and the
 * vehicle's id is added to the upload.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles

import com.dorvatix.goferhandyprovider.common.datamodel.DocumentsModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * [ViewDriverDocumentFragment] for a document of the vehicle picked in [ManageVehicles]; the upload
 * also names the vehicle ("vehicle_id").
 */
class ViewVehicleDocumentFragment : ViewDriverDocumentFragment() {

    /**
     * Cast again on every read, so it throws if the host is not ManageVehicles.
     */
    private val manageVehicles: ManageVehicles
        get() = activity as ManageVehicles

    override val docType = 2

    override fun selectedDocument(): DocumentsModel =
        manageVehicles.vehicleDetails[manageVehicles.documentClickedPosition].document[manageVehicles.documentPosition]

    override fun setHeader(title: String) = manageVehicles.setHeader(title)

    override fun onDocumentsUpdated(documents: ArrayList<DocumentsModel>) {
        manageVehicles.vehicleDetails[manageVehicles.documentClickedPosition].document = documents
    }

    /**
     * Copies every part of the compressed body into a new form and appends vehicle_id; the cast
     * requires the incoming body to be a MultipartBody.
     */
    override fun uploadBody(body: RequestBody): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
        (body as MultipartBody).parts().forEach { addPart(it) }
        addFormDataPart("vehicle_id", manageVehicles.vehicleDetails[manageVehicles.documentClickedPosition].id ?: "")
    }.build()
}
