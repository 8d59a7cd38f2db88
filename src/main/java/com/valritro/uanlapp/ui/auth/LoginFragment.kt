/*
 * Sets up the sign-in form and wires its controls to separate listener classes that take the
 * fragment itself. onCreateView inflates the login layout and builds a FormLayoutBinding from the
 * root plus seventeen child lookups. onViewCreated then fills the user-type dropdown with the
 * student and professor labels, restores a remembered user, attaches the editor-action and click
 * listeners, and starts LoginObserverCoroutine in the view's lifecycle scope. The getters hand out
 * lazily created encrypted preferences, a single shared editor, a Gson, a NotificationScheduler
 * and the analytics tracker.
 */
package com.valritro.uanlapp.ui.auth

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.login.EditorActionListener
import app.login.HiltBaseFragment
import app.login.HintItemClickListener
import app.login.LoginClickListener
import app.login.LoginObserverCoroutine
import app.remoteconfig.UserRepository
import app.session.RememberMeLoader
import app.session.RememberMeRepositoryHolder
import app.session.RememberMeSaver
import app.ui.AnalyticsTracker
import app.ui.LoadingDialog
import app.ui.NotificationScheduler
import app.ui.SecurityHelper
import app.ui.SnackbarHelper
import app.ui.binding.FormLayoutBinding
import app.ui.models.DeviceInformation
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.components.SecondaryButton
import com.valritro.uanlapp.utilities.ObritraUserType
import kotlinx.coroutines.launch

/**
 * Sign-in screen: user type, user, password and remember me. Signing in runs in LoginCoroutine
 * through the activity's LoginViewModel; LoginObserverCoroutine handles the result.
 */
class LoginFragment : HiltBaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FormLayoutBinding

    /** Shared with MainAppActivity, which registers the push token after a sign-in. */
    val viewModel: LoginViewModel by activityViewModels()

    /**
     * None of these is assigned in this class, so each must be set before first use.
     * rememberMeLoader is read in onViewCreated, and securityHelper is read the first time the
     * preferences are accessed.
     */
    lateinit var userDao: UserRepository
    lateinit var toastsHelper: SnackbarHelper
    lateinit var securityHelper: SecurityHelper
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var rememberMeLoader: RememberMeLoader
    lateinit var rememberUserUseCase: RememberMeSaver
    lateinit var forgetUserUseCase: RememberMeRepositoryHolder

    /**
     * Null until onViewCreated stores the fragment's NavController.
     */
    var navController: NavController? = null

    /**
     * The preferences are created on first read, which needs an attached fragment because
     * requireContext throws otherwise. The editor is also created once, so every caller of
     * getPreferencesEditor edits through the same instance.
     */
    private val encryptedPreferences by lazy { securityHelper.getEncryptedPreferences(requireContext()) }
    private val encryptedPreferencesEditor by lazy { encryptedPreferences.edit() }
    private val sharedGson by lazy { Gson() }
    private val notificationScheduler by lazy { NotificationScheduler() }
    /**
     * Holds the dialog from the latest showLoadingDialog call, or null when none is shown.
     */
    private var loadingDialog: LoadingDialog? = null

    fun getPreferences(): SharedPreferences = encryptedPreferences
    fun getPreferencesEditor(): SharedPreferences.Editor = encryptedPreferencesEditor
    fun getGson(): Gson = sharedGson
    fun getSessionHelper(): NotificationScheduler = notificationScheduler
    fun getAnalyticsHelper(): AnalyticsTracker = analyticsTracker

    /** Position 0 of the user-type list is the student. */
    fun isStudentSelected(): Boolean =
        (binding.bellButton as AutoCompleteTextView).text.toString() == userTypes()[0]

    /**
     * The order is fixed: index 0 is the student label and index 1 the professor label, as
     * isStudentSelected and the remembered-user restore rely on. Both labels come from string
     * resources, so comparisons follow the current locale's text.
     */
    private fun userTypes() = listOf(getString(R.string.login_student), getString(R.string.login_professor))

    fun showLoadingDialog() {
        // Each call creates and shows a new dialog and keeps only the newest one in loadingDialog.
        loadingDialog = LoadingDialog(requireContext()).also { it.show() }
    }

    fun dismissLoadingDialog() {
        // Clearing the reference after hide makes a repeated dismiss a no-op.
        loadingDialog?.hide()
        loadingDialog = null
    }

    /**
     * The third argument joins manufacturer and model with a space: manufacturer M and model X1
     * give "M X1". The last two arguments are always an empty string and 0.
     */
    fun deviceInformation() = DeviceInformation(Build.MODEL, Build.VERSION.RELEASE, Build.MANUFACTURER + " " + Build.MODEL, "", 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here, because the fragment framework adds the returned view to
        // the container itself.
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        // Each !! throws NullPointerException if the layout lacks that id, and the cast requires
        // the layout's root to be a ConstraintLayout.
        binding = FormLayoutBinding(
            view as ConstraintLayout,
            ViewBindings.findChildViewById<AutoCompleteTextView>(view, R.id.user_type_input)!!,
            ViewBindings.findChildViewById<TextView>(view, R.id.privacy_label)!!,
            ViewBindings.findChildViewById<Guideline>(view, R.id.content_end)!!,
            ViewBindings.findChildViewById<Guideline>(view, R.id.content_start)!!,
            ViewBindings.findChildViewById<EditText>(view, R.id.password_input)!!,
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.password_field)!!,
            ViewBindings.findChildViewById<EditText>(view, R.id.user_input)!!,
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.user_field)!!,
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.forms_container)!!,
            ViewBindings.findChildViewById<SecondaryButton>(view, R.id.login_button)!!,
            ViewBindings.findChildViewById<ImageView>(view, R.id.logo_image)!!,
            ViewBindings.findChildViewById<Guideline>(view, R.id.logo_margin_end)!!,
            ViewBindings.findChildViewById<Guideline>(view, R.id.logo_margin_start)!!,
            ViewBindings.findChildViewById<TextView>(view, R.id.recovery_label)!!,
            ViewBindings.findChildViewById<SwitchCompat>(view, R.id.remember_me_switch)!!,
            ViewBindings.findChildViewById<TextView>(view, R.id.signup_label)!!,
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.user_type_field)!!
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored once the view exists, so anything reading navController before this point sees
        // null.
        navController = findNavController()

        val types = userTypes()
        val typeInput = binding.bellButton as AutoCompleteTextView
        // Rows use the platform's single-line list item and show the two labels in userTypes
        // order.
        typeInput.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, types))
        // Passing false sets the text without filtering, so the dropdown still offers both types
        // rather than only the matching one.
        typeInput.setText(types[0], false)
        // The listener receives both hint strings, one per user type.
        typeInput.onItemClickListener = HintItemClickListener(this, getString(R.string.login_student_hint), getString(R.string.login_professor_hint))
        // The starting hint matches the student type chosen on the line before.
        binding.formInput.hint = getString(R.string.login_student_hint)

        // A remembered user is filled in, with the user type it signed in with.
        val remembered = rememberMeLoader.loadToken()
        // When loadToken returns null, the form keeps the student default and an unchecked switch.
        if (remembered != null) {
            binding.formInput.setText(remembered.userId)
            // Only PROFESSOR selects index 1; every other stored type shows the student label.
            typeInput.setText(types[if (remembered.userType == ObritraUserType.PROFESSOR) 1 else 0], false)
            binding.switchControl.isChecked = true
        }

        // Each field and button gets its own listener instance, and the integer argument tells the
        // instances of each class apart.
        binding.formInput.setOnEditorActionListener(EditorActionListener(this, 0))
        binding.emailInput.setOnEditorActionListener(EditorActionListener(this, 1))
        (binding.loginButton as View).setOnClickListener(LoginClickListener(this, 1))
        (binding.busRoutesButton as View).setOnClickListener(LoginClickListener(this, 0))

        // Running in viewLifecycleOwner's scope cancels the observation when the view is
        // destroyed, and a new view starts it again.
        viewLifecycleOwner.lifecycleScope.launch { LoginObserverCoroutine(this@LoginFragment).observe() }
    }
}
