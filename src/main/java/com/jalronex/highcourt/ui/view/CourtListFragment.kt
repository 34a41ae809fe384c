/*
 * Shows the signed-in user's list of courts, lets them mark one, checks runtime permissions and
 * then sends them to a meeting or to another court screen, chosen by court type and the stored
 * sub-role. The list comes from CourtListViewModel on first load, on pull-to-refresh or on the
 * refresh button. A tap fills courtIdList, courtType and related fields, and resumeNextScenario
 * reads them later. The next button runs requestPermission, which either goes straight on or asks
 * the system; both the system's answer and a return from app settings come back on request code
 * 1000. For "FC" courts a Handler loop polls for approval before joining. Every API observer
 * treats code 403 as a lost session: it shows the message, wipes the "UserDetails" preferences and
 * goes to login.
 */
package com.jalronex.highcourt.ui.view

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalronex.core.log.VConsolLogger
import com.jalronex.highcourt.R
import com.jalronex.highcourt.databinding.CourtListFragmentBinding
import com.jalronex.highcourt.entity.CaseListDataClass
import com.jalronex.highcourt.entity.CourtDetails
import com.jalronex.highcourt.entity.CourtListDataClass
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams
import com.jalronex.highcourt.ui.adapters.CourtListAdapter
import com.jalronex.highcourt.ui.helpers.CourtListClickListener
import com.jalronex.highcourt.ui.viewmodel.ApplicationViewModel
import com.jalronex.highcourt.ui.viewmodel.CourtListViewModel

/**
 * Also acts as the adapter's click listener, so each row tap arrives in onClick with the row's
 * index in courtListDataClassList.
 */
class CourtListFragment : Fragment(), CourtListClickListener {
    /**
     * Set in onCreateView and dereferenced with !! everywhere, so any method that touches views
     * must run while the view exists.
     */
    internal var binding: CourtListFragmentBinding? = null
    /**
     * Built in initRecyclerView, which runs in onViewCreated. That is before onActivityCreated
     * starts the first list load, whose observer calls adapter!!.
     */
    private var adapter: CourtListAdapter? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Obtained in onActivityCreated. Every API call goes through it with !!, so none of them may
     * run before that callback.
     */
    private var mViewModel: CourtListViewModel? = null
    private var applicationViewModel: ApplicationViewModel? = null
    /**
     * Handed to the adapter at construction and later refilled in place by GetAllCourtListAPI. It
     * is never reassigned here.
     */
    var courtListDataClassList: MutableList<CourtListDataClass> = mutableListOf()
    /**
     * Holds the ids of the marked courts. onClick leaves exactly one id in it, and the navigation
     * helpers empty it after leaving this screen.
     */
    internal val courtIdList: MutableList<String> = ArrayList()
    /**
     * Written by onClick. resumeNextScenario compares it with "FC", and the meeting navigations
     * pass it on.
     */
    internal var courtType: String = ""
    private var courtName: String = ""
    /**
     * Read from preferences in onCreateView. resumeNextScenario and the approval poll compare it
     * with "PUBLIC", "MEDIA" and "PROSECUTOR".
     */
    internal var subRole: String? = ""
    var courtDetails: CourtDetails? = null
    /**
     * Copied from the tapped row and passed to the single-court screen in
     * redirectToYouAreHereFragment.
     */
    private var isAutomaticCaseCallingCourt: Boolean = false
    var customerSupportDialog: Dialog? = null
    /**
     * Loaded from preferences by checkSupportDetails and dialled from the support popup.
     */
    private var supportNumber: String? = null

    /**
     * Message label inside showPermissionMustDialog. It is looked up once in
     * initializePermissionDialog and rewritten for each denial.
     */
    var contentTv: TextView? = null
    var showPermissionMustDialog: Dialog? = null
    var waitingApprovalDialogue: Dialog? = null
    /**
     * Created with no Looper argument, so it posts to the thread that builds the fragment. That is
     * the main thread, where LiveData.observe must be called.
     */
    var handler: Handler = Handler()
    /**
     * The current approval-polling runnable. It is kept so that the close icon, the observer and
     * onDestroyView can pass it to removeCallbacks.
     */
    internal var runnableCode: Runnable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The permission dialog is built here, before any click can arrive, because
        // ShowApprovalDialogue(pName) dereferences it and contentTv with !!.
        binding = CourtListFragmentBinding.inflate(inflater, container, false)
        subRole = requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
            .getString("subRole", "")
        initializePermissionDialog()
        binding!!.courtlistContainerInclude.nextBn.setOnClickListener { requestPermission() }
        binding!!.courtlistContainerInclude.refreshBn.setOnClickListener { GetAllCourtListAPI() }
        // Sets the support link's visibility from whatever number is already stored. initListeners
        // runs this again once the config call stores a fresh number.
        checkSupportDetails()
        initClickEvents()
        return binding!!.root
    }

    private fun checkSupportDetails() {
        supportNumber = requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
            .getString("customerSupportNo", "")
        // The default "" from getString makes an absent key count as empty. INVISIBLE hides the
        // link but keeps its space in the layout.
        if (supportNumber!!.isEmpty()) {
            binding!!.callSupportTv.visibility = View.INVISIBLE
        } else {
            binding!!.callSupportTv.visibility = View.VISIBLE
        }
    }

    private fun initClickEvents() {
        binding!!.callSupportTv.setOnClickListener { showSupportDialog() }
    }

    /**
     * Builds a new Dialog on every tap instead of reusing the previous one.
     */
    private fun showSupportDialog() {
        customerSupportDialog = Dialog(requireContext(), R.style.DialogAnimation)
        // Black at alpha 100 of 255 dims the screen behind the popup.
        customerSupportDialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(Color.argb(100, 0, 0, 0))
        )
        customerSupportDialog!!.setContentView(R.layout.pop_up_support_info)
        customerSupportDialog!!.findViewById<ImageView>(R.id.popup_close_iv)
            .setOnClickListener { customerSupportDialog!!.dismiss() }
        customerSupportDialog!!.findViewById<Button>(R.id.call_now_tv)
            .setOnClickListener {
                customerSupportDialog!!.dismiss()
                // ACTION_DIAL opens the dialer with the number filled in. The user still has to
                // place the call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.setData(Uri.parse("tel:$supportNumber"))
                startActivity(intent)
            }
        customerSupportDialog!!.show()
        // Cancelable, so back or an outside tap also closes it. The approval and permission
        // dialogs are set non-cancelable instead.
        customerSupportDialog!!.setCancelable(true)
    }

    companion object {
        private const val TAG = "CourtlIst fragment"
    }

    // Polls the approval status every 3 seconds until the court approves or opens a secret room
    private fun PollingForApproval(courtId: String) {
        // ShowApprovalDialogue is always called just before this, so the close icon cannot fire
        // before runnableCode is set. Each run calls observe again on whatever PostApprovalAPICall
        // returns.
        runnableCode = object : Runnable {
            override fun run() {
                mViewModel!!.PostApprovalAPICall(courtId).observe(
                    viewLifecycleOwner
                ) { response ->
                    if (response.isSuccess) {
                        // A secret room is checked before approval, so a response with both flags
                        // goes to GetSecretRoomParams.
                        val secretRoom = response.secretRoom
                        if (secretRoom) {
                            // The poll is stopped before the dialog closes and navigation starts,
                            // so no further run is posted against this screen.
                            handler.removeCallbacks(runnableCode!!)
                            waitingApprovalDialogue!!.dismiss()
                            GetSecretRoomParams(courtId)
                        } else if (response.isApproved) {
                            handler.removeCallbacks(runnableCode!!)
                            waitingApprovalDialogue!!.dismiss()
                            // After approval only a PROSECUTOR joins actively. Every other
                            // sub-role, including MEDIA, joins through the passive call.
                            if (subRole == "PROSECUTOR") {
                                JoinMeetingAsActive(courtId)
                            } else {
                                JoinMeetingAsPassive(courtId)
                            }
                        }
                    } else if (response.code == 403) {
                        Toast.makeText(
                            context,
                            response.statusMessage, Toast.LENGTH_SHORT
                        ).show()
                        // The SharedPreferences editor performs clear() first when applied,
                        // whatever order it was called in. So the file ends up holding only
                        // isLogged=false. The same pattern appears in every 403 branch below.
                        val editor =
                            context!!.getSharedPreferences(
                                "UserDetails",
                                Context.MODE_PRIVATE
                            )
                                .edit()
                        editor.putBoolean("isLogged", false)
                        editor.clear()
                        editor.apply()
                        redirectToLoginFragment()
                    } else {
                        Toast.makeText(
                            context,
                            response.statusMessage, Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // The next check is posted on every run, before this run's response arrives. The
                // loop stops only through removeCallbacks, called from the observer on approval or
                // a secret room, from the dialog's close icon, or when the view is destroyed.
                // Failed and 403 responses leave it running until then.
                handler.postDelayed(this, 3000)
            }
        }
        // The first check runs as soon as the main thread is free rather than after 3 seconds.
        // Later checks follow run() every 3000 ms.
        handler.post(runnableCode!!)
    }

    /**
     * Joins the court's secret room with camera and mic flags true. The court id fills both string
     * slots of PrimaryMeetingExternalParams, and the current courtIdList is passed along.
     */
    internal fun GetSecretRoomParams(courtId: String) {
        mViewModel!!.GetSecretRoomAPICall(courtId).observe(
            viewLifecycleOwner
        ) { joinMeetingResponse ->
            if (joinMeetingResponse.isSuccess) {
                val cam = true
                val ucidList: MutableList<String?> = ArrayList<String?>()
                val caseDataClassList: MutableList<CaseListDataClass> = ArrayList<CaseListDataClass>()
                // The meeting is always opened muted, whatever the server sent. The flag is set on
                // the response object before it is handed to navigation.
                joinMeetingResponse.isAudioMuted = true
                val caseListFragmentDirections: NavDirections =
                    CourtListFragmentDirections.actionCourtListFragmentToMeetingFragment(
                        PrimaryMeetingExternalParams(
                            caseDataClassList,
                            "$courtId", cam, true,
                            "$courtId",
                            "",
                            courtIdList
                        ),
                        joinMeetingResponse
                    ).setCourtID(courtId).setCourtType(courtType)
                // Navigation uses the action defined from this fragment's destination, so it only
                // works while the court list is the current destination.
                NavHostFragment.findNavController(this).navigate(caseListFragmentDirections)
            } else if (joinMeetingResponse.code == 403) {
                Toast.makeText(
                    context, joinMeetingResponse.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()

                var editor =
                    requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                        .edit()
                editor.putBoolean("isLogged", false)
                editor.clear()
                editor.apply()
                redirectToLoginFragment()
            } else {
                Toast.makeText(
                    context, joinMeetingResponse.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Joins as a listener: camera and mic are off, and both the case list and the id list are new
     * and empty. resumeNextScenario uses it for PUBLIC users, and the approval poll uses it for
     * any non-PROSECUTOR.
     */
    internal fun JoinMeetingAsPassive(courtId: String) {
        mViewModel!!.GetJoinPassiveMeetingAPICall(courtId).observe(
            viewLifecycleOwner
        ) { joinMeetingResponse ->
            if (joinMeetingResponse.isSuccess) {
                val cam = false
                val mic = false
                val caseDataClassList: MutableList<CaseListDataClass> = ArrayList<CaseListDataClass>()
                joinMeetingResponse.isAudioMuted = true
                val ucidList1: MutableList<String> = ArrayList<String>()
                val caseListFragmentDirections: NavDirections =
                    CourtListFragmentDirections.actionCourtListFragmentToMeetingFragment(
                        PrimaryMeetingExternalParams(
                            caseDataClassList,
                            courtId, cam, mic,
                            "",
                            "",
                            ucidList1
                        ),
                        joinMeetingResponse
                    ).setCourtID(courtId).setCourtType(courtType)
                NavHostFragment.findNavController(this).navigate(caseListFragmentDirections)
            } else if (joinMeetingResponse.code == 403) {
                Toast.makeText(
                    context, joinMeetingResponse.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()
                val editor =
                    requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                        .edit()
                editor.putBoolean("isLogged", false)
                editor.clear()
                editor.apply()
                redirectToLoginFragment()
            } else {
                Toast.makeText(
                    context, joinMeetingResponse.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Builds the same meeting arguments as JoinMeetingAsPassive, but the session comes from
     * GetMediaJoinMeetingAPICall. Only the single-court path of resumeNextScenario calls it, for
     * MEDIA users.
     */
    private fun JoinMediaMeetingAsPassive(courtId: String) {
        mViewModel!!.GetMediaJoinMeetingAPICall(courtId).observe(
            viewLifecycleOwner
        ) { joinMeetingResponse ->
            if (joinMeetingResponse.isSuccess) {
                val cam = false
                val mic = false
                val caseDataClassList: MutableList<CaseListDataClass> = ArrayList<CaseListDataClass>()
                joinMeetingResponse.isAudioMuted = true
                val ucidList1: MutableList<String> = ArrayList<String>()
                val caseListFragmentDirections: NavDirections =
                    CourtListFragmentDirections.actionCourtListFragmentToMeetingFragment(
                        PrimaryMeetingExternalParams(
                            caseDataClassList,
                            courtId, cam, mic,
                            "",
                            "",
                            ucidList1
                        ),
                        joinMeetingResponse
                    ).setCourtID(courtId).setCourtType(courtType)
                NavHostFragment.findNavController(this).navigate(caseListFragmentDirections)
            } else if (joinMeetingResponse.code == 403) {
                Toast.makeText(
                    context, joinMeetingResponse.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()
                val editor =
                    requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                        .edit()
                editor.putBoolean("isLogged", false)
                editor.clear()
                editor.apply()
                redirectToLoginFragment()
            } else {
                Toast.makeText(
                    context, joinMeetingResponse.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The waiting dialog reuses the OTP popup layout with its icon and text replaced. It is
     * non-cancelable, so only the close icon, or an approval or secret-room response, closes it.
     */
    private fun ShowApprovalDialogue() {
        waitingApprovalDialogue = Dialog(requireContext(), R.style.DialogAnimation)
        waitingApprovalDialogue!!.window!!.setBackgroundDrawable(
            ColorDrawable(Color.argb(100, 0, 0, 0))
        )
        waitingApprovalDialogue!!.setContentView(R.layout.pop_up_otp_info)
        val closeIv =
            waitingApprovalDialogue!!.findViewById<ImageView>(R.id.popup_close_iv)
        waitingApprovalDialogue!!.findViewById<ImageView>(R.id.popup_label_iv)
            .setImageResource(R.drawable.ic_waiting_room_icon)
        waitingApprovalDialogue!!.findViewById<TextView>(R.id.popup_message_tv)
            .setText("Waiting for approval from court")
        // Closing by hand also stops the poll, so no join happens after the user backs out.
        closeIv.setOnClickListener {
            waitingApprovalDialogue!!.dismiss()
            handler.removeCallbacks(runnableCode!!)
        }
        waitingApprovalDialogue!!.show()
        waitingApprovalDialogue!!.setCancelable(false)
    }

    /**
     * A successful logout and a 403 lead to the same place, the login screen with emptied
     * preferences. The empty subRole and role written here survive clear(), because the editor
     * clears before applying puts.
     */
    internal fun CallLogoutAPI() {
        mViewModel!!.PostLogoutAPICall().observe(
            viewLifecycleOwner
        ) { response ->
            if (response.isSuccess) {
                val editor =
                    requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                        .edit()
                editor.putBoolean("isLogged", false)
                editor.putString("subRole", "")
                editor.putString("role", "")
                editor.clear()
                editor.apply()
                redirectToLoginFragment()
            } else if (response.code == 403) {
                Toast.makeText(
                    context, response.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()
                val editor =
                    requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                        .edit()
                editor.putBoolean("isLogged", false)
                editor.clear()
                editor.apply()
                redirectToLoginFragment()
            } else {
                Toast.makeText(
                    context, response.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // Stops any pending poll. Otherwise the Handler would keep calling run(), which needs
        // viewLifecycleOwner after the view is gone.
        runnableCode?.let { handler.removeCallbacks(it) }
        super.onDestroyView()
    }

    /**
     * Runs after onCreateView and onViewCreated, so binding and adapter exist here. It builds both
     * view models, then starts the profile load, the court list load and the config load.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both view models are scoped to this fragment through ViewModelProvider(this), so they
        // share this fragment's lifetime.
        mViewModel = ViewModelProvider(this).get(CourtListViewModel::class.java)
        applicationViewModel = ViewModelProvider(this).get(ApplicationViewModel::class.java)
        mViewModel!!.GetProfileDetailsAPICall().observe(
            viewLifecycleOwner
        ) { response ->
            if (response.isSuccess) {
                // Entries depend on registrationFlow. With null or any value but "OTP" they are
                // Home, Profile, Change Password, Logout (indices 0 to 3). With "OTP" they are
                // Home, Profile, Logout, so Logout is index 2.
                val profileItems: MutableList<String> = ArrayList<String>()
                profileItems.add("Home")
                profileItems.add("Profile")
                if (response.registrationFlow == null) {
                    profileItems.add("Change Password")
                } else if (response.registrationFlow != "OTP") {
                    profileItems.add("Change Password")
                }
                profileItems.add("Logout")
                val dataAdapter = ArrayAdapter<String>(
                    requireContext(), android.R.layout.simple_spinner_item,
                    profileItems
                )
                dataAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding!!.profileSpinner.setAdapter(dataAdapter)
                binding!!.profileSpinner.setOnItemSelectedListener(object :
                    AdapterView.OnItemSelectedListener {
                    // Position 0 (Home) has no branch, so the selection the spinner reports when
                    // its adapter is set does nothing. Each handled pick resets the spinner to 0
                    // without animation, so the same entry can be picked again.
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The three `when` blocks mirror how the list was built. Example: with
                        // registrationFlow "OTP", position 2 logs out; with null or "EMAIL",
                        // position 2 opens change password and position 3 logs out.
                        if (response.registrationFlow != null) {
                            if (response.registrationFlow == "OTP") {
                                when (position) {
                                    1 -> {
                                        binding!!.profileSpinner.setSelection(0, false)
                                        redirectToProfileFragment()
                                    }

                                    2 -> {
                                        binding!!.profileSpinner.setSelection(0, false)
                                        CallLogoutAPI()
                                    }
                                }
                            } else {
                                when (position) {
                                    1 -> {
                                        binding!!.profileSpinner.setSelection(0, false)
                                        redirectToProfileFragment()
                                    }

                                    2 -> {
                                        binding!!.profileSpinner.setSelection(0, false)
                                        redirectToChangePasswordFragment()
                                    }

                                    3 -> {
                                        binding!!.profileSpinner.setSelection(0, false)
                                        CallLogoutAPI()
                                    }
                                }
                            }
                        } else {
                            when (position) {
                                1 -> {
                                    binding!!.profileSpinner.setSelection(0, false)
                                    redirectToProfileFragment()
                                }

                                2 -> {
                                    binding!!.profileSpinner.setSelection(0, false)
                                    redirectToChangePasswordFragment()
                                }

                                3 -> {
                                    binding!!.profileSpinner.setSelection(0, false)
                                    CallLogoutAPI()
                                }
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                })
            } else if (response.code == 403) {
                Toast.makeText(
                    context, response.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()
                val editor =
                    requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                        .edit()
                editor.putBoolean("isLogged", false)
                editor.clear()
                editor.apply()
                redirectToLoginFragment()
            } else {
                Toast.makeText(
                    context, response.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        GetAllCourtListAPI()
        initListeners()
    }

    private fun initListeners() {
        // Only a non-empty contact phone is stored. A missing or empty one leaves the earlier
        // stored number and the link's visibility unchanged.
        applicationViewModel!!.GetConfigAPICall().observe(
            viewLifecycleOwner
        ) { configResponse ->
            if (configResponse != null && configResponse.contactDetails != null) {
                val phone: String? = configResponse.contactDetails.phone
                if (phone != null && phone.length != 0) {
                    val sharedPreference: SharedPreferences = requireContext().getSharedPreferences(
                        "UserDetails",
                        Context.MODE_PRIVATE
                    )
                    val editor = sharedPreference.edit()
                    editor.putString("customerSupportNo", phone)
                    editor.apply()
                    checkSupportDetails()
                }
            }
        }
    }

    /**
     * Shows the progress bar and disables the next button until the response arrives. The swipe
     * indicator is stopped at once, so only the progress bar signals loading.
     */
    private fun GetAllCourtListAPI() {
        networkRequestingProgress(true)
        binding!!.pullToRefreshSl.setRefreshing(false)
        mViewModel!!.GetAllCourtListAPICall().observe(
            viewLifecycleOwner
        ) { courtListResponse ->
            if (courtListResponse.isSuccess) {
                // Both lists are emptied on every successful load, so any earlier selection is
                // dropped and the user must tap a court again before proceeding.
                courtListDataClassList.clear()
                courtIdList.clear()
                if (courtListResponse.courtList.size > 0) {
                    binding!!.courtlistContainerInclude.courtlistNoTv.visibility =
                        View.INVISIBLE
                    binding!!.courtlistContainerInclude.courtlistRv.visibility =
                        View.VISIBLE
                    for (i in courtListResponse.courtList.indices) {
                        val courtId = courtListResponse.courtList[i].courtId
                        val courtName = courtListResponse.courtList[i].courtName
                        val courtDate = courtListResponse.courtList[i].courtDate
                        val currentCategory = courtListResponse.courtList[i].currentCategory
                        val currentCase = courtListResponse.courtList[i].currentCase
                        val courtType = courtListResponse.courtList[i].courtType
                        val caseRange = courtListResponse.courtList[i].caseRange
                        val currentCaseNumbers =
                            courtListResponse.courtList[i].currentCaseNumbers
                        val automaticCaseCalling =
                            courtListResponse.courtList[i].isAutomaticCaseCalling
                        val passOver = courtListResponse
                            .courtList[i].isPassOver
                        // Every row starts unselected. Example: a response of A, CJ, B produces
                        // the list CJ, A, B. If several rows are named "CJ", the last one ends up
                        // first.
                        val cldc = CourtListDataClass(
                            courtId, courtName, courtDate,
                            caseRange, false, currentCategory,
                            currentCase, courtType, currentCaseNumbers, automaticCaseCalling, passOver
                        )
                        // The "CJ" court is always listed first
                        if (courtName == "CJ") {
                            courtListDataClassList.add(0, cldc)
                        } else {
                            courtListDataClassList.add(cldc)
                        }
                    }
                } else {
                    binding!!.courtlistContainerInclude.courtlistNoTv
                        .visibility = View.VISIBLE
                    binding!!.courtlistContainerInclude.courtlistRv.visibility =
                        View.INVISIBLE
                }
                // The adapter is notified even when the response is empty, so rows from the
                // previous load disappear.
                adapter!!.notifyDataSetChanged()
            } else if (courtListResponse.code == 403) {
                Toast.makeText(
                    context, courtListResponse.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()
                val editor =
                    requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                        .edit()
                editor.putBoolean("isLogged", false)
                editor.clear()
                editor.apply()
                redirectToLoginFragment()
            } else {
                Toast.makeText(
                    context, courtListResponse.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Runs after every outcome, success, 403 or other failure, and re-enables the next
            // button.
            networkRequestingProgress(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    /**
     * A one-column GridLayoutManager lays the rows out as a single list. Pull-to-refresh reuses
     * the same load as the refresh button.
     */
    private fun initRecyclerView() {
        val recyclerView = binding!!.courtlistContainerInclude.courtlistRv
        adapter = CourtListAdapter(courtListDataClassList, context, this, 1)
        layoutManager = GridLayoutManager(context, 1)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setItemAnimator(DefaultItemAnimator())
        recyclerView.setAdapter(adapter)
        binding!!.pullToRefreshSl.setOnRefreshListener {
            GetAllCourtListAPI()
        }
    }

    /**
     * The next button stays disabled while a request is running, so resumeNextScenario cannot act
     * on a list that is being replaced.
     */
    private fun networkRequestingProgress(requesting: Boolean) {
        if (requesting) {
            binding!!.progress.visibility = View.VISIBLE
        } else {
            binding!!.progress.visibility = View.INVISIBLE
        }
        binding!!.courtlistContainerInclude.nextBn.isEnabled = !requesting
    }

    /**
     * Keeps a single selection. Every row's flag is cleared, then the tapped row's id, name, type
     * and automatic-calling flag are copied into the fields. The position argument indexes
     * courtListDataClassList directly.
     */
    override fun onClick(courtListDataClass: CourtListDataClass, position: Int) {
        for (cldc in courtListDataClassList) {
            cldc.selected = false
        }
        courtIdList.clear()
        courtListDataClassList[position].selected = true
        courtIdList.add(courtListDataClassList[position].courtId)
        courtName = courtListDataClassList[position].courtName
        courtType = courtListDataClassList[position].courtType
        isAutomaticCaseCallingCourt =
            courtListDataClassList[position].automaticCaseCalling
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Navigation exceptions are printed and ignored, so a failed redirect leaves the user on this
     * screen with preferences already cleared.
     */
    internal fun redirectToLoginFragment() {
        try {
            val loginFragmentDirections: NavDirections =
                CourtListFragmentDirections.actionCourtListFragmentToLoginFragment()
            NavHostFragment.findNavController(this).navigate(loginFragmentDirections)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the primary navigation fragment of the activity's nav host child manager. It returns
     * null if the activity is destroyed or no nav host is primary. A primary fragment that is not
     * a NavHostFragment makes the cast throw.
     */
    fun getCurrentVisibleFragment(): androidx.fragment.app.Fragment? {
        if (requireActivity().isDestroyed) {
            return null
        }
        val fm: FragmentManager = requireActivity().supportFragmentManager
        val navHostFragment: NavHostFragment? =
            fm.primaryNavigationFragment as NavHostFragment?
        if (navHostFragment == null) {
            VConsolLogger.printe(TAG, "navHostFragment null")
            return null
        }
        val childFragmentManager: FragmentManager = navHostFragment.childFragmentManager
        return childFragmentManager.primaryNavigationFragment
    }

    /**
     * One id goes to the single-court screen with name, type and automatic-calling flag. More than
     * one goes to the multi-court screen with just the ids. Either way the selection fields are
     * reset after navigating, and an empty list does nothing.
     */
    private fun redirectToYouAreHereFragment() {
        if (courtIdList.size == 1) {
            // Looks up the name again by id. If the same id appears in several rows, the last
            // match wins.
            for (cldc in courtListDataClassList) {
                if (courtIdList.get(0) == cldc.courtId) {
                    courtName = cldc.courtName
                }
            }
            val caseListFragmentDirections: NavDirections =
                CourtListFragmentDirections.actionCourtListFragmentToYouAreHereFragment(courtIdList.toTypedArray<String>())
                    .setCourtName(courtName).setCourtType(courtType)
                    .setIsAutomaticCaseCallingCourt(isAutomaticCaseCallingCourt)
            NavHostFragment.findNavController(this).navigate(caseListFragmentDirections)
            courtIdList.clear()
            courtName = ""
            courtType = ""
            isAutomaticCaseCallingCourt = false
        } else if (courtIdList.size > 1) {
            val caseListFragmentDirections: NavDirections =
                CourtListFragmentDirections.actionCourtListFragmentToMultiCourtFragment(
                    courtIdList.toTypedArray<String>()
                )
            NavHostFragment.findNavController(this).navigate(caseListFragmentDirections)
            courtIdList.clear()
            courtName = ""
            courtType = ""
        }
    }

    /**
     * Also clears the selection, so coming back from this screen needs a new tap before
     * proceeding.
     */
    internal fun redirectToChangePasswordFragment() {
        val caseListFragmentDirections: NavDirections =
            CourtListFragmentDirections.actionCourtListFragmentToChangePasswordFragment()
        NavHostFragment.findNavController(this).navigate(caseListFragmentDirections)
        courtIdList.clear()
        courtName = ""
        courtType = ""
    }

    internal fun redirectToProfileFragment() {
        val caseListFragmentDirections: NavDirections =
            CourtListFragmentDirections.actionCourtListFragmentToProfileFragment()
        NavHostFragment.findNavController(this).navigate(caseListFragmentDirections)
        courtIdList.clear()
        courtName = ""
        courtType = ""
    }

    /**
     * Which permissions are needed depends on API level. On 31 and above: camera, mic, phone state
     * and Bluetooth connect. On 29 and 30: camera and mic. Below 29: camera, mic and external
     * storage writes. When any one is missing, the whole set for that tier is requested again
     * under code 1000.
     */
    private fun requestPermission() {
        VConsolLogger.print(TAG, "requestPermission")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                resumeNextScenario()
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ), 1000
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                resumeNextScenario()
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    ), 1000
                )
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                resumeNextScenario()
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 1000
                )
            }
        }
    }

    /**
     * With nothing selected it only shows a toast. An "FC" court always goes to the approval wait,
     * whatever the sub-role. Otherwise the sub-role picks the join.
     */
    private fun resumeNextScenario() {
        if (!courtIdList.isEmpty()) {
            if (courtIdList.size == 1) {
                if (courtType=="FC") {
                    ShowApprovalDialogue()
                    PollingForApproval(courtIdList[0])
                } else if (subRole == "PUBLIC") {
                    JoinMeetingAsPassive(courtIdList[0])
                } else if (subRole == "MEDIA") {
                    JoinMediaMeetingAsPassive(courtIdList[0])
                } else if (subRole == "PROSECUTOR") {
                    JoinMeetingAsActive(courtIdList[0])
                } else {
                    redirectToYouAreHereFragment()
                }
            } else {
                // This branch has no MEDIA case. Example: a MEDIA user with two ids falls through
                // to redirectToYouAreHereFragment, which goes to the multi-court screen. Every
                // join here uses only the first id.
                if (courtType=="FC") {
                    ShowApprovalDialogue()
                    PollingForApproval(courtIdList[0])
                } else if (subRole == "PUBLIC") {
                    JoinMeetingAsPassive(courtIdList[0])
                } else if (subRole == "PROSECUTOR") {
                    JoinMeetingAsActive(courtIdList[0])
                } else {
                    redirectToYouAreHereFragment()
                }
            }
        } else {
            Toast.makeText(
                context, "Please Select a court to proceed",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Camera and mic start off even for an active join. Unlike the passive joins, the current
     * courtIdList is passed as the last argument.
     */
    internal fun JoinMeetingAsActive(courtId: String) {
        mViewModel!!.GetActiveJoinMeetingAPICall(courtId).observe(
            viewLifecycleOwner
        ) { joinMeetingResponse ->
            if (joinMeetingResponse.isSuccess) {
                val cam = false
                val mic = false
                val ucidList: MutableList<String?> = ArrayList<String?>()
                val caseDataClassList: MutableList<CaseListDataClass> = ArrayList<CaseListDataClass>()
                joinMeetingResponse.isAudioMuted = true
                val caseListFragmentDirections: NavDirections =
                    CourtListFragmentDirections.actionCourtListFragmentToMeetingFragment(
                        PrimaryMeetingExternalParams(
                            caseDataClassList,
                            courtId, cam, mic,
                            "",
                            "",
                            courtIdList
                        ),
                        joinMeetingResponse
                    ).setCourtID(courtId).setCourtType(courtType)
                NavHostFragment.findNavController(this).navigate(caseListFragmentDirections)
            } else if (joinMeetingResponse.code == 403) {
                Toast.makeText(
                    context, joinMeetingResponse.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()

                val editor =
                    requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE)
                        .edit()
                editor.putBoolean("isLogged", false)
                editor.clear()
                editor.apply()
                redirectToLoginFragment()
            } else {
                Toast.makeText(
                    context, joinMeetingResponse.statusMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        VConsolLogger.print(TAG, "onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen is launched with request code 1000, the same code used for runtime
        // requests. Returning from it therefore goes through requestPermission again: what is now
        // granted goes on to the join, the rest is asked for and answered in
        // onRequestPermissionsResult. resultCode is not checked.
        if (requestCode == 1000) {
            requestPermission()
        }
        Log.d("CourtlIst fragment", "onActivityResult: from settings $requestCode")
    }

    /**
     * A grant result of 0 is PackageManager.PERMISSION_GRANTED. Denials are split into Bluetooth
     * and everything else so that a Bluetooth-only denial can still proceed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1000) {
            var permissionsGranted = true
            var permissionsDenied = false
            var bluetoothDenied = false
            for (i in permissions.indices) {
                if (grantResults[i] != 0) {
                    permissionsGranted = false
                    if (permissions[i] == Manifest.permission.BLUETOOTH_CONNECT) {
                        bluetoothDenied = true
                    } else {
                        permissionsDenied = true
                    }
                }
            }
            // Example on API 31: camera, mic, phone granted and Bluetooth denied leads to the
            // join. Mic and Bluetooth denied sets permissionsDenied, so the dialog names mic.
            if (permissionsGranted) {
                resumeNextScenario()
                VConsolLogger.printe(TAG, "Joining room")
            } else if (bluetoothDenied && !permissionsDenied) {
                // Only Bluetooth was denied; joining is still possible
                resumeNextScenario()
            } else {
                // Only the first denied entry in request order is shown. Example: camera and mic
                // both denied gives "CAMERA permission" only. The break stops after the first
                // message.
                for (i in permissions.indices) {
                    if (grantResults[i] != 0) {
                        if (permissions[i] == Manifest.permission.CAMERA) {
                            ShowApprovalDialogue("CAMERA permission")
                            break
                        } else if (permissions[i] == Manifest.permission.RECORD_AUDIO) {
                            ShowApprovalDialogue("MIC permission")
                            break
                        } else if (permissions[i] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                            ShowApprovalDialogue("Storage permission")
                            break
                        } else if (permissions[i] == Manifest.permission.READ_PHONE_STATE) {
                            ShowApprovalDialogue("Phone")
                            break
                        } else {
                            ShowApprovalDialogue(permissions[i])
                            break
                        }
                    }
                }
            }
        }
        VConsolLogger.print(TAG, "onRequestPermissionsResult")
    }

    /**
     * Dismissing first lets the one shared dialog be shown again with new text. It is
     * non-cancelable, so only its cancel or settings button closes it.
     */
    private fun ShowApprovalDialogue(pName: String) {
        if (showPermissionMustDialog!!.isShowing) {
            showPermissionMustDialog!!.dismiss()
        }
        if (pName.equals("Phone", ignoreCase = true)) {
            contentTv!!.setText(R.string.custom_phone_permission)
        } else {
            // Example: "MIC permission" becomes "MIC permission was denied previously, please
            // grant it from app settings to proceed."
            contentTv!!.text = pName + " was denied previously, please grant it from app settings to proceed."
        }
        showPermissionMustDialog!!.show()
        showPermissionMustDialog!!.setCancelable(false)
    }

    /**
     * Built once per view and reused for every denial. contentTv is captured at the end so
     * ShowApprovalDialogue can change its text without looking it up again.
     */
    private fun initializePermissionDialog() {
        showPermissionMustDialog = Dialog(requireContext(), R.style.DialogAnimation)
        showPermissionMustDialog!!.window!!
            .setBackgroundDrawable(ColorDrawable(Color.argb(100, 0, 0, 0)))
        showPermissionMustDialog!!.setContentView(R.layout.popup_permission_must)
        showPermissionMustDialog!!.findViewById<TextView>(R.id.popup_cancel_bn)
            .setOnClickListener { showPermissionMustDialog!!.dismiss() }
        showPermissionMustDialog!!.findViewById<TextView>(R.id.popup_goto_settings_bn)
            .setOnClickListener {
                // The "package" URI with this app's package name opens this app's own settings
                // page. It is started for result with 1000, so onActivityResult checks permissions
                // again on return.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.setData(
                    Uri.fromParts(
                        "package",
                        requireActivity().packageName, null
                    )
                )
                startActivityForResult(intent, 1000)
                showPermissionMustDialog!!.dismiss()
            }
        contentTv = showPermissionMustDialog!!.findViewById(R.id.popup_label)
    }
}
