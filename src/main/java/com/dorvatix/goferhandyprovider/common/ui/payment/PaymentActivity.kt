/*
 * Lets the user pick how jobs are paid and add a card. onResume fetches the offered payment
 * methods through PayToAdminViewModel, and this activity registers itself as that model's
 * listener, so replies arrive in onSuccessResponse or onFailureResponse. Each reply copies the
 * methods into the list the adapter already holds. Tapping a list item or the add-card row opens
 * AddCardActivity, and the intent id it returns is sent as an add-card request. On success the
 * card details are saved in SessionManager and the screen closes. Both requests share one
 * parameter map, and each shows a progress dialog that every reply hides.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.taxi.datamodel.PaymentMethodsModel
import javax.inject.Inject

class PaymentActivity : BaseActivity(), ApiListeneres, View.OnClickListener ,PaymentMethodAdapter.ItemOnClickListener{

    @BindView(R.id.ivCard)
    lateinit var ivCard: ImageView

    @BindView(R.id.rltCard)
    lateinit var rltCard: RelativeLayout

    @BindView(R.id.ivCardTick)
    lateinit var ivCardTick: ImageView

    @BindView(R.id.tvCard)
    lateinit var tvCard: TextView

    @BindView(R.id.handy_header_tvTitle)
    lateinit var tvTitle: TextView

    @BindView(R.id.handy__img_arrow_back)
    lateinit var ivBack: ImageView

    @BindView(R.id.rltAddCard)
    lateinit var rltAddCard: RelativeLayout



    @Inject
    lateinit var sessionManager: SessionManager


    @Inject
    lateinit var customDialog: CustomDialog


    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var customDialog1: CustomDialog
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var gson: Gson


    /**
     * Built in onCreate over paymentArryalist and refreshed with notifyDataSetChanged after each
     * successful method-list reply.
     */
    private lateinit var paymentmethodadapter : PaymentMethodAdapter

    private var payToAdminViewModel: PayToAdminViewModel? = null


    private var stripePublishKey: String? = null
    private var clientSecretKey: String = ""
    /**
     * The adapter keeps this same list object, so replies clear and refill it in place rather than
     * assigning a new list.
     */
    private val paymentArryalist = ArrayList<PaymentMethodsModel.PaymentMethods>()


    /**
     * Created in onResume and used by both reply handlers to show server messages. Requests start
     * from onResume or after a return to this already-resumed screen, so it is set before any
     * reply uses it.
     */
    private lateinit var dialog: AlertDialog

    companion object {
        /**
         * Tags the AddCardActivity launch, and onActivityResult only acts on results carrying this
         * code.
         */
        private val REQUEST_CODE_PAYMENT = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        // Injection has to come before the first use of commonMethods below. Until it runs, those
        // lateinit fields would throw on access.
        AppController.appComponent.inject(this)
        ButterKnife.bind(this)
        tvTitle.setText(getResources().getString(R.string.payment_status))
        commonMethods.imageChangeforLocality(this, ivBack)

        payToAdminViewModel = ViewModelProviders.of(this).get(PayToAdminViewModel::class.java)
        // The listener is set before initAppController and before any request, so replies reach
        // this activity's callbacks.
        payToAdminViewModel?.apiListeneres = this
        payToAdminViewModel?.initAppController()


        // The activity is passed as the item click listener, so adapter item clicks reach
        // onItemClick.
        paymentmethodadapter = PaymentMethodAdapter(this,paymentArryalist,this)
        val paymentList: RecyclerView = findViewById(R.id.rv_payment_list) as RecyclerView
        paymentList.adapter = paymentmethodadapter
    }

    @OnClick(R.id.handy__img_arrow_back)
    fun onBack() {
        this.onBackPressed()
    }




    @OnClick(R.id.btncardselected)
    fun brainTreeClick() {
        // The saved key is what the next method-list reply compares against. The ticks are
        // switched to this option just before the screen closes.
        sessionManager.setPaymentMethodkey(CommonKeys.PAYMENT_BRAINTREE)
        val braintree: ImageView = findViewById(R.id.ivbraintreetick) as ImageView
        braintree.visibility = View.VISIBLE
        ivCardTick.visibility = View.GONE
        val paypal: ImageView = findViewById(R.id.paypal_tickimg) as ImageView
        paypal.visibility = View.GONE
        this.onBackPressed()


    }

    /**
     * The rltCard row selects the saved card.
     */
    @OnClick(R.id.rltCard)
    fun savedCardClick() {
        // Same steps as cardClick. Both rows store the card key and show the card tick.
        sessionManager.setPaymentMethodkey(CommonKeys.PAYMENT_CARD)
        val braintree: ImageView = findViewById(R.id.ivbraintreetick) as ImageView
        braintree.visibility = View.GONE
        ivCardTick.visibility = View.VISIBLE
        val paypal: ImageView = findViewById(R.id.paypal_tickimg) as ImageView
        paypal.visibility = View.GONE
        this.onBackPressed()
    }

    @OnClick(R.id.rltCardSelect)
    fun cardClick() {
        sessionManager.setPaymentMethodkey(CommonKeys.PAYMENT_CARD)
        val braintree: ImageView = findViewById(R.id.ivbraintreetick) as ImageView
        braintree.visibility = View.GONE
        ivCardTick.visibility = View.VISIBLE
        val paypal: ImageView = findViewById(R.id.paypal_tickimg) as ImageView
        paypal.visibility = View.GONE
        this.onBackPressed()
    }

    /**
     * Called by the adapter. It launches AddCardActivity like addCardClick, and the result comes
     * back through onActivityResult.
     */
    override fun onItemClick() {
        val intent = Intent(getApplicationContext(), AddCardActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_PAYMENT)
    }

    @OnClick(R.id.rltAddCard)
    fun addCardClick() {
        val intent = Intent(getApplicationContext(), AddCardActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_PAYMENT)
    }

    /**
     * Shared by both requests and never cleared. is_wallet and token are overwritten on each call,
     * but once addcard puts intent_id it stays, so later method-list requests also carry it.
     */
    private val AddCardUsingIntentHashMap = LinkedHashMap<String, String>()


    fun getPaymentMethodList() {
        commonMethods.showProgressDialog(this)
        AddCardUsingIntentHashMap.put("is_wallet", CommonKeys.isWallet.toString())
        // The !! throws if no access token is stored.
        AddCardUsingIntentHashMap.put("token", sessionManager.getAccessToken()!!)
        payToAdminViewModel?.apiRequest(
            Enums.REG_GET_PAYMENTMETHOD,
            AddCardUsingIntentHashMap,
            this
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. Any return with data and a non-empty S_intentId extra
        // triggers the add-card request. Android calls this before onResume, so the method-list
        // request from onResume follows right after it.
        if (requestCode == REQUEST_CODE_PAYMENT && data != null) {
            var payKey = data.getStringExtra("S_intentId")
            if (payKey != null) {
                if (payKey.isNotEmpty()) {
                    addcard(payKey)
                }
            }

        }
    }


    fun addcard(payKey: String) {
        // Repeats the emptiness check so direct callers with an empty id send nothing.
        if (!TextUtils.isEmpty(payKey)) {
            AddCardUsingIntentHashMap.put("intent_id", payKey)
            AddCardUsingIntentHashMap.put("token", sessionManager.getAccessToken()!!)
            commonMethods.showProgressDialog(this)
            payToAdminViewModel?.apiRequest(
                Enums.REQ_ADD_CARD,
                AddCardUsingIntentHashMap,
                this
            )
        }
    }


    fun setCardImage(brand: String?) {

        // brand must be non-null, or the !! throws. These first checks ask whether brand is part
        // of the literal, so "Master" matches MasterCard while "Visa Debit" does not match Visa.
        // The first branch that matches wins.
        if ("Visa".contains(brand!!)) {
            ivCard.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.card_visa))
        } else if ("MasterCard".contains(brand)) {
            ivCard.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.card_master))
        } else if ("Discover".contains(brand)) {
            ivCard.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.card_discover))
        } else if (brand.contains("Amex") || brand.contains("American Express")) {
            ivCard.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.card_amex))
        } else if (brand.contains("JCB") || brand.contains("JCP")) {
            ivCard.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.card_jcp))
        } else if (brand.contains("Diner") || brand.contains("Diners")) {
            ivCard.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.card_diner))
        } else if ("Union".contains(brand) || "UnionPay".contains(brand)) {
            ivCard.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.card_unionpay))
        } else {
            ivCard.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.card_basic))
        }
    }


    override fun onResume() {
        super.onResume()
        // The dialog is rebuilt on each resume. The method list is fetched again every time the
        // screen returns to the front, including after AddCardActivity.
        dialog = commonMethods.getAlertDialog(this as Activity)
        getPaymentMethodList()
    }

    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {
        commonMethods.hideProgressDialog()
        if (requestCode == Enums.REQ_ADD_CARD) {
            // The cast expects the view model to deliver a CardModel for REQ_ADD_CARD. Any other
            // type throws ClassCastException.
            var cardModel: CardModel = jsonResponse.value as CardModel
            if (cardModel.status_code == "1") {
                var bradName = cardModel.brand
                var last4 = cardModel.last4
                // Only a non-empty last4 shows the card row and stores the card as the payment
                // method. With status_code "1" the screen closes either way.
                if (!TextUtils.isEmpty(last4)) {
                    rltCard.visibility = View.VISIBLE
                    setCardImage(bradName)
                    tvCard.text = "•••• $last4"
                    ivCardTick.visibility = View.VISIBLE
                    val braintree: ImageView = findViewById(R.id.ivbraintreetick) as ImageView
                    braintree.visibility = View.GONE
                    val paypal: ImageView = findViewById(R.id.paypal_tickimg) as ImageView
                    paypal.visibility = View.GONE
                    sessionManager.setPaymentMethod(CommonKeys.PAYMENT_CARD)
                    sessionManager.setPaymentMethodkey(CommonKeys.PAYMENT_CARD)
                    sessionManager.setWalletCard(1)
                    sessionManager.setCardValue(last4)
                    sessionManager.setCardBrand(bradName)
                } else
                    rltCard.visibility = View.GONE
                onBackPressed()
            } else {
                // On a rejected card the stored method image is cleared, the server message is
                // shown, and the screen stays open.
                sessionManager.setPaymentMethodImage("")
                commonMethods.showMessage(this, dialog, cardModel.status_message)
            }
        }
        else if(requestCode== Enums.REG_GET_PAYMENTMETHOD){
            var paymentMethodModel : PaymentMethodsModel  = jsonResponse.value as PaymentMethodsModel
            if (paymentMethodModel.statusCode == "1") {
                paymentArryalist.clear()
                paymentArryalist.addAll(paymentMethodModel.paymentlist)
                // A non-empty stored key is checked against the offered keys. A match refreshes
                // the list and returns early.
                if(sessionManager.paymentMethodkey.length>0){


                    with(paymentMethodModel.paymentlist){
                        // Each pass sets isSetPaymentMethod to true, and then to false if that
                        // item is the default, so without a match the flag ends up reflecting only
                        // the last item. With items A (default) and B and key X, the flag goes
                        // true, false, true, ends true, and the key is cleared. With an empty list
                        // the loop never runs and the key is cleared.
                        for (  i in 0..paymentMethodModel.paymentlist.size-1){
                            CommonKeys.isSetPaymentMethod = true
                            if(sessionManager.paymentMethodkey==paymentMethodModel.paymentlist[i].paymenMethodKey) {
                                paymentmethodadapter.notifyDataSetChanged()
                                return
                            }

                            if(paymentMethodModel.paymentlist[i].isDefaultPaymentMethod)
                                CommonKeys.isSetPaymentMethod = false


                        }
                    }

                    // The stored key is no longer offered, so forget it
                    sessionManager.setPaymentMethodkey("")

                }
                else{

                    with(paymentMethodModel.paymentlist){
                        // With no stored key, the flag becomes false if any offered method is the
                        // default. Otherwise it keeps its earlier value.
                        for (  i in 0..paymentMethodModel.paymentlist.size-1){

                    if(paymentMethodModel.paymentlist[i].isDefaultPaymentMethod)
                        CommonKeys.isSetPaymentMethod = false
                        }}

                }


                // Only reached when the stored-key loop found no match or there was no stored key,
                // because a match returns after its own refresh.
                paymentmethodadapter.notifyDataSetChanged()

            } else {
                // Any statusCode other than "1" leaves the old list in place and shows the server
                // message.
                commonMethods.showMessage(this, dialog,paymentMethodModel.statusMessage)
            }


        }
    }

    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        // Used for failures of both requests. The progress dialog is hidden and the error text is
        // shown in the shared dialog.
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this, dialog, errorResponse)
    }

    override fun onClick(v: View) {
        // Clicks are handled through the @OnClick bindings
    }



}
