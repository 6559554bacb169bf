/*
 * Screen that takes a DocumentsModel list from the launching Intent and shows the manage-documents
 * header. onCreate inflates the layout, binds the ButterKnife click handler, injects dependencies,
 * passes the back arrow to CommonMethods, and then reads the extras. The header button and the
 * system back key both go through onBackPressed.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import butterknife.ButterKnife
import butterknife.OnClick

import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.datamodel.DocumentsModel
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity
import com.dorvatix.goferhandyprovider.common.util.CommonMethods

import javax.inject.Inject

class DocumentDetails : BaseActivity() {

    /**
     * Only the value 1 lets back do a normal pop. The default 0, or any other value, sends the
     * user to HandyMainActivity.
     */
    var onBackpressed: Int = 0
    var documentPosition: Int? = null
    var documentDetails: ArrayList<DocumentsModel> = ArrayList()

    @Inject
    lateinit var  commonMethods : CommonMethods

    @OnClick(R.id.handy_header_ivBack)
    fun onBack() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_details)
        // Must come after setContentView, so that the OnClick handler binds to the inflated header
        // view.
        ButterKnife.bind(this)
        // Has to run before the next line. Reading the lateinit commonMethods before injection
        // throws UninitializedPropertyAccessException.
        AppController.appComponent.inject(this)
        commonMethods.imageChangeforLocality(this,findViewById(R.id.handy__img_arrow_back))
        getIntentValues()
    }

    private fun getIntentValues() {
        // The header title is set only when the Intent carries extras.
        if (intent.extras != null) {
            documentDetails = intent.getSerializableExtra("DOCUMENT DETAILS INTENT") as ArrayList<DocumentsModel>
            setHeader(resources.getString(com.dorvatix.goferhandyprovider.R.string.manage_documents))
        }
    }

    internal val appCompatActivity: AppCompatActivity
        get() = this

            internal fun setHeader(title: String) {
                val textView = findViewById<TextView>(R.id.handy_header_tvTitle)
                textView.text = title
            }


    override fun onBackPressed() {
        if (onBackpressed == 1) {
            // The flag is reset before the normal pop, so the next back press goes to the main
            // screen again.
            onBackpressed = 0
            super.onBackPressed()
        } else {
            val intent = Intent(this, HandyMainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(com.dorvatix.goferhandyprovider.R.anim.ub__slide_in_left, com.dorvatix.goferhandyprovider.R.anim.ub__slide_out_right)
            // Finishing after the start removes this screen from the back stack, so back from the
            // main screen does not return here.
            finish()
        }
    }
}
