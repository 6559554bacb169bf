/*
 * Fragment hosted by ManageVehicles that reads the selected vehicle's documents from the activity.
 * It shows them in a list, or shows a no-documents text when there are none. The activity's
 * documentClickedPosition decides which vehicle is shown. A tap stores the document index back in
 * the activity before opening the document view.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.ManageDocumentsAdapter
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseFragment
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import javax.inject.Inject

/**
 * Lists the documents of the vehicle picked in [ManageVehicles]; a tap opens the document.
 */
class ManageVehicleDocumentFragment : BaseFragment(), ManageDocumentsAdapter.OnClickListener {

    @Inject
    lateinit var commonMethods: CommonMethods

    @BindView(R.id.rv_docs)
    lateinit var rvDocs: RecyclerView

    @BindView(R.id.tv_no_document)
    lateinit var tvNoDocument: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.manage_documents_fragment, container, false)
        // Injection and view binding happen here, before onResume, which uses rvDocs and
        // tvNoDocument.
        AppController.getAppComponent().inject(this)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // The host must be ManageVehicles, or this cast throws, and documentClickedPosition must
        // be a valid index into its vehicleDetails.
        val manageVehicles = activity as ManageVehicles
        manageVehicles.setHeader(resources.getString(R.string.manage_documents))
        manageVehicles.hideAddButton()
        val documents = manageVehicles.vehicleDetails[manageVehicles.documentClickedPosition].document
        rvDocs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter is rebuilt on every resume, so returning from the document view shows the
        // current list.
        rvDocs.adapter = ManageDocumentsAdapter(requireContext(), documents, this)
        tvNoDocument.visibility = if (documents.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onClick(pos: Int) {
        (activity as ManageVehicles).documentPosition = pos
        // documentPosition is stored before navigating, so the index is already in the activity
        // when the next screen opens.
        findNavController().navigate(R.id.action_documentFragment_to_viewDocumentFragment)
    }
}
