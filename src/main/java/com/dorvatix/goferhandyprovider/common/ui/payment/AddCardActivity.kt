/*
 * Lets the user enter a card and saves it with Stripe as a setup intent, in two stages. Tapping
 * the add button asks the server, through PayToAdminViewModel, for a setup intent client secret.
 * onSuccessResponse stores that secret in clientSecretKey and calls confirmSetupIntentParams,
 * which hands the card and billing details to the Stripe instance. Stripe's outcome arrives in
 * onActivityResult, which returns the setup intent id to the caller and closes the screen. Leaving
 * with back returns an empty id instead.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders

import butterknife.ButterKnife

import com.stripe.android.ApiResultCallback
import com.stripe.android.SetupIntentResult
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.CardMultilineWidget
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums

import javax.inject.Inject

class AddCardActivity : BaseActivity(), ApiListeneres {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var customDialog: CustomDialog

    /**
     * Request body for the view-card call. Only the "token" entry is set, and it is overwritten
     * with the session access token on each tap.
     */
    private var saveCardIntentHashMap: LinkedHashMap<String, String> = LinkedHashMap()
    private var payToAdminViewModel: PayToAdminViewModel? = null


    /**
     * Assigned from each server reply before confirmSetupIntentParams reads it. Because it is
     * lateinit, reading it before any reply has arrived would throw.
     */
    private lateinit var clientSecretKey: String

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_card)

        AppController.appComponent.inject(this)
        ButterKnife.bind(this)

        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        payToAdminViewModel = ViewModelProviders.of(this).get(PayToAdminViewModel::class.java)
        // Registers this activity as the listener, so the view model's replies come back through
        // onSuccessResponse and onFailureResponse.
        payToAdminViewModel?.apiListeneres = this
        payToAdminViewModel?.initAppController()


        cardMultilineWidget = findViewById(R.id.stripe)
        // Hides the postal code field, so the card read in confirmSetupIntentParams carries no
        // postal code from this form.
        cardMultilineWidget.setShouldShowPostalCode(false)
        val headerTitle: TextView = findViewById(R.id.handy_header_tvTitle)
        headerTitle.text = getString(R.string.add_credit_card)

        commonMethods.imageChangeforLocality(this, findViewById(R.id.handy__img_arrow_back))


        findViewById<ImageView>(R.id.handy__img_arrow_back).setSafeOnClickListener {
            onBackPressed()
        }

        // Network and Stripe availability are both checked before any request. If either is
        // missing, the user gets a message, and neither a request nor a progress dialog is
        // started.
        findViewById<Button>(R.id.btnAddCard).setSafeOnClickListener {
            if (commonMethods.isOnline(this)) {
                if (commonMethods.stripeInstance() != null) {
                    // The !! throws if the session holds no access token.
                    saveCardIntentHashMap["token"] = sessionManager.accessToken!!
                    commonMethods.showProgressDialog(this)
                    payToAdminViewModel?.apiRequest(Enums.REQ_VIEW_CARD, saveCardIntentHashMap, this)
                } else {
                    Toast.makeText(this, resources.getString(R.string.stripe_error_1), Toast.LENGTH_LONG).show()
                }
            } else {
                commonMethods.showMessage(this@AddCardActivity, dialog, resources.getString(R.string.connection_lost) + " " + getString(R.string.try_again))
            }
        }
    }

    /**
     * Created in onResume and again in onActivityResult. The click handler and both response
     * callbacks pass it to showMessage, so they depend on onResume having run first.
     */
    lateinit var dialog: AlertDialog


    override fun onResume() {
        super.onResume()
        dialog = commonMethods.getAlertDialog(this)
    }


    lateinit var cardMultilineWidget: CardMultilineWidget

    /**
     * Get card details and confirm the setup intent using Stripe SDK
     */
    private fun confirmSetupIntentParams() {
        // This is null when the widget's entries do not form a usable card, which leads to the
        // error branch below.
        val paymentMethodCard: PaymentMethodCreateParams.Card? = cardMultilineWidget.getPaymentMethodCard()
        val billingDetails: PaymentMethod.BillingDetails? = PaymentMethod.BillingDetails.Builder()
                .setName(sessionManager.firstName)
                .setPhone(sessionManager.phoneNumber)
                .build()

        // Both a card and a non-empty secret are required. An empty intent_client_secret from the
        // server, which is also the CardModel default, ends in the error toast.
        if (paymentMethodCard != null && !clientSecretKey.isEmpty()) {
            val confirmSetupIntentParams: ConfirmSetupIntentParams = ConfirmSetupIntentParams.create(
                    PaymentMethodCreateParams.create(paymentMethodCard, billingDetails),
                    clientSecretKey
            )

            commonMethods.showProgressDialog(this)
            // The !! assumes the Stripe instance is still present, as the click handler checked
            // before the request. The outcome is not returned here; it is delivered later to
            // onActivityResult.
            commonMethods.stripeInstance()!!.confirmSetupIntent(this, confirmSetupIntentParams)
        } else {
            // Card details or client secret missing
            commonMethods.hideProgressDialog()
            Toast.makeText(this, resources.getString(R.string.stripe_error_2), Toast.LENGTH_LONG).show()
            return
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        commonMethods.hideProgressDialog()
        // Rebuilds the shared dialog for this activity after returning from the Stripe flow.
        dialog = commonMethods.getAlertDialog(this)
        // If the Stripe instance is null, the result is dropped, and only the progress dialog has
        // been hidden.
        commonMethods.stripeInstance()
                ?.onSetupResult(requestCode, data, object : ApiResultCallback<SetupIntentResult> {
                    override fun onSuccess(setupIntentResult: SetupIntentResult) {
                        val setupIntent: SetupIntent? = setupIntentResult.getIntent()
                        val status: StripeIntent.Status? = setupIntent?.getStatus()

                        // Only Succeeded hands a result back and closes the screen.
                        // RequiresPaymentMethod shows a cancel toast, and any other status leaves
                        // the screen open without a message.
                        if (status == StripeIntent.Status.Succeeded) {
                            val i = Intent()
                            i.putExtra("S_intentId", setupIntent?.getId())
                            // The caller receives result code 1 (REQUEST_CODE_PAYMENT) with the
                            // setup intent id in the "S_intentId" extra.
                            setResult(REQUEST_CODE_PAYMENT, i)
                            finish()
                        } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                            // Setup Intent confirmation failed or was canceled by the user
                            Toast.makeText(this@AddCardActivity, this@AddCardActivity.resources.getString(R.string.set_canceled), Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onError(e: Exception) {
                        Toast.makeText(this@AddCardActivity, e.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
    }

    override fun onBackPressed() {
        val i = Intent()
        // Uses the same result code as the success path but with an empty id, so only the extra
        // distinguishes backing out from a saved card.
        i.putExtra("S_intentId", "")
        setResult(REQUEST_CODE_PAYMENT, i)
        finish()
    }

    @SuppressLint("CheckResult")
    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {
        // The cast throws if the view model delivers anything other than a CardModel.
        val response = jsonResponse.value as CardModel
        commonMethods.hideProgressDialog()
        when {
            // Status codes are compared ignoring case. "1" confirms the intent and saves the card
            // summary, "0" shows the server's message, and any other code still confirms with
            // whatever secret was sent.
            response.status_code.equals("1", true) -> {
                clientSecretKey = response.intent_client_secret
                confirmSetupIntentParams()
                val cardBrand = response.brand.toString()
                val cardValue = response.last4.toString()
                if (!TextUtils.isEmpty(cardValue)) {
                    // Brand and last four digits go into the session as soon as the server
                    // replies, while the Stripe confirmation started above is still pending. An
                    // empty last4 leaves the session unchanged.
                    sessionManager.cardBrand = cardBrand
                    sessionManager.cardValue = cardValue
                    sessionManager.walletCard = 1
                }
            }
            response.status_code.equals("0", true) -> commonMethods.showMessage(this@AddCardActivity, dialog, response.status_message.toString())
            else -> {
                clientSecretKey = response.intent_client_secret
                confirmSetupIntentParams()
            }
        }
    }

    /**
     * Hides the progress dialog and shows the error text in the shared dialog.
     */
    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this@AddCardActivity, dialog, errorResponse)
    }

    companion object {
        private const val REQUEST_CODE_PAYMENT = 1
    }
}
