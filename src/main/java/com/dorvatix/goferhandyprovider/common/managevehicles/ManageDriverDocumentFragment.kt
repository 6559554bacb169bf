/*
 * Lists the driver's documents, read from the host activity's documentDetails list, and opens a
 * detail screen for the tapped one. The fragment observes its own lifecycle from onAttach until
 * onDetach, so the list and the header are rebuilt on every resume. The host activity must be a
 * DocumentDetails, because the list, the header and the chosen position are all reached through
 * that cast.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.ManageDocumentsAdapter
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseFragment

class ManageDriverDocumentFragment :
    BaseFragment(), LifecycleObserver ,ManageDocumentsAdapter.OnClickListener {
    lateinit var manageDocuments : View

    @BindView(R.id.rv_docs)
    lateinit var rvDocs : RecyclerView

    @BindView(R.id.tv_no_document)
    lateinit var tvNoDocument : TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        manageDocuments = inflater.inflate(R.layout.manage_documents_fragment, container, false)
        // Injection and binding run after inflation because ButterKnife needs the inflated root to
        // find rv_docs and tv_no_document.
        AppController.getAppComponent().inject(this)
        ButterKnife.bind(this, manageDocuments)
        return manageDocuments
    }

    /**
     * This runs on every ON_RESUME, not just once, so returning to this screen builds a new
     * adapter from the activity's current documentDetails.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onCreated() {
        initRecyclerView()
        (activity as DocumentDetails).setHeader(resources.getString(R.string.manage_documents))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(this)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(this)
    }

    private fun initRecyclerView() {
        val manageDocumentsAdapter = ManageDocumentsAdapter(
            requireContext(),
            (activity as DocumentDetails).documentDetails,
            this
        )
        val liner = LinearLayoutManager(
            getContext(),
            LinearLayoutManager.VERTICAL, false
        )
        rvDocs.layoutManager = liner
        rvDocs.adapter = manageDocumentsAdapter
        // A list of size 0 shows the no-document text, and any other size hides it.
        if ((activity as DocumentDetails).documentDetails.size == 0) {
            tvNoDocument.visibility = View.VISIBLE
        } else {
            tvNoDocument.visibility = View.GONE
        }
    }

    override fun onClick(pos: Int) {
        (activity as DocumentDetails).documentPosition = pos
        // The position is stored on the activity before navigating, so it is already set when the
        // view-document destination is reached.
        findNavController().navigate(R.id.action_documentFragment_to_viewDocumentFragment)
    }


}
