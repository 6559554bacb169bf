/*
 * Shows a provider's profile passed in through the intent, switches it between a read-only mode
 * and an edit mode, and sends changes to the profile, the password and the photo through
 * ProfileViewModel. onCreate wraps each included row layout in a TitleDescView, and setViews fills
 * every row from commonProviderProfile for the current mode. Each server call passes an Enums
 * request code, and onSuccessResponse or onFailureResponse dispatches on that code when the reply
 * comes back. The photo path runs from the permission check to a camera or gallery picker, then
 * onActivityResult, ImageCompressAsyncTask, onImageCompress, the upload, and loadImage. loadImage
 * stores the returned URL in profileImage, and the next profile update sends it.
 */
package com.dorvatix.goferhandyprovider.common.ui.profile

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.squareup.picasso.Picasso
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.datamodel.CommonStatusModel
import com.dorvatix.goferhandyprovider.common.datamodel.ProfileModel
import com.dorvatix.goferhandyprovider.common.dependencies.module.ImageCompressAsyncTask
import com.dorvatix.goferhandyprovider.common.helper.Constants
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ImageListener
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.ui.ResetPassword
import com.dorvatix.goferhandyprovider.common.ui.facebookAccountKit.FacebookAccountKitActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import okhttp3.RequestBody

/**
 * Acts as the listener for three callbacks: ViewModel responses through ApiListeneres, compressed
 * images through ImageListener, and the runtime-permission result that opens the photo picker.
 */
class ProfileActivity : BaseActivity(), ApiListeneres, ImageListener,
        RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback {
    /**
     * These views are looked up lazily on first access, so nothing may touch them before
     * setContentView runs in onCreate.
     */
    private val btnchangepassword by lazy { findViewById<View>(R.id.btnchangepassword) }
    private val btneditprofile by lazy { findViewById<View>(R.id.btneditprofile) }
    private val btnupdateprofile by lazy { findViewById<View>(R.id.btnupdateprofile) }
    private val handy__img_arrow_back by lazy { findViewById<ImageView>(R.id.handy__img_arrow_back) }
    private val handy_header_tvTitle by lazy { findViewById<TextView>(R.id.handy_header_tvTitle) }
    private val iv_edit_profile_image by lazy { findViewById<View>(R.id.iv_edit_profile_image) }
    private val lltedit_and_change_password by lazy { findViewById<View>(R.id.lltedit_and_change_password) }
    private val rivprofile by lazy { findViewById<ImageView>(R.id.rivprofile) }

    /**
     * Read from the intent in onCreate and replaced by the server's reply after a profile update.
     * setViews reads every row value and the country code from it.
     */
    lateinit var commonProviderProfile: CommonProviderProfile
    /**
     * The row wrappers are created in onCreate, and the methods reach them with !!, so those
     * methods must only run after onCreate.
     */
    var firstNameView: TitleDescView? = null
    var lastNameView: TitleDescView? = null
    var emailView: TitleDescView? = null
    var mobileNumberView: TitleDescView? = null
    var address1View: TitleDescView? = null
    var address2View: TitleDescView? = null
    var cityView: TitleDescView? = null
    var postalView: TitleDescView? = null
    var stateView: TitleDescView? = null
    var serviceDescView: TitleDescView? = null
    lateinit var countryCode: String
    lateinit var phoneNumber: String

    /**
     * These included row layouts are bound by ButterKnife.bind(this) in onCreate, and each is then
     * handed to a TitleDescView.
     */
    @BindView(R.id.vfirstname)
    lateinit var vFirstName: View

    @BindView(R.id.vlastname)
    lateinit var vLastname: View

    @BindView(R.id.vemail)
    lateinit var vEmail: View

    @BindView(R.id.vmobilenumber)
    lateinit var vMobileNumber: View

    @BindView(R.id.vaddress1)
    lateinit var vAddress1: View

    @BindView(R.id.vaddress2)
    lateinit var vAddress2: View

    @BindView(R.id.vcity)
    lateinit var vCity: View

    @BindView(R.id.vpostal)
    lateinit var vPostal: View

    @BindView(R.id.vstate)
    lateinit var vState: View

    @BindView(R.id.vservice_desc)
    lateinit var vServiceDesc: View

    /**
     * setViews makes this row visible only when the profile has a gender value.
     */
    @BindView(R.id.gender)
    lateinit var rltGender: RelativeLayout

    /**
     * Injected by the app component in onCreate, before any of the later calls in onCreate use it.
     */
    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var customDialog: CustomDialog

    private var imageUri: Uri? = null
    /**
     * The edit-mode flag passed to setViews. It becomes true when the edit button is tapped or
     * camera permission is granted, and false after a successful update.
     */
    var canEdit: Boolean = false
    /**
     * Shows screen-level messages. It is rebuilt in onResume, onActivityResult and
     * onSuccessResponse.
     */
    private lateinit var dialog: AlertDialog

    var profileViewModel: ProfileViewModel? = null
    /**
     * The update request body. updateProfile overwrites every key on each call, so the same map is
     * reused and its key order is fixed by the first call.
     */
    var profileLinkedHashMap: LinkedHashMap<String, String> = LinkedHashMap()

    var bm: Bitmap? = null
    /**
     * Passed to ImageCompressAsyncTask and echoed back as the type argument of onImageCompress,
     * which does not read it.
     */
    var docType: Int = 6
    private var imagePath: String = ""
    /**
     * The file the camera writes into or the gallery image is copied into. It must be assigned
     * before either picker starts, and onSaveInstanceState keeps its path for a recreated
     * activity.
     */
    private lateinit var imageFile: File
    /**
     * Holds the current photo URL, set only by loadImage. It stays empty if no image was ever
     * loaded, and updateProfile sends it as profile_image.
     */
    private var profileImage: String = ""
    private lateinit var dialog1: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera target before any result arrives. Without this, onActivityResult in
        // a recreated activity would read an uninitialized imageFile and throw.
        savedInstanceState?.getString("imageFile")?.let { imageFile = File(it) }
        setContentView(R.layout.activity_profile)
        // Binding has to come before the TitleDescView wrappers are built, because their
        // constructors need the bound row views.
        ButterKnife.bind(this)
        AppController.getAppComponent().inject(this)

        // The cast throws if the extra is missing or has another type, so this screen needs a
        // CommonProviderProfile extra to start.
        commonProviderProfile = intent.getSerializableExtra("commonProviderProfile") as CommonProviderProfile
        commonMethods.imageChangeforLocality(this, handy__img_arrow_back)
        dialog = commonMethods.getAlertDialog(this)
        dialog1 = commonMethods.getAlertDialog(this)

        // The ViewModel can outlive this activity instance, so the listener is set again on every
        // onCreate to point at the current one.
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        if (profileViewModel != null)
            profileViewModel!!.apiListeneres = this
        if (profileViewModel != null)
            profileViewModel!!.initAppController()

        firstNameView = TitleDescView(vFirstName)
        lastNameView = TitleDescView(vLastname)
        emailView = TitleDescView(vEmail)
        mobileNumberView = TitleDescView(vMobileNumber)
        address1View = TitleDescView(vAddress1)
        address2View = TitleDescView(vAddress2)
        cityView = TitleDescView(vCity)
        postalView = TitleDescView(vPostal)
        stateView = TitleDescView(vState)
        serviceDescView = TitleDescView(vServiceDesc)

        // loadImage also seeds profileImage, so an update sent without a new photo resends the
        // existing URL.
        if (commonProviderProfile.profileImage != null)
            loadImage(commonProviderProfile.profileImage!!)

        // The screen opens read-only, because canEdit is still false at this point.
        setViews(canEdit)

        handy__img_arrow_back.setSafeOnClickListener {
            onBackPressed()
        }
        btneditprofile.setSafeOnClickListener {
            canEdit = true
            setViews(canEdit)
        }

        // In edit mode the mobile field cannot take touch focus, so a tap arrives here and opens
        // the phone-number activity. Its result comes back through the else branch of
        // onActivityResult.
        mobileNumberView!!.edtValue.setSafeOnClickListener {
            if (isEditable)
                FacebookAccountKitActivity.openFacebookAccountKitActivity(this@ProfileActivity)
        }
        mobileNumberView!!.vCcp.setSafeOnClickListener {
            if (isEditable)
                FacebookAccountKitActivity.openFacebookAccountKitActivity(this@ProfileActivity)
        }

        // Checks connectivity before building any request; when offline it shows only a message.
        btnupdateprofile.setSafeOnClickListener {
            if (commonMethods.isOnline(this))
                updateProfile()
            else {
                val content = resources.getString(R.string.no_internet_connection)
                commonMethods.showMessage(this, dialog, content)
            }
        }

        btnchangepassword.setSafeOnClickListener {
            if (commonMethods.isOnline(this))
                showChangePasswordDialog()
            else {
                val content = resources.getString(R.string.no_internet_connection)
                commonMethods.showMessage(this, dialog, content)
            }
        }
    }

    private lateinit var edtOldPwd: EditText
    private lateinit var edtPwd: EditText
    private lateinit var edtChangePwd: EditText
    var changeNewPassword: TitleDescView? = null
    var confirmNewPassword: TitleDescView? = null
    /**
     * Builds a new dialog on each call. The three password fields are kept in properties so that
     * getUpdatePwdParams can read them after the OK tap.
     */
    fun showChangePasswordDialog() {
        val alertDialog = AlertDialog.Builder(this)
        val factory = this.layoutInflater
        val view = factory.inflate(R.layout.change_password_common, null)
        val v_newpassword = view.findViewById<View>(R.id.v_newpassword)
        val cancelButton = view.findViewById<View>(R.id.btncancel)
        val btnOk = view.findViewById<View>(R.id.btnok)
        alertDialog.setView(view)
        val changePasswordDialog = alertDialog.create()
        // The title feature is requested before the dialog is shown, which is the only point where
        // the platform accepts it.
        changePasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = changePasswordDialog.window
        if (window != null) {
            changePasswordDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        edtOldPwd = v_newpassword.findViewById(R.id.input_old_password)
        val inputOldPassword = v_newpassword.findViewById<TextInputLayout>(R.id.input_layout_old_password)
        val inputNewPassword = v_newpassword.findViewById<TextInputLayout>(R.id.input_new_layout_password)
        val inputConfPassword = v_newpassword.findViewById<TextInputLayout>(R.id.input_confirm_layout_password)
        edtPwd = v_newpassword.findViewById(R.id.input_password)
        edtChangePwd = v_newpassword.findViewById(R.id.input_confirmpassword)
        cancelButton.setSafeOnClickListener {
            changePasswordDialog.dismiss()
        }

        // Checks run in order: each field non-empty, both new entries at least
        // Constants.passwordMinlength, then equality. The first failing check shows its message in
        // dialog1 and leaves this dialog open. Two long-enough but different entries, such as
        // "secret12" and "secret13", pass the length checks and reach the mismatch message.
        btnOk.setSafeOnClickListener {

            if (edtOldPwd.text.toString().isEmpty()) {
                val content = resources.getString(R.string.old_password)
                commonMethods.showMessage(this, dialog1, content)
            } else if (edtPwd.text.toString().isEmpty()) {
                val content = resources.getString(R.string.new_password)
                commonMethods.showMessage(this, dialog1, content)
            } else if (edtChangePwd.text.toString().isEmpty()) {
                val content = resources.getString(R.string.confirm_password_field)
                commonMethods.showMessage(this, dialog1, content)
            } else if (edtPwd.text.length < Constants.passwordMinlength) {
                val content = resources.getString(R.string.password_validation_msg)
                commonMethods.showMessage(this, dialog1, content)
            } else if (edtChangePwd.text.length < Constants.passwordMinlength) {
                val content = resources.getString(R.string.password_validation_msg)
                commonMethods.showMessage(this, dialog1, content)
            } else if (edtPwd.text.toString().equals(edtChangePwd.text.toString())) {
                changePasswordDialog.dismiss()
                commonMethods.showProgressDialog(this)
                // The reply is handled in onSuccessResponse under REQ_CHANGE_PASSWORD, which shows
                // the server's status message.
                profileViewModel?.apiRequestProfile(Enums.REQ_CHANGE_PASSWORD, getUpdatePwdParams(), null, this)
            } else {
                val content = resources.getString(R.string.password_mismatch)
                commonMethods.showMessage(this, dialog1, content)
            }

        }
        changePasswordDialog.show()
    }

    /**
     * Only attaches dismissal to closeView. Unlike the no-argument overload, it neither builds nor
     * shows the dialog.
     */
    fun showChangePasswordDialog(dialog: AlertDialog, closeView: View) {
        // Tapping the close view dismisses the change password dialog
        val dismissDialog: (View) -> Unit = { dialog.dismiss() }
        closeView.setOnClickListener(dismissDialog)
    }

    /**
     * Validates the required rows in a fixed order and stops at the first failure, leaving that
     * field focused. The second address line and the service description are not checked, so they
     * may be sent empty.
     */
    fun updateProfile() {
        if (!validateText(firstNameView!!.edtValue, resources.getString(R.string.first_name))) {
            return
        }
        if (!validateText(lastNameView!!.edtValue, resources.getString(R.string.last_name))) {
            return
        }
        if (!validateEmail(emailView!!.edtValue)) {
            return
        }
        if (!validatePhone(mobileNumberView!!.edtValue)) {
            return
        }
        if (!validateText(address1View!!.edtValue, resources.getString(R.string.address_1))) {
            return
        }
        if (!validateText(cityView!!.edtValue, resources.getString(R.string.city))) {
            return
        }
        if (!validateText(postalView!!.edtValue, resources.getString(R.string.postal_code))) {
            return
        }
        if (!validateText(stateView!!.edtValue, resources.getString(R.string.state))) {
            return
        }

        // The map is filled only after every check has passed, so a failed validation leaves the
        // previous values in it.
        profileLinkedHashMap["first_name"] = firstNameView!!.edtValue.text.toString()
        profileLinkedHashMap["last_name"] = lastNameView!!.edtValue.text.toString()
        profileLinkedHashMap["email_id"] = emailView!!.edtValue.text.toString()
        profileLinkedHashMap["mobile_number"] = mobileNumberView!!.edtValue.text.toString()
        // Any plus signs are removed from the picker's name code before it is sent.
        profileLinkedHashMap["country_code"] = mobileNumberView!!.vCcp.selectedCountryNameCode.replace("\\+".toRegex(), "")
        profileLinkedHashMap["profile_image"] = profileImage
        profileLinkedHashMap["address_line1"] = address1View!!.edtValue.text.toString()
        profileLinkedHashMap["address_line2"] = address2View!!.edtValue.text.toString()
        profileLinkedHashMap["city"] = cityView!!.edtValue.text.toString()
        profileLinkedHashMap["state"] = stateView!!.edtValue.text.toString()
        profileLinkedHashMap["postal_code"] = postalView!!.edtValue.text.toString()
        profileLinkedHashMap["service_description"] = serviceDescView!!.edtValue.text.toString()
        // Throws if the session holds no access token.
        profileLinkedHashMap["token"] = sessionManager.getAccessToken()!!

        // Puts the update button's background back to the primary curved drawable before the
        // request starts.
        btnupdateprofile.background = ContextCompat.getDrawable(this, R.drawable.bg_curved_primary)
        commonMethods.showProgressDialog(this)
        profileViewModel?.apiRequestProfile(Enums.REQ_UPDATE_PROFILE, profileLinkedHashMap, null, this)

    }

    /**
     * Trims whitespace and control characters, then needs a non-empty value that matches the
     * platform email pattern. On failure it shows an inline error and moves focus to the field.
     */
    private fun validateEmail(editText: EditText): Boolean {
        val strEmail = editText.text.toString().trim { it <= ' ' }
        if (strEmail.isNotEmpty() && isValidEmail(strEmail)) {
            return true
        }
        editText.error = getString(R.string.please_enter_valid_email)
        requestFocus(editText)
        return false
    }

    /**
     * Reads the fields saved by showChangePasswordDialog. The confirm field is not sent, because
     * equality has already been checked.
     */
    private fun getUpdatePwdParams(): LinkedHashMap<String, String> {
        val paramsMap = LinkedHashMap<String, String>()
        paramsMap["token"] = sessionManager.getAccessToken().toString()
        paramsMap["password"] = edtPwd.text.toString()

        paramsMap["old_password"] = edtOldPwd.text.toString()
        return paramsMap
    }

    /**
     * Needs non-blank text and a raw length of at least 6. For example, " 12345" trims to a
     * non-empty "12345" and has a raw length of 6, so it passes. Unlike the other checks, it
     * reports failure in a dialog rather than as an inline error.
     */
    private fun validatePhone(editText: EditText): Boolean {
        val strEmail = editText.text.toString().trim { it <= ' ' }
        if (strEmail.isNotEmpty() && editText.text.toString().length >= 6) {
            return true
        }

        commonMethods.showMessage(this, dialog, getString(R.string.error_msg_phone))
        requestFocus(editText)
        return false
    }


    /**
     * Rejects blank text with an inline error made of the please_enter string, a space and type,
     * for example "... City". It then requests focus.
     */
    fun validateText(input: EditText, type: String): Boolean {
        val strEmail = input.text.toString().trim { it <= ' ' }
        if (strEmail.isEmpty()) {
            input.error = resources.getString(R.string.please_enter) + " " + (type)
            requestFocus(input)
            return false
        }

        return true
    }

    /**
     * The keyboard is forced visible only if the view accepts focus. Disabled read-only fields
     * refuse focus, so they bring up no keyboard.
     */
    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    companion object {

        /**
         * Returns false for empty text, and otherwise requires a match with the platform email
         * pattern.
         */
        private fun isValidEmail(target: String): Boolean {
            return if (TextUtils.isEmpty(target)) {
                false
            } else {
                Patterns.EMAIL_ADDRESS.matcher(target).matches()
            }
        }

        /**
         * SELECT_FILE is the request code for the gallery picker, and onActivityResult treats
         * PICK_IMAGE_REQUEST_CODE as the camera result.
         */
        private val SELECT_FILE = 2
        val PICK_IMAGE_REQUEST_CODE: Int = 1888
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Re-applies all ten rows from commonProviderProfile. Any field whose profile value is
     * non-empty is overwritten, while a field with an empty value only gets its hint and keeps
     * whatever text it holds.
     */
    fun setViews(isEditable: Boolean) {
        setTitleDesc(isEditable, firstNameView!!, resources.getString(R.string.first_name), commonProviderProfile.firstName, Constants.nameLength, false, 1, false, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        setTitleDesc(isEditable, lastNameView!!, resources.getString(R.string.last_name), commonProviderProfile.lastName, Constants.nameLength, false, 1, false, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        setTitleDesc(isEditable, emailView!!, resources.getString(R.string.email), commonProviderProfile.emailId, Constants.emailLength, false, 1, false, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        // Only the mobile row passes isMobileNumber = true, which shows the country pickers and
        // blocks typing in that field.
        setTitleDesc(isEditable, mobileNumberView!!, resources.getString(R.string.mobileno), commonProviderProfile.mobileNumber, Constants.mobileNumberLength, false, 1, true, InputType.TYPE_CLASS_NUMBER)
        setTitleDesc(isEditable, address1View!!, resources.getString(R.string.address_1), commonProviderProfile.address_line1, Constants.addresssLength, true, 100, false, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        setTitleDesc(isEditable, address2View!!, resources.getString(R.string.address_2), commonProviderProfile.address_line2, Constants.addresssLength, true, 100, false, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        setTitleDesc(isEditable, cityView!!, resources.getString(R.string.city), commonProviderProfile.city, Constants.addresssLength, true, 100, false, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        setTitleDesc(isEditable, postalView!!, resources.getString(R.string.postal_code), commonProviderProfile.postal_code, Constants.addresssLength, false, 1, false, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        setTitleDesc(isEditable, stateView!!, resources.getString(R.string.state), commonProviderProfile.state, Constants.addresssLength, false, 1, false, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        setTitleDesc(isEditable, serviceDescView!!, resources.getString(R.string.service_description), commonProviderProfile.serviceDescription, Constants.servicelength, true, 100, false, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)

        // Stores the mode for the mobile-number click listeners, which ignore taps while the
        // screen is read-only.
        this.isEditable = isEditable
        if (isEditable)
            handy_header_tvTitle.text = resources.getString(R.string.edit_profile)
        else
            handy_header_tvTitle.text = resources.getString(R.string.my_profile)
        // The stored gender is compared with the localized "male" string. Any other non-null value
        // checks the female button.
        if (commonProviderProfile.gender != null) {
            rltGender.visibility = View.VISIBLE
            var gender = commonProviderProfile.gender
            if (gender!!.equals(getString(R.string.male)))
                rltGender.findViewById<RadioButton>(R.id.rd_male).isChecked = true
            else
                rltGender.findViewById<RadioButton>(R.id.rd_female).isChecked = true
        }
        setImageEditable(isEditable)

    }

    /**
     * Separate from canEdit and updated only by setViews; the click listeners in onCreate read it.
     */
    private var isEditable: Boolean = false
    private fun setImageEditable(isEditable: Boolean) {
        iv_edit_profile_image.visibility = if (isEditable) View.VISIBLE else View.GONE
    }

    /**
     * Sets the title, input type, length limit, text or hint, enabled state and layout for one
     * row. It also toggles the screen-wide edit and update buttons, so every call should pass the
     * same isEditable.
     */
    fun setTitleDesc(isEditable: Boolean, titleDescView: TitleDescView, title: String, value: String?, maxLength: Int, isEditTextCustomSize: Boolean, edtCustomSize: Int, isMobileNumber: Boolean, inputType: Int) {

        titleDescView.tvTitle.text = title
        titleDescView.edtValue.inputType = (inputType)
        setEditTextMaxLength(maxLength, titleDescView.edtValue)
        // This call must come after the input type is set, because setting an input type without
        // the multi-line flag makes the field single-line.
        titleDescView.edtValue.setSingleLine(false)

        val typedValue = TypedValue()
        // Resolves the theme's txtPrimary attribute; its data is used as the text color for both
        // country pickers.
        theme.resolveAttribute(R.attr.txtPrimary, typedValue, true)
        titleDescView.vCcp.getTextView_selectedCountry().setTextColor(typedValue.data)
        titleDescView.v_viewCCP.getTextView_selectedCountry().setTextColor(typedValue.data)


        // Every row with a non-empty value also sets both country pickers to the profile's country
        // code, but only the mobile row shows them.
        if (value != null) {
            if (value.isNotEmpty()) {
                titleDescView.vCcp.setCountryForNameCode(commonProviderProfile.countryCode)
                titleDescView.v_viewCCP.setCountryForNameCode(commonProviderProfile.countryCode)
                titleDescView.edtValue.setText(value)
            } else
                titleDescView.edtValue.hint = title
        } else
            titleDescView.edtValue.hint = title

        if (isEditable) {
            titleDescView.edtValue.isEnabled = (true)
            titleDescView.edtValue.isFocusable = (true)
            titleDescView.edtValue.isFocusableInTouchMode = (true)
            titleDescView.edtValue.isClickable = (true)
            titleDescView.vCcp.isFocusable = (true)
            titleDescView.vCcp.isClickable = (true)
            titleDescView.edtValue.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_curved_border))
            titleDescView.edtValue.setTextSize(15f)
            titleDescView.v_viewCCP.visibility = (View.GONE)
            // With touch focus off, a tap on the mobile field becomes a click, which opens the
            // phone-number activity instead of the keyboard.
            if (isMobileNumber) {
                titleDescView.edtValue.isFocusableInTouchMode = false
                titleDescView.rltCcpView.visibility = View.VISIBLE
                titleDescView.edtValue.setPadding(25, 25, 25, 25)
                titleDescView.vCcp.setPadding(5, 10, 5, 8)
            } else {
                titleDescView.edtValue.setPadding(25, 25, 25, 25)
                titleDescView.rltCcpView.visibility = View.GONE
            }
            // Each row call sets these two views, so the last row processed decides their state.
            lltedit_and_change_password.setVisibility(View.GONE)
            btnupdateprofile.setVisibility(View.VISIBLE)
        } else {
            // Clears any validation error left over from a failed edit when the screen returns to
            // read-only.
            titleDescView.edtValue.error = (null)
            titleDescView.vCcp.isFocusable = (false)
            titleDescView.vCcp.isClickable = (false)
            titleDescView.edtValue.isEnabled = (false)
            titleDescView.edtValue.isFocusable = (false)
            titleDescView.edtValue.isFocusableInTouchMode = (false)
            titleDescView.edtValue.isClickable = (false)
            titleDescView.edtValue.setPadding(0, 0, 5, 5)
            titleDescView.edtValue.setBackground(null)
            titleDescView.edtValue.setTextSize(15f)
            titleDescView.rltCcpView.visibility = View.GONE
            if (isMobileNumber)
                titleDescView.v_viewCCP.visibility = (View.VISIBLE)
            else
                titleDescView.v_viewCCP.visibility = (View.GONE)

            lltedit_and_change_password.setVisibility(View.VISIBLE)
            btnupdateprofile.setVisibility(View.GONE)
        }

        // Rows marked custom-size in edit mode get wrap-content height with a top margin of 20
        // when edtCustomSize is 100, and a fixed height of edtCustomSize pixels otherwise. For
        // example, the address row passes true and 100, so it wraps its content. The postal row
        // passes false and 1, so it falls through to the last branch with margins (0, 10, 0, 20).
        val p: LinearLayout.LayoutParams
        if (isEditTextCustomSize) {
            if (isEditable) {
                if (edtCustomSize == 100) {
                    p = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                    p.setMargins(0, 20, 0, 0)
                } else {
                    p = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            edtCustomSize)
                    p.setMargins(0, 20, 0, 0)
                }
            } else {
                p = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                p.setMargins(0, 10, 0, 20)
            }
            titleDescView.edtValue.gravity = (Gravity.TOP)
        } else if (isMobileNumber) {
            p = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            p.setMargins(0, 15, 0, 20)
        } else {
            p = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            p.setMargins(0, 10, 0, 20)
        }
        titleDescView.edtValue.setLayoutParams(p)
    }

    /**
     * Replaces all existing input filters on the field with a single length filter.
     */
    fun setEditTextMaxLength(length: Int, edt_text: EditText) {
        edt_text.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(length)))
    }

    /**
     * Title / value row of the profile screen, bound through ButterKnife
     *
     * This binds the title, value and country-picker views found inside one included field layout.
     * A null view throws at bind time.
     */
    class TitleDescView(view: View?) {
        @BindView(R.id.tvTitle)
        lateinit var tvTitle: TextView

        @BindView(R.id.edtValue)
        lateinit var edtValue: EditText

        @BindView(R.id.rlt_ccp_view)
        lateinit var rltCcpView: RelativeLayout

        @BindView(R.id.v_view_ccp)
        lateinit var v_viewCCP: CountryCodePicker

        @BindView(R.id.rlt_wholeview)
        lateinit var rltWholeView: RelativeLayout

        @BindView(R.id.v_ccp)
        lateinit var vCcp: CountryCodePicker


        init {
            ButterKnife.bind(this, view!!)
        }

    }

    /**
     * Starts with the camera permission check; the picker opens only from permissionGranted.
     */
    @OnClick(R.id.profileimage)
    fun profileimage() {
        checkAllPermission()
    }

    /**
     * Shows a bottom-sheet chooser that keeps only the two floating buttons visible. If the dialog
     * has no window, it returns without showing anything.
     */
    fun pickProfileImg() {
        val views = layoutInflater.inflate(R.layout.camera_dialog_layout, null)
        val llt_camera = views.findViewById<View>(R.id.llt_camera1) as LinearLayout
        val llt_library = views.findViewById<View>(R.id.llt_library1) as LinearLayout
        val fab_camera = views.findViewById<View>(R.id.llt_camera) as FloatingActionButton
        val fab_library = views.findViewById<View>(R.id.llt_library) as FloatingActionButton
        llt_camera.visibility = View.GONE
        llt_library.visibility = View.GONE
        val mBottomSheetDialog = Dialog(this, R.style.MaterialDialogSheet)
        mBottomSheetDialog.setContentView(views)
        mBottomSheetDialog.setCancelable(true)
        if (mBottomSheetDialog.window == null) return
        mBottomSheetDialog.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        mBottomSheetDialog.window!!.setGravity(Gravity.BOTTOM)
        mBottomSheetDialog.show()
        fab_camera.setSafeOnClickListener {
            mBottomSheetDialog.dismiss()
            cameraIntent()
        }
        fab_library.setSafeOnClickListener {
            mBottomSheetDialog.dismiss()
            // The gallery copy target must exist before the picker starts, because
            // onSelectFromGalleryResult writes into imageFile.
            imageFile = commonMethods.getDefaultFileName(this)
            galleryIntent()
        }
    }

    private fun cameraIntent() {
        // The camera's output file is chosen and stored before launch, so the camera branch of
        // onActivityResult can rebuild its URI.
        imageFile = commonMethods.cameraFilePath(this)
        commonMethods.cameraIntent(imageFile, this)
    }

    private fun galleryIntent() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, SELECT_FILE)

    }

    /**
     * The branches are tested top to bottom and the first match wins. Any other request code that
     * returns RESULT_OK is read as a phone-number result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dialog = commonMethods.getAlertDialog(this)


        when {
            requestCode == PICK_IMAGE_REQUEST_CODE -> {

                if (resultCode == Activity.RESULT_OK) {
                    // Builds the path from imageFile, the file that cameraIntent gave to the
                    // camera.
                    imageUri = Uri.fromFile(imageFile)
                    imagePath = imageUri!!.path!!
                    if (!TextUtils.isEmpty(imagePath)) {
                        commonMethods.showProgressDialog(this)
                        ImageCompressAsyncTask(docType, this, imagePath, this, "", null).execute()
                    }
                }
            }
            requestCode == SELECT_FILE -> {

                if (resultCode == Activity.RESULT_OK) {
                    onSelectFromGalleryResult(data)
                }
            }
            requestCode == 2 -> {
                if (resultCode == Activity.RESULT_OK) {

                    openPasswordResetActivity(data!!.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY).toString(), data.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY).toString(), data.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY).toString())
                }
            }
            else -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Throws if the result carries no intent. Otherwise it puts the returned
                    // number and country name code into the mobile row.
                    updateProviderPhoneNumber(data!!.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY).toString(), data.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY).toString())
                }

            }
        }
    }

    /**
     * Opens the password reset screen with the verified phone details and a flag saying it was
     * started from the profile. Its result comes back under CommonKeys.resetPasswordCode.
     */
    private fun openPasswordResetActivity(phone: String, countryCode: String, countryNamecode: String) {
        val intent = Intent(applicationContext, ResetPassword::class.java)
        intent.putExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY, phone)
        intent.putExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY, countryCode)
        intent.putExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY, countryNamecode)
        intent.putExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_FROM_PROFILE_KEY, true)
        startActivityForResult(intent, CommonKeys.resetPasswordCode)
        overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)
    }

    /**
     * Copies the picked image into imageFile, then looks up the image's file path through the
     * MediaStore DATA column. The decoded bitmap and the compression task both use that looked-up
     * path, not the copy. Any exception is only printed, and no progress dialog is shown in that
     * case.
     */
    private fun onSelectFromGalleryResult(data: Intent?) {

        try {
            val iStream = contentResolver.openInputStream(data!!.data!!)
            val fOutputStream = FileOutputStream(imageFile)
            commonMethods.copyStream(iStream, fOutputStream)
            fOutputStream.close()
            if (iStream != null) {
                iStream.close()
            }
            bm = null
            val selectedImage = data.data!!

            val filePath = arrayOf(MediaStore.Images.Media.DATA)
            // A null cursor throws here, and the catch below handles it.
            val c = contentResolver.query(selectedImage, filePath, null, null, null)!!
            c.moveToFirst()
            val columnIndex = c.getColumnIndex(filePath[0])
            val picturePath = c.getString(columnIndex)
            c.close()
            bm = BitmapFactory.decodeFile(picturePath)
            imagePath = picturePath
            if (!TextUtils.isEmpty(imagePath)) {
                commonMethods.showProgressDialog(this)
                ImageCompressAsyncTask(docType, this, imagePath, this, "", null).execute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateProviderPhoneNumber(phoneNumber: String, countryCode: String) {
        mobileNumberView!!.edtValue.setText(phoneNumber)
        mobileNumberView!!.vCcp.setCountryForNameCode(countryCode)
    }

    /**
     * Runs after compression and sends the prepared body for upload. The progress dialog shown
     * before compression stays up until the upload reply arrives.
     */
    override fun onImageCompress(filePath: String, requestBody: RequestBody, type: Int) {
        profileViewModel?.apiRequestProfile(Enums.REQ_UPLOAD_PROFILE_IMG, null, requestBody, this)
    }


    /**
     * Hides the progress dialog and then casts the LiveData value to the model type that matches
     * each request code.
     */
    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {
        dialog = commonMethods.getAlertDialog(this)
        commonMethods.hideProgressDialog()
        when (requestCode) {
            Enums.REQ_UPDATE_PROFILE -> {
                // The profile is replaced even when the status is not "1". Only a "1" status
                // returns the screen to read-only and refreshes it.
                commonProviderProfile = jsonResponse.value as CommonProviderProfile
                when (commonProviderProfile.statusCode) {
                    "1" -> {
                        commonMethods.showMessage(this, dialog, resources.getString(R.string.updated_successfully))
                        canEdit = false
                        setViews(canEdit)
                    }
                    else -> {
                        commonProviderProfile.let {
                            it.statusMessage?.let {
                                commonMethods.showMessage(this, dialog, it)
                            }
                        }
                    }
                }
            }
            Enums.REQ_UPLOAD_PROFILE_IMG -> {
                val profileModel = jsonResponse.value as ProfileModel
                when (profileModel.status_code) {
                    "1" -> {
                        // Throws if a successful reply has no image URL.
                        onSuccessUploadImage(profileModel.image_url!!)
                    }
                    else -> {
                        profileModel.let {
                            it.status_message?.let {
                                commonMethods.showMessage(this, dialog, it)
                            }
                        }
                    }
                }
            }
            Enums.REQ_CHANGE_PASSWORD -> {
                val commonStatusModel = jsonResponse.value as CommonStatusModel
                commonMethods.showMessage(this, dialog, commonStatusModel.status_message!!)
            }

        }
    }

    /**
     * Saves the camera or gallery target path, but only once it has been assigned, so that
     * onCreate can restore it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::imageFile.isInitialized) outState.putString("imageFile", imageFile.path)
    }

    /**
     * Rebuilds both message dialogs each time the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        dialog = commonMethods.getAlertDialog(this)
        dialog1 = commonMethods.getAlertDialog(this)
    }

    /**
     * Hides the progress dialog and shows the error text, whatever the request code was.
     */
    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this, dialog, errorResponse)
    }

    private fun onSuccessUploadImage(userImage: String) {
        commonMethods.hideProgressDialog()
        loadImage(userImage)
    }

    /**
     * profileImage is updated immediately, while Picasso loads the picture into the view
     * asynchronously.
     */
    private fun loadImage(imageurl: String) {
        profileImage = imageurl
        Picasso.get().load(imageurl).into(rivprofile)
    }

    /**
     * Checks the camera permission set, with both callback codes set to 0; the result comes back
     * through permissionGranted or permissionDenied.
     */
    private fun checkAllPermission() {
        RuntimePermissionDialogFragment.checkPermissionStatus(this, this.supportFragmentManager, this, RuntimePermissionDialogFragment.CAMERA_PERMISSION_ARRAY, 0, 0)
    }

    /**
     * Switches to edit mode before opening the picker, so after the upload the update button is
     * visible and can save the new profile_image.
     */
    override fun permissionGranted(requestCodeForCallbackIdentificationCode: Int, requestCodeForCallbackIdentificationCodeSubDivision: Int) {

        canEdit = true
        setViews(canEdit)
        pickProfileImg()
    }

    override fun permissionDenied(requestCodeForCallbackIdentificationCode: Int, requestCodeForCallbackIdentificationCodeSubDivision: Int) {

    }

}
