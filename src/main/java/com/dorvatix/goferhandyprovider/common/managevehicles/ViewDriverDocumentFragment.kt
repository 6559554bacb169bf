/*
 * Shows one of the provider's documents, lets the user pick a new picture of it and, where the
 * document needs one, an expiry date, then uploads both. onActivityResult copies the picked image
 * into the cache directory. submit checks the image and date, shows a progress dialog and starts
 * ImageCompressAsyncTask, whose onImageCompress passes the request body through uploadBody to
 * CommonDocumentUpload. That view model reports to onSuccessResponse or onFailureResponse, and
 * both hide the progress dialog. The open members selectedDocument, setHeader, onDocumentsUpdated,
 * uploadBody and docType are what a subclass overrides to serve a different host activity.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.CommonService.ApiListenerwithoutResponsecode
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.AddDocumentDetails
import com.dorvatix.goferhandyprovider.common.datamodel.DocumentsModel
import com.dorvatix.goferhandyprovider.common.dependencies.module.ImageCompressAsyncTask
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ImageListener
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseFragment
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonDocumentUpload
import com.dorvatix.goferhandyprovider.databinding.ViewDocumentLayoutBinding
import java.io.File
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * Shows one of the provider's documents (picked in [DocumentDetails]) and uploads a new picture of
 * it from the gallery, with its expiry date when the document needs one (update_document).
 */
open class ViewDriverDocumentFragment : BaseFragment(), ImageListener, ApiListenerwithoutResponsecode {

    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var customDialog: CustomDialog

    lateinit var binding: ViewDocumentLayoutBinding
    /**
     * Refers to the same object held in the activity's list, so the expiry date and documentUrl
     * written here also change that list.
     */
    lateinit var document: DocumentsModel
    private lateinit var documentUpload: CommonDocumentUpload
    /**
     * Path of the cached copy of the picked image; it stays empty until a picture is chosen, and
     * submit then refuses to upload.
     */
    private var imagePath = ""

    /** Document type sent with the upload: 1 for a provider document, 2 for a vehicle document. */
    open val docType = 1

    /**
     * Throws if the host is not DocumentDetails or if its documentPosition is null.
     */
    open fun selectedDocument(): DocumentsModel =
        (activity as DocumentDetails).let { it.documentDetails[it.documentPosition!!] }

    open fun setHeader(title: String) {
        (activity as DocumentDetails).apply { onBackpressed = 1 }.setHeader(title)
    }

    /** Takes the document list the server returns after an upload. */
    open fun onDocumentsUpdated(documents: ArrayList<DocumentsModel>) {
        (activity as DocumentDetails).documentDetails = documents
    }

    /** Adds what identifies the document's owner to the upload; a provider document needs nothing. */
    open fun uploadBody(body: RequestBody): RequestBody = body

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewDocumentLayoutBinding.inflate(inflater, container, false)
        // Injection must come before anything below uses the injected fields, and
        // AppController.onCreate must already have built appComponent.
        AppController.appComponent.inject(this)
        document = selectedDocument()
        binding.viewDoc = document
        binding.documentName.text = document.documentName
        binding.tvExpiredate.text = document.expiredDate
        // Only the value "1" shows the expiry row; submit uses the same test to demand a date.
        binding.rltExpiredate.visibility = if (document.expiryRequired == "1") View.VISIBLE else View.GONE
        binding.rltTapToAdd.setSafeOnClickListener {
            // The chosen content comes back through onActivityResult under REQUEST_IMAGE.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE)
        }
        binding.rltExpiredate.setSafeOnClickListener { pickExpiryDate() }
        binding.btnNext.setSafeOnClickListener { submit() }
        documentUpload = ViewModelProviders.of(this).get(CommonDocumentUpload::class.java)
        documentUpload.initAppController()
        // Sends the upload result to onSuccessResponse or onFailureResponse of this fragment.
        documentUpload.apiListeneres = this
        setHeader(document.documentName ?: "")
        return binding.root
    }

    private fun pickExpiryDate() {
        val today = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, day ->
            document.expiredDate = String.format(Locale.US, "%02d-%02d-%04d", day, month + 1, year)
            binding.tvExpiredate.text = document.expiredDate
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
            .apply { datePicker.minDate = today.timeInMillis }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores other requests, a cancelled pick and a result without a URI, and leaves any
        // earlier picture in place.
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || uri == null) return
        // The content is copied to a real file because the compress step takes a path; the
        // timestamp gives each pick its own file name.
        val file = File(requireContext().cacheDir, "document_" + System.currentTimeMillis() + ".jpg")
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        imagePath = file.path
        binding.ivImage.setImageURI(uri)
    }

    private fun submit() {
        val dialog = commonMethods.getAlertDialog(requireActivity())
        when {
            // The image is checked before the date, so a user who is missing both is told about
            // the image first.
            imagePath.isEmpty() -> commonMethods.showMessage(requireContext(), dialog, getString(R.string.tap_to_add))
            document.expiryRequired == "1" && document.expiredDate.isNullOrEmpty() ->
                commonMethods.showMessage(requireContext(), dialog, getString(R.string.please_choose_expiry_date))
            else -> {
                commonMethods.showProgressDialog(requireActivity())
                // The progress dialog shown here stays up until onSuccessResponse or
                // onFailureResponse hides it.
                ImageCompressAsyncTask(docType, requireActivity(), imagePath, this, document.id ?: "", document.expiredDate).execute()
            }
        }
    }

    override fun onImageCompress(filePath: String, requestBody: RequestBody, type: Int) {
        // uploadBody lets a subclass add its own form fields before the request is sent.
        documentUpload.apiRequestDocumentUpload(uploadBody(requestBody), requireContext())
    }

    override fun onSuccessResponse(jsonResponse: LiveData<Any>) {
        commonMethods.hideProgressDialog()
        val result = jsonResponse.value as AddDocumentDetails
        // Only status code "1" counts as success; any other code shows the server's message and
        // keeps this screen open.
        if (result.statusCode == "1") {
            document.documentUrl = result.documentUrl
            // If the server returns an empty list, the host's list stays as it was.
            if (result.document.isNotEmpty()) onDocumentsUpdated(result.document)
            requireActivity().onBackPressed()
        } else {
            commonMethods.showMessage(requireContext(), commonMethods.getAlertDialog(requireActivity()), result.statusMessage ?: "")
        }
    }

    override fun onFailureResponse(errorResponse: String) {
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(requireContext(), commonMethods.getAlertDialog(requireActivity()), errorResponse)
    }

    companion object {
        private const val REQUEST_IMAGE = 11
    }
}
