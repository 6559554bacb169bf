/*
 * Runs the pay-to-admin screen. onResume shows the owed amount from SessionManager and enables the
 * pay button only when that amount parses above zero. The button opens a bottom-sheet dialog whose
 * DialogInject holds the dialog's views and builds the request. The activity registers itself as
 * PayToAdminViewModel's ApiListeneres, so direct payments return to onSuccessResponse or
 * onFailureResponse, and web payments return to onActivityResult. A successful reply writes the
 * new owed and referral amounts to the session and refreshes the screen by running onResume again.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres;
import com.dorvatix.goferhandyprovider.R;
import com.dorvatix.goferhandyprovider.common.configs.SessionManager;
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog;
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService;
import com.dorvatix.goferhandyprovider.common.network.AppController;
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity;
import com.dorvatix.goferhandyprovider.common.util.CommonKeys;
import com.dorvatix.goferhandyprovider.common.util.CommonMethods;
import com.dorvatix.goferhandyprovider.common.util.Enums;

import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 * Shows what the provider owes the admin and pays it (pay_to_admin) with the chosen payment
 * method, optionally applying referral credit. When web payment is enabled the payment runs on the
 * backend's page in {@link PaymentWebViewActivity}. Java, because the dialog's views in
 * {@link DialogInject} are bound and cleared by {@link DialogInjectViewBinding}.
 */
public class PayToAdminActivity extends BaseActivity implements ApiListeneres {

    @Inject
    public ApiService apiService;
    @Inject
    public Gson gson;
    @Inject
    public CommonMethods commonMethods;
    @Inject
    public CustomDialog customDialog;
    @Inject
    public SessionManager sessionManager;

    /**
     * Links the web payment's result to onActivityResult. Only RESULT_OK under this code closes
     * the dialog and the activity.
     */
    private static final int REQUEST_WEB_PAYMENT = 1;
    private PayToAdminViewModel payToAdminViewModel;
    /**
     * Recreated on every tap of the pay button. A successful reply and a successful web payment
     * each dismiss it when it exists.
     */
    private BottomSheetDialog payDialog;
    /**
     * Set only while the dialog is open, because the dismiss listener resets it to null. onResume
     * uses this to refresh the payment method only on a showing dialog.
     */
    private DialogInject dialogInject;
    private DialogInjectViewBinding dialogBinding;
    /**
     * Shared by every success and failure message on this screen.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_to_admin);
        // Injection has to come before the next line, which uses the injected commonMethods.
        AppController.getAppComponent().inject(this);
        alertDialog = commonMethods.getAlertDialog(this);
        ((TextView) findViewById(R.id.handy_header_tvTitle)).setText(getString(R.string.pay_to_admin));
        commonMethods.imageChangeforLocality(this, findViewById(R.id.handy__img_arrow_back));
        findViewById(R.id.handy__img_arrow_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_pay_to_admin).setOnClickListener(v -> showPayDialog());
        // The activity registers itself as the listener here, so replies to apiRequest reach
        // onSuccessResponse and onFailureResponse below.
        payToAdminViewModel = ViewModelProviders.of(this).get(PayToAdminViewModel.class);
        payToAdminViewModel.initAppController();
        payToAdminViewModel.setApiListeneres(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((TextView) findViewById(R.id.tv_owe_amount)).setText(sessionManager.getCurrencySymbol() + sessionManager.getOweAmount());
        // Example: a stored owed amount of "0", an empty one, or a non-numeric one parses to 0 and
        // disables the button. "12.50" parses above 0 and enables it.
        findViewById(R.id.btn_pay_to_admin).setEnabled(parse(sessionManager.getOweAmount()) > 0);
        // Returning from PaymentActivity lands here, so an open dialog picks up the method that
        // was just chosen.
        if (dialogInject != null) dialogInject.showPaymentMethod();
    }

    private void showPayDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_pay_to_admin, null);
        payDialog = new BottomSheetDialog(this);
        payDialog.setContentView(view);
        dialogInject = new DialogInject();
        // init reads the view fields of dialogInject, so it runs after the binding is created from
        // the inflated view.
        dialogBinding = new DialogInjectViewBinding(dialogInject, view);
        dialogInject.init();
        // Dismissing unbinds the views and drops dialogInject, so the next tap builds a fresh
        // dialog and binding.
        payDialog.setOnDismissListener(d -> {
            dialogBinding.unbind();
            dialogInject = null;
        });
        payDialog.show();
    }

    /**
     * Returns 0 for null, empty or non-numeric text, so callers can compare against zero without
     * handling exceptions. Example: "abc" gives 0f and "25" gives 25f.
     */
    private static float parse(String amount) {
        try {
            return TextUtils.isEmpty(amount) ? 0f : Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed web payment leaves both the activity and its dialog open, so the
        // user can try again.
        if (requestCode == REQUEST_WEB_PAYMENT && resultCode == Activity.RESULT_OK) {
            if (payDialog != null) payDialog.dismiss();
            finish();
        }
    }

    @Override
    public void onSuccessResponse(LiveData<Object> jsonResponse, int requestCode) {
        commonMethods.hideProgressDialog();
        // Ignores replies to other requests and replies that did not parse into a CardModel.
        if (requestCode != Enums.REQ_PAY_TO_ADMIN || !(jsonResponse.getValue() instanceof CardModel)) return;
        CardModel result = (CardModel) jsonResponse.getValue();
        // Only status code "1" updates the session and closes the dialog. The server's message is
        // shown in every case.
        if ("1".equals(result.getStatus_code())) {
            sessionManager.setOweAmount(result.getOwe_amount());
            sessionManager.setDriverReferral(result.getReferral_amount());
            if (payDialog != null) payDialog.dismiss();
            // Calls onResume directly so the owed amount and the pay button reflect the session
            // values just written.
            onResume();
        }
        commonMethods.showMessage(this, alertDialog, result.getStatus_message());
    }

    @Override
    public void onFailureResponse(String errorResponse, int requestCode) {
        commonMethods.hideProgressDialog();
        commonMethods.showMessage(this, alertDialog, errorResponse);
    }

    /**
     * The pay dialog: amount (at most the owed amount), referral credit, payment method.
     */
    public class DialogInject {
        /**
         * Gives listeners outside the activity, such as ReferralCheckedChangeListener, access to
         * the activity's sessionManager and a Context.
         */
        public final PayToAdminActivity activity = PayToAdminActivity.this;
        public RelativeLayout rlReferralAmt;
        public TextView tvReferralAmt;
        public CheckBox cbReferral;
        public EditText edtOweAmount;
        public TextView tvChange;
        public TextView tvPaymentMethod;
        public ImageView ivPaymentImage;
        public TextView currencySymbol;
        public Button btnAddMoney;

        /**
         * Registers the amount watcher before writing the owed amount, so the prefilled value also
         * passes through the watcher. The referral row appears only when the stored referral
         * parses above 0.
         */
        void init() {
            currencySymbol.setText(sessionManager.getCurrencySymbol());
            edtOweAmount.addTextChangedListener(new OweAmountTextWatcher(this));
            edtOweAmount.setText(sessionManager.getOweAmount());
            boolean hasReferral = parse(sessionManager.getDriverReferral()) > 0;
            rlReferralAmt.setVisibility(hasReferral ? View.VISIBLE : View.GONE);
            tvReferralAmt.setText(sessionManager.getCurrencySymbol() + sessionManager.getDriverReferral());
            cbReferral.setOnCheckedChangeListener(new ReferralCheckedChangeListener(this));
            showPaymentMethod();
        }

        /**
         * Shows the stored method key, or the payment_status string when no key is stored. The
         * card image appears only when the key is the card key.
         */
        void showPaymentMethod() {
            String key = sessionManager.getPaymentMethodkey();
            tvPaymentMethod.setText(TextUtils.isEmpty(key) ? getString(R.string.payment_status) : key);
            ivPaymentImage.setVisibility(CommonKeys.INSTANCE.getPAYMENT_CARD().equals(key) ? View.VISIBLE : View.GONE);
        }

        public void changePaymentMethod() {
            startActivity(new Intent(PayToAdminActivity.this, PaymentActivity.class));
        }

        /**
         * With no payment method stored, this opens PaymentActivity instead of paying. The amount
         * is sent exactly as typed, and the referral flag is sent as "1" or "0".
         */
        public void addMoney() {
            String key = sessionManager.getPaymentMethodkey();
            if (TextUtils.isEmpty(key)) {
                changePaymentMethod();
                return;
            }
            String amount = edtOweAmount.getText().toString();
            String referral = cbReferral.isChecked() ? "1" : "0";
            // In web mode the same values go as query parameters on the backend page, along with
            // pay_for. The result comes back under REQUEST_WEB_PAYMENT.
            if (sessionManager.isPayementModeWebView()) {
                Uri url = Uri.parse(getString(R.string.base_url) + CommonKeys.WEB_PAY_TO_ADMIN).buildUpon()
                        .appendQueryParameter("token", sessionManager.getAccessToken())
                        .appendQueryParameter("amount", amount)
                        .appendQueryParameter("applied_referral_amount", referral)
                        .appendQueryParameter("payment_type", key)
                        .appendQueryParameter("pay_for", "pay_to_admin").build();
                startActivityForResult(new Intent(PayToAdminActivity.this, PaymentWebViewActivity.class)
                        .putExtra(CommonKeys.INSTANCE.getPAYMENT_WEBVIEW_KEY(), url.toString()), REQUEST_WEB_PAYMENT);
                return;
            }
            // In direct mode the values go through the view model together with the currency code.
            // LinkedHashMap keeps them in insertion order.
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("token", sessionManager.getAccessToken());
            params.put("amount", amount);
            params.put("applied_referral_amount", referral);
            params.put("payment_type", key);
            params.put("currency_code", sessionManager.getCurrencyCode());
            // The progress dialog is hidden again in whichever callback, onSuccessResponse or
            // onFailureResponse, answers the request.
            commonMethods.showProgressDialog(PayToAdminActivity.this);
            payToAdminViewModel.apiRequest(Enums.REQ_PAY_TO_ADMIN, params, PayToAdminActivity.this);
        }
    }
}
