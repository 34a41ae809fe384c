/*
 * Lets the user check several chosen courts, mark which case numbers and submission slots belong
 * to each court, and then join a meeting for one of them. onActivityCreated reads the court IDs
 * from the navigation arguments and makes the first one the joining court. GetCourtDetails then
 * loads every court's case ranges, and each emission of listenCurrentCourtDetails makes
 * GetMultiCourtAddedCassAndSubmission rebuild the per-court counts shown in the list. Tapping a
 * court loads the submission slots and opens a chip popup, whose number grid is expanded from that
 * court's ranges and pre-marked with cases already added. Proceed flattens the cases of every
 * court into header and case rows before calling the join API. Most state is shared through
 * mutable fields and view-model LiveData values, so the order of calls matters.
 */
package com.jalronex.highcourt.ui.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalronex.highcourt.R
import com.jalronex.highcourt.api.apiRequestBody.AddCase.CasesAndCategoriesItem
import com.jalronex.highcourt.api.apiRequestBody.multiCourtSingleInstanceAdd.MultiCourtSingleAddRequest
import com.jalronex.highcourt.databinding.MultiCaseFragmentBinding
import com.jalronex.highcourt.entity.CaseListDataClass
import com.jalronex.highcourt.entity.ChipCaseDataClass
import com.jalronex.highcourt.entity.MultiCourtListDataClass
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams
import com.jalronex.highcourt.entity.SubmissionDatesDataClass
import com.jalronex.highcourt.entity.apiResponse.AddedCaseList.AddedCaseListResponse
import com.jalronex.highcourt.entity.apiResponse.AddedCaseList.ChipAllowedCategoriesItem
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse
import com.jalronex.highcourt.entity.apiResponse.SlotListResponse.SlotListResponse
import com.jalronex.highcourt.entity.apiResponse.getAllCourtList.CaseRangeItem
import com.jalronex.highcourt.entity.apiResponse.getAllCourtList.CourtListItem
import com.jalronex.highcourt.entity.apiResponse.getAllCourtList.GetAllCourtListResponse
import com.jalronex.highcourt.entity.apiResponse.multiCourtGetDetailsResponse.AllowedCategoriesItem
import com.jalronex.highcourt.entity.apiResponse.multiCourtGetDetailsResponse.MultiCourtGetAddedDetailsResponse
import com.jalronex.highcourt.ui.adapters.CaseListAdapter
import com.jalronex.highcourt.ui.adapters.ChipCaseListAdapter
import com.jalronex.highcourt.ui.adapters.MultiCourtListAdapter
import com.jalronex.highcourt.ui.adapters.SubmissionListAdapter
import com.jalronex.highcourt.ui.helpers.CaseListClickListener
import com.jalronex.highcourt.ui.helpers.ChipCaseListClickListener
import com.jalronex.highcourt.ui.helpers.MultiCourtClickListener
import com.jalronex.highcourt.ui.helpers.SubmissionDateClickListener
import com.jalronex.highcourt.ui.viewmodel.MultiCourtViewModel
import com.jalronex.highcourt.utilities.DiamensionManager
import com.jalronex.highcourt.utilities.Utilities

/**
 * Implements four click-listener interfaces so that the adapters can call back into the fragment.
 * The three onClick overloads differ only in their parameters: a SubmissionDatesDataClass with a
 * Boolean for slot check boxes, a ChipCaseDataClass for chip taps, and a CaseListDataClass, which
 * is ignored.
 */
class MultiCourtFragment : Fragment(), MultiCourtClickListener, CaseListClickListener,
    SubmissionDateClickListener, ChipCaseListClickListener {

    /**
     * Assigned in onCreateView and read by nearly every method, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: MultiCaseFragmentBinding
    /**
     * Holds the court IDs from the navigation arguments in their given order. That order sets the
     * row order of the court list, and element 0 becomes the first joining court.
     */
    private var selectedCourtIDList: MutableList<String> = mutableListOf()
    /**
     * Assigned in onActivityCreated. Every use dereferences it with !!, so no handler or network
     * callback may run before that point.
     */
    private var mViewModel: MultiCourtViewModel? = null
    private var multiCourtListAdapter: MultiCourtListAdapter? = null
    /**
     * Backing list passed by reference to MultiCourtListAdapter. It is cleared and refilled in
     * place rather than replaced, so the adapter sees the new rows after notifyDataSetChanged.
     */
    private val multiCourtListDataClassArrayList: ArrayList<MultiCourtListDataClass> =
        ArrayList()
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Dialog built by initializeMultiCourtAddCasePopup. initCaseListRecycler looks up its views
     * from it, so that dialog must exist before the case-list recycler is set up.
     */
    var multiCasePopUp: Dialog? = null
    /**
     * Once GetDataForCaseListPopUp has run, index 0 holds a prompt item and the server categories
     * follow it. Spinner position n therefore maps to element n here. The one-argument
     * getCatergoryName also reads this field.
     */
    private var allowedCategoriesArrayList: MutableList<AllowedCategoriesItem> = ArrayList()
    private var allowedCategoriesString: MutableList<String> = ArrayList()
    var caseListRv: RecyclerView? = null
    private var category_type_sp: Spinner? = null
    private var save_bn: Button? = null
    private var cancel_bn: Button? = null
    private var add_bn: Button? = null
    private var caseListAdapter: CaseListAdapter? = null
    private var case_list_rv: RecyclerView? = null
    private var layoutManagerCaseList: RecyclerView.LayoutManager? = null
    private var submission_dt_rv: RecyclerView? = null
    private var category_type_cl: ConstraintLayout? = null
    private var do_you_have_submission_to_make_cb: CheckBox? = null
    private var layoutManagerSubMissionList: RecyclerView.LayoutManager? = null
    /**
     * One slot list shared by both popups through the single SubmissionListAdapter.
     * GetSlotListInfo rebuilds it, the slot onClick toggles its selected flags, and both save
     * handlers read those flags.
     */
    var submissionDatesDataClassList: MutableList<SubmissionDatesDataClass> = ArrayList()
    private var submissionListAdapter: SubmissionListAdapter? = null
    /**
     * Position of the tapped court inside the data of getMultipleCourtDetailsMutableLiveData. Both
     * save handlers and the add button use it to pick the court ID they post to.
     */
    var indexOfChild = 0
    /**
     * Rows of the add-case popup as one flat list. Each header row has an empty case number and
     * the fourth constructor flag set, and it is followed by the case rows of its category. The
     * save fold and onDeleteClick both depend on this grouping.
     */
    var caseListDataClassList: MutableList<CaseListDataClass> = ArrayList()
    private var add_case_et: EditText? = null
    /**
     * The current category choice, shared by both popups. It is set by a spinner listener or
     * preselected when the first allowed category is "default". For "default", the text is set to
     * the value as well.
     */
    var selectedCategoryTypeText = ""
    var selectedCategoryTypeValue = ""
    /**
     * Every number covered by the chosen category's ranges, stored as strings. getItemAllowedList
     * rebuilds it on each add attempt.
     */
    var mergedCaseRangeBasedOnCategory: ArrayList<String> = ArrayList()
    var selectedSubmissionList: MutableList<String> = ArrayList()

    //chip current court popup
    var chipCasePopUp: Dialog? = null
    private var chip_category_type_cl: ConstraintLayout? = null
    private var chip_category_type_sp: Spinner? = null
    private var chip_submission_dt_rv: RecyclerView? = null
    private var chip_do_you_have_submission_to_make_cb: CheckBox? = null
    var chip_save_bn: Button? = null
    var chip_cancel_bn: Button? = null

    /**
     * Label in the chip popup. GetAddedCaseList hides it when the default category lets the grid
     * show right away.
     */
    var noCaseTv: TextView? = null
    var courtNameTv: TextView? = null

    //RV for joined court chip list
    private var chipAdapter: ChipCaseListAdapter? = null
    /**
     * The chips of the selected category only. This is the list shown by ChipCaseListAdapter, and
     * getCurrentCategoryCases rebuilds it from globalChipCaseDataClassList.
     */
    var individualChipCaseDataClassList: MutableList<ChipCaseDataClass> = ArrayList()
    /**
     * Every number of every category of the chip court, as header and case rows. Each row's
     * isSelected flag marks it as added. Chip toggles and the chip save handler work on this list,
     * not on the chips.
     */
    var globalChipCaseDataClassList: MutableList<CaseListDataClass> = ArrayList()
    /**
     * Filled on chip save with only the selected rows, regrouped under fresh headers by
     * getSelectedCaseListFromGlobal. GetAddedCaseList clears it.
     */
    var selectedCaseList: MutableList<CaseListDataClass> = ArrayList()
    /**
     * Replaced by the response's list in GetAddedCaseList, with a prompt item inserted at index 0
     * so spinner positions line up with it.
     */
    var chipAllowedCategoriesArrayList: MutableList<ChipAllowedCategoriesItem> =
        ArrayList()
    private var chipAllowedCategoriesString: MutableList<String> = ArrayList()
    private var widthWithMargin = 0
    private lateinit var courtLists: Array<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = MultiCaseFragmentBinding.inflate(inflater, container, false)
        widthWithMargin = DiamensionManager.getInstance().getWidthWithMargin(activity, 150)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the LiveData fields read below outlive the network callbacks
        // that post into them.
        mViewModel = ViewModelProvider(this)[MultiCourtViewModel::class.java]
        // The courtList argument must be present in the arguments bundle.
        courtLists = MultiCourtFragmentArgs.fromBundle(requireArguments()).courtList
        selectedCourtIDList = courtLists.toMutableList()
        // With only one court there is nothing to switch to, so the change-court button is hidden.
        if (selectedCourtIDList.size == 1)
            binding.multiCaseListContainerInclude.changeJoinCourtBn.visibility = View.GONE
        // Needs at least one court ID. The first court is the joining court until the user picks
        // another one in change-court mode.
        mViewModel!!.joiningCourtID = selectedCourtIDList[0]
        // Observers registered here use viewLifecycleOwner, which is valid because
        // onActivityCreated runs after onCreateView and onViewCreated.
        InitializeListeners()
        GetCourtDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onActivityCreated, so multiCourtListAdapter already exists when the first
        // court-details response reaches GetMultiCourtAddedCassAndSubmission.
        initRecyclerView()
        initClickListeners()
    }

    private fun initClickListeners() {
        // Toggles change-court mode. While the flag is set, the next court tap picks the joining
        // court instead of opening the chip popup (see onCourtClick).
        binding.multiCaseListContainerInclude.changeJoinCourtBn.setOnClickListener {
            if (mViewModel!!.changeCourtBnSelected) {
                ButtonSelected(false)
            } else {
                ButtonSelected(true)
            }
        }
        binding.multiCaseListContainerInclude.gobackBn.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Proceed requires every listed court to have at least one case or submission, because
        // noOfCases counts both. For example, a court with 0 cases and 0 submissions stops the
        // flow, and its name is shown in the toast.
        binding.multiCaseListContainerInclude.proceedBn.setOnClickListener {
            if (multiCourtListDataClassArrayList.size > 0) {
                var isBreak = true
                for (mcldc in multiCourtListDataClassArrayList) {
                    if (mcldc.noOfCases == 0) {
                        Toast.makeText(
                            context,
                            getString(R.string.add_least) + mcldc.courtName,
                            Toast.LENGTH_SHORT
                        ).show()
                        isBreak = false
                        // Only the first court with nothing added is reported.
                        break
                    }
                }
                if (isBreak) {
                    // This local list shadows the field of the same name. It is built from the
                    // last fetched multi-court details, not from rows edited in a popup.
                    val caseListDataClassList = ArrayList<CaseListDataClass>()
                    // Reads the value posted by GetMultiCourtAddedCassAndSubmission, so proceed
                    // depends on that fetch having completed.
                    if (mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data.size > 0) {
                        for (i in mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data.indices) {
                            if (mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].addedCases.size > 0) {
                                for (j in mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].addedCases.indices) {
                                    if (mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].addedCases[j].caseNumber.size > 0) {
                                        // The id is the position of the category group within its
                                        // court. The header and all of its case rows share it, and
                                        // it restarts at 0 for each court, so ids repeat across
                                        // courts.
                                        val id = j.toString()
                                        val category =
                                            mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].addedCases[j].category
                                        val categoryName = getCatergoryName(
                                            category,
                                            mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].allowedCategories
                                        )
                                        // Header row for the category. The case number is empty,
                                        // the fourth flag is set, and the name is looked up in
                                        // that court's own allowed categories. The name falls back
                                        // to an empty string when the category is not listed
                                        // there.
                                        val cldc = CaseListDataClass(
                                            id,
                                            "",
                                            false,
                                            true,
                                            categoryName,
                                            mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].addedCases[j].category,
                                            false,
                                            mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].court,
                                            false
                                        )
                                        caseListDataClassList.add(cldc)
                                        Log.e(
                                            "Get CaseList: Parent",
                                            "id " + cldc.id + "case no: " + cldc.caseNo + "category name " + cldc.categoryName + "category value " + cldc.categoryValue + " " + mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].court
                                        )
                                        // One row per case number follows its header. For example,
                                        // category a with numbers [3, 7] in court X gives rows
                                        // H(a), 3, 7, all with id "0" when a is the first group.
                                        for (k in mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].addedCases[j].caseNumber.indices) {
                                            val caseNo: String =
                                                mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].addedCases[j].caseNumber[k]
                                            val categoryName1 = getCatergoryName(
                                                mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].addedCases[j].category,
                                                mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].allowedCategories
                                            )
                                            val cldc1 = CaseListDataClass(
                                                id,
                                                caseNo,
                                                false,
                                                false,
                                                categoryName1,
                                                mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].addedCases[j].category,
                                                false,
                                                mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].court,
                                                false
                                            )
                                            caseListDataClassList.add(cldc1)
                                            Log.e(
                                                "Get CaseList: Parent",
                                                "id " + cldc1.id + "case no: " + cldc1.caseNo + "category name " + cldc1.categoryName + "category value " + cldc1.categoryValue + cldc1.categoryValue + " " + mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].court
                                            )
                                        }
                                    }
                                }
                            }
                            // Submissions follow that court's cases. The submission string goes in
                            // the case-number slot, the third flag is set, and the category fields
                            // stay empty.
                            if (mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].submission.size > 0) {
                                for (j in mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].submission.indices) {
                                    val submissionDate =
                                        mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].submission[j]
                                    val cldc = CaseListDataClass(
                                        "",
                                        submissionDate,
                                        true,
                                        false,
                                        "",
                                        "",
                                        false,
                                        mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].court,
                                        false
                                    )
                                    caseListDataClassList.add(cldc)
                                    Log.e(
                                        "submission: ",
                                        "id " + cldc.id + "sub no: " + cldc.caseNo + "category name " + cldc.categoryName + "category value " + cldc.categoryValue + cldc.categoryValue + " " + mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].court
                                    )
                                }
                            }
                        }
                    }
                    // Joins only the chosen court but passes the rows of every selected court.
                    callJoinAPI(mViewModel!!.joiningCourtID, caseListDataClassList)
                }
            } else {
                Toast.makeText(context, "No court selected", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun callJoinAPI(
        joiningCourtID: String,
        caseListDataClassList: List<CaseListDataClass>
    ) {
        // Shows the spinner and disables proceed until the observer fires, which stops repeated
        // join taps.
        networkRequestingProgress(true)
        mViewModel!!.GetJoinMeeting(joiningCourtID)
            .observe(viewLifecycleOwner) { joinMeetingResponse: JoinMeetingResponse? ->
                if (joinMeetingResponse != null) {
                    if (joinMeetingResponse.isSuccess) {
                        redirectToMeetingFragment(
                            joinMeetingResponse,
                            joiningCourtID,
                            caseListDataClassList
                        )
                    } else {
                        // On 403 the saved user details are wiped. An Editor runs clear() before
                        // the puts at commit time, whatever the call order, so the file ends up
                        // holding only isLogged=false. The user is then sent to login.
                        if (joinMeetingResponse.code == 403) {
                            Toast.makeText(
                                context,
                                joinMeetingResponse.statusMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                            val sharedPreferences = requireContext().getSharedPreferences(
                                "UserDetails",
                                Context.MODE_PRIVATE
                            )
                            val edit = sharedPreferences.edit()
                            edit.putBoolean("isLogged", false)
                            edit.clear()
                            edit.apply()
                            redirectToLoginFragment()
                        } else {
                            Toast.makeText(
                                context,
                                joinMeetingResponse.statusMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                // Reached for every outcome, including a null response, so the progress state is
                // always reset.
                networkRequestingProgress(false)
            }
    }

    fun redirectToLoginFragment() {
        val action: NavDirections =
            MultiCourtFragmentDirections.actionMultiCourtFragmentToLoginFragment()
        NavHostFragment.findNavController(this).navigate(action)
    }

    /**
     * Writes isIntroPlayed false and forces the response to start muted. It then packs the case
     * rows, the joining court and the full court ID list into PrimaryMeetingExternalParams for the
     * meeting destination.
     */
    private fun redirectToMeetingFragment(
        joinMeetingResponse: JoinMeetingResponse,
        joiningCourtID: String,
        caseListDataClassList: List<CaseListDataClass>
    ) {
        val editor =
            requireContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit()
        editor.putBoolean("isIntroPlayed", false)
        editor.apply()
        joinMeetingResponse.isAudioMuted = true
        val action: NavDirections =
            MultiCourtFragmentDirections.actionMultiCourtFragmentToMeetingFragment(
                PrimaryMeetingExternalParams(
                    caseListDataClassList,
                    joiningCourtID,
                    false,
                    false,
                    "",
                    "",
                    selectedCourtIDList
                ),
                joinMeetingResponse
            ).setCourtID(joiningCourtID)
        NavHostFragment.findNavController(this).navigate(action)
    }

    /**
     * Keeps the view model's change-court flag and the button's background and icon in step. The
     * greyed look means selection mode is on.
     */
    private fun ButtonSelected(isSelect: Boolean) {
        if (isSelect) {
            mViewModel!!.changeCourtBnSelected = true
            binding.multiCaseListContainerInclude.changeJoinCourtBn.setBackgroundResource(R.drawable.greyed_out_bg)
            binding.multiCaseListContainerInclude.changeJoinCourtBn.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_court_logo_greyed, 0, 0, 0
            )
        } else {
            mViewModel!!.changeCourtBnSelected = false
            binding.multiCaseListContainerInclude.changeJoinCourtBn.setBackgroundResource(R.drawable.login_gradiant_bn)
            binding.multiCaseListContainerInclude.changeJoinCourtBn.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_court_logo, 0, 0, 0
            )
        }
    }

    /**
     * The emitted value is ignored. Every emission of the current-court stream just re-fetches the
     * added cases and submissions for all selected courts.
     */
    private fun InitializeListeners() {
        mViewModel!!.listenCurrentCourtDetails()
            .observe(viewLifecycleOwner) { getAllCourtDetailsMutableLiveData: GetAllCourtListResponse? -> GetMultiCourtAddedCassAndSubmission() }
    }

    /**
     * setHasStableIds must be called before the adapter is attached to the RecyclerView, because
     * RecyclerView throws if it is called once observers are registered.
     */
    private fun initRecyclerView() {
        val caseListRv: RecyclerView = binding.multiCaseListContainerInclude.caseListRv
        multiCourtListAdapter = MultiCourtListAdapter(
            multiCourtListDataClassArrayList,
            context,
            this
        )
        multiCourtListAdapter!!.setHasStableIds(true)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        caseListRv.layoutManager = layoutManager
        caseListRv.itemAnimator = DefaultItemAnimator()
        caseListRv.adapter = multiCourtListAdapter
    }

    /**
     * Assumes a non-null response. Only a success with a non-empty court list is stored in
     * getAllCourtDetailsMutableLiveData and builds the chip popup. Until that happens,
     * chipCasePopUp and the chip views stay null.
     */
    private fun GetCourtDetails() {
        mViewModel!!.GetAllCourtListAPICall().observe(
            viewLifecycleOwner
        ) { getAllCourtListResponse: GetAllCourtListResponse? ->
            if (getAllCourtListResponse!!.isSuccess) {
                if (getAllCourtListResponse.courtList.size > 0) {
                    mViewModel!!.getAllCourtDetailsMutableLiveData
                        .postValue(getAllCourtListResponse)
                    // Runs on every successful emission, so the dialog and its listeners are
                    // rebuilt each time.
                    initializeMultiCourtChipCasePopup()
                }
            } else {
                if (getAllCourtListResponse.code == 403) {
                    Toast.makeText(
                        context,
                        getAllCourtListResponse.statusMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    val sharedPreferences = requireContext().getSharedPreferences(
                        "UserDetails",
                        Context.MODE_PRIVATE
                    )
                    val edit = sharedPreferences.edit()
                    edit.putBoolean("isLogged", false)
                    edit.clear()
                    edit.apply()
                    redirectToLoginFragment()
                } else {
                    Toast.makeText(
                        context,
                        getAllCourtListResponse.statusMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Rebuilds the shared slot list and marks each slot whose slotId appears in submissionList.
     * For example, slots [A, B, C] with submissionList [B] mark only B, which turns the checkbox
     * on and shows the grid. The chip views must exist, so the chip popup must already have been
     * built.
     */
    private fun GetSlotListInfo(indexOfChild: Int, courtID: String, submissionList: List<String>) {
        networkRequestingProgress(true)
        mViewModel!!.GetSlotList()
            .observe(viewLifecycleOwner) { slotListResponse: SlotListResponse ->
                if (slotListResponse.isSuccess) {
                    submissionDatesDataClassList.clear()
                    var isPreviousSubmission = false
                    if (slotListResponse.data.size > 0) {
                        for (i in slotListResponse.data.indices) {
                            val slotId = slotListResponse.data[i].slotId
                            val slotName = slotListResponse.data[i].slotName
                            val label = slotListResponse.data[i].label
                            val disabled = slotListResponse.data[i].disabled
                            val visibleText = slotListResponse.data[i].visibleText
                            val isSelected: Boolean =
                                submissionList.contains(slotListResponse.data[i].slotId)
                            if (isSelected) isPreviousSubmission = true
                            val sddc = SubmissionDatesDataClass(
                                slotId,
                                slotName,
                                label,
                                disabled,
                                isSelected,
                                visibleText
                            )
                            submissionDatesDataClassList.add(sddc)
                        }
                        // Setting isChecked also fires the checkbox listener from
                        // initSubmissionRecyclerView, which sets the same visibility.
                        if (isPreviousSubmission) {
                            chip_do_you_have_submission_to_make_cb!!.isChecked = true
                            chip_submission_dt_rv!!.visibility = View.VISIBLE
                        } else {
                            chip_do_you_have_submission_to_make_cb!!.isChecked = false
                            chip_submission_dt_rv!!.visibility = View.GONE
                        }
                        submissionListAdapter!!.notifyDataSetChanged()
                    } else {
                        chip_submission_dt_rv!!.visibility = View.GONE
                    }
                    // Finds the tapped court in the all-court list and posts it to
                    // chipCurrentCourtDetailsMutableLiveData. postValue delivers on a later
                    // main-thread pass, so the dialog below can be shown before the observers
                    // react.
                    for (i in mViewModel!!.getAllCourtDetailsMutableLiveData.value!!.courtList.indices) {
                        if (mViewModel!!.getAllCourtDetailsMutableLiveData.value!!.courtList[i].courtId == courtID) {
                            mViewModel!!.chipCurrentCourtDetailsMutableLiveData.postValue(
                                mViewModel!!.getAllCourtDetailsMutableLiveData.value!!.courtList[i]
                            )
                            break
                        }
                    }
                    submissionListAdapter!!.notifyDataSetChanged()
                    chipCasePopUp!!.show()
                } else {
                    if (slotListResponse.code == 403) {
                        Toast.makeText(context, slotListResponse.statusMessage, Toast.LENGTH_SHORT)
                            .show()
                        val sharedPreferences = requireContext().getSharedPreferences(
                            "UserDetails",
                            Context.MODE_PRIVATE
                        )
                        val edit = sharedPreferences.edit()
                        edit.putBoolean("isLogged", false)
                        edit.clear()
                        edit.apply()
                        redirectToLoginFragment()
                    } else {
                        Toast.makeText(
                            context,
                            slotListResponse.statusMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                networkRequestingProgress(false)
            }
    }

    /**
     * Linear search of the all-court list by court ID. If nothing matches, the result is 0, which
     * points at the first court.
     */
    private fun getChildPositionCurrentCourtID(currentCourtID: String): Int {
        var currentCourtIDPosition = 0
        var i = 0
        val iMax = mViewModel!!.getAllCourtDetailsMutableLiveData.value!!.courtList.size
        while (i < iMax) {
            if (currentCourtID == mViewModel!!.getAllCourtDetailsMutableLiveData.value!!.courtList[i].courtId) {
                currentCourtIDPosition = i
                break
            }
            i++
        }
        return currentCourtIDPosition
    }

    /**
     * Expands every from..to range of the selected category, both ends included, into strings, and
     * builds the message at the same time. For example, ranges 1-3 and 10-11 give
     * ["1","2","3","10","11"] and "Item Range is between 1-3, 10-11".
     */
    private fun getItemAllowedList(caseToAdd: String, caseRange: List<CaseRangeItem>) {
        mergedCaseRangeBasedOnCategory.clear()
        var caseRangeMessage = "Item Range is between "
        for (i in caseRange.indices) {
            if (selectedCategoryTypeValue == caseRange[i].category) {
                for (j in caseRange[i].caseRanges.indices) {
                    // Adds a comma before each range of a category after its first range.
                    if (j != 0) caseRangeMessage = "$caseRangeMessage, "
                    var start: Int = caseRange[i].caseRanges[j].from
                    val end: Int = caseRange[i].caseRanges[j].to
                    if (start <= end) {
                        do {
                            mergedCaseRangeBasedOnCategory.add(start.toString())
                            start++
                        } while (start != end + 1)
                    }
                    caseRangeMessage += caseRange[i].caseRanges[j].from
                        .toString() + "-" + caseRange[i].caseRanges[j].to.toString()
                }
            }
        }
        // Matching is exact string equality. The add button has already stripped leading zeros, so
        // input "007" is compared as "7".
        checkItemAllowed(caseToAdd, mergedCaseRangeBasedOnCategory, caseRangeMessage)
    }

    /**
     * Adds a number that has passed the range check, keeping the list grouped by category. There
     * are three cases: an empty list gets a header plus the case, a known category gets the case
     * after its last row, and a new category gets a header plus the case at the end. A duplicate
     * number and category pair is rejected.
     */
    private fun checkItemAllowed(
        caseToAdd: String,
        mergedCaseRangeBasedOnCategory: ArrayList<String>,
        caseRangeMessage: String
    ) {
        if (mergedCaseRangeBasedOnCategory.contains(caseToAdd)) {
            if (caseListDataClassList.size > 0) {
                var isExist = false
                // Starts at the list size and ends at the last row whose category matches. For
                // example, in [H(a), 1, 2, H(b), 5], adding to a gives index 2, so the new row
                // goes in at position 3 with id "4".
                var index = caseListDataClassList.size
                for (i in caseListDataClassList.indices) {
                    if (selectedCategoryTypeValue == caseListDataClassList[i].categoryValue) {
                        isExist = true
                        index = i
                    }
                }
                if (isExist) {
                    var isItemAlreadyAdded = false
                    for (i in caseListDataClassList.indices) {
                        // A duplicate needs both the same number and the same category, so one
                        // number may appear under two categories.
                        if (caseToAdd == caseListDataClassList[i].caseNo && selectedCategoryTypeValue == caseListDataClassList[i].categoryValue) {
                            isItemAlreadyAdded = true
                            break
                        }
                    }
                    if (isItemAlreadyAdded) {
                        Toast.makeText(context, "Item already added", Toast.LENGTH_SHORT).show()
                    } else {
                        val id = (index + 2).toString()
                        val cldc = CaseListDataClass(
                            id,
                            caseToAdd, false, false, selectedCategoryTypeText,
                            selectedCategoryTypeValue, false, mViewModel!!.joiningCourtID, false
                        )
                        caseListDataClassList.add(index + 1, cldc)
                        Log.e(
                            "Get CaseList: child",
                            "id false" + cldc.id + "case no: " + cldc.caseNo + "category name " + cldc.categoryName + "category value " + cldc.categoryValue
                        )
                        // The "default" category has no visible list name, so its toast leaves the
                        // name out.
                        if (selectedCategoryTypeValue.equals("default", ignoreCase = true)) {
                            Toast.makeText(
                                context,
                                "Item : $caseToAdd added",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                context,
                                "Item : $caseToAdd added on list : $selectedCategoryTypeText",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        // Clears the input only after a successful add, so a rejected number stays
                        // visible to edit.
                        add_case_et!!.setText("")
                    }
                } else {
                    // A new category is appended at the end, and index still equals the list size
                    // here. For example, with 5 rows the header gets id "6" and the case gets id
                    // "7".
                    val id2 = (index + 1).toString()
                    val cldc1 = CaseListDataClass(
                        id2, "", false, true, selectedCategoryTypeText,
                        selectedCategoryTypeValue, false, mViewModel!!.joiningCourtID, false
                    )
                    val id3 = (index + 2).toString()
                    val cldc2 = CaseListDataClass(
                        id3,
                        caseToAdd, false, false, selectedCategoryTypeText,
                        selectedCategoryTypeValue, false, mViewModel!!.joiningCourtID, false
                    )
                    caseListDataClassList.add(cldc1)
                    caseListDataClassList.add(cldc2)
                    Log.e(
                        "Get CaseList: Parent",
                        "id true" + cldc1.id + "case no: " + cldc1.caseNo + "category name " + cldc1.categoryName + "category value " + cldc1.categoryValue
                    )
                    Log.e(
                        "Get CaseList: child",
                        "id false" + cldc2.id + "case no: " + cldc2.caseNo + "category name " + cldc2.categoryName + "category value " + cldc2.categoryValue
                    )
                    if (selectedCategoryTypeValue.equals("default", ignoreCase = true)) {
                        Toast.makeText(context, "Item : $caseToAdd added", Toast.LENGTH_LONG)
                            .show()
                    } else {
                        Toast.makeText(
                            context,
                            "Item : $caseToAdd added on list : $selectedCategoryTypeText",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    add_case_et!!.setText("")
                }
            } else {
                // The first entry of an empty list always gets header id "0" and case id "1".
                val cldc3 =
                    CaseListDataClass(
                        "0",
                        "",
                        false,
                        true,
                        selectedCategoryTypeText,
                        selectedCategoryTypeValue,
                        false,
                        mViewModel!!.joiningCourtID,
                        false
                    )
                val cldc4 = CaseListDataClass(
                    "1",
                    caseToAdd, false, false, selectedCategoryTypeText,
                    selectedCategoryTypeValue, false, mViewModel!!.joiningCourtID, false
                )
                caseListDataClassList.add(cldc3)
                caseListDataClassList.add(cldc4)
                Log.e(
                    "Get CaseList: Parent",
                    "id " + cldc3.id + "case no: " + cldc3.caseNo + "category name " + cldc3.categoryName + "category value " + cldc3.categoryValue
                )
                Log.e(
                    "Get CaseList: child",
                    "id " + cldc4.id + "case no: " + cldc4.caseNo + "category name " + cldc4.categoryName + "category value " + cldc4.categoryValue
                )
                if (selectedCategoryTypeValue.equals("default", ignoreCase = true)) {
                    Toast.makeText(context, "Item : $caseToAdd added", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(
                        context,
                        "Item : $caseToAdd added on list : $selectedCategoryTypeText",
                        Toast.LENGTH_LONG
                    ).show()
                }
                add_case_et!!.setText("")
            }
            caseListAdapter!!.notifyDataSetChanged()
        } else {
            // When the number is outside every range, the alert lists the allowed ranges.
            ShowInvalidCaseAlert(caseRangeMessage)
        }
    }

    /**
     * Simple cancelable alert whose only button closes it.
     */
    private fun ShowInvalidCaseAlert(caseRangeMessage: String) {
        val alertDialogBuilder = AlertDialog.Builder(
            requireContext()
        )
        alertDialogBuilder.setTitle("Invalid item number ")
        alertDialogBuilder.setMessage(caseRangeMessage).setCancelable(true)
            .setPositiveButton(
                "Ok"
            ) { dialog: DialogInterface, i: Int -> dialog.cancel() }
        val alert = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * Needs multiCasePopUp, whose layout may lack the list view. That is why each setter is
     * guarded by a null check.
     */
    private fun initCaseListRecycler() {
        case_list_rv = multiCasePopUp!!.findViewById(R.id.case_list_rv)
        caseListAdapter = CaseListAdapter(caseListDataClassList, context, this)
        caseListAdapter!!.setHasStableIds(true)
        layoutManagerCaseList = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        if (case_list_rv != null) {
            case_list_rv!!.layoutManager = layoutManagerCaseList
        }
        if (case_list_rv != null) {
            case_list_rv!!.itemAnimator = DefaultItemAnimator()
        }
        if (case_list_rv != null) {
            case_list_rv!!.adapter = caseListAdapter
        }
    }

    /**
     * Always binds the chip popup's grid and checkbox fields, even when called while building the
     * add-case popup, so those fields must already be set. Each call creates a new adapter over
     * the same shared slot list.
     */
    private fun initSubmissionRecyclerView() {
        submissionListAdapter =
            SubmissionListAdapter(submissionDatesDataClassList, context, this)
        submissionListAdapter!!.setHasStableIds(true)
        // Two slot cells per row.
        layoutManagerSubMissionList = GridLayoutManager(context, 2)
        chip_submission_dt_rv!!.layoutManager = layoutManagerSubMissionList
        chip_submission_dt_rv!!.itemAnimator = DefaultItemAnimator()
        chip_submission_dt_rv!!.adapter = submissionListAdapter
        // Unchecking only hides the grid and leaves the selected flags as they are. The save
        // handlers skip them, because they read slots only while the box is checked.
        chip_do_you_have_submission_to_make_cb!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                chip_submission_dt_rv!!.visibility = View.VISIBLE
            } else {
                chip_submission_dt_rv!!.visibility = View.GONE
            }
        }
    }

    /**
     * Fetches added cases and submissions for every selected court and builds one court-list row
     * per court. Each row's count is its total case numbers plus its submission count. For
     * example, groups of 2 and 3 numbers with 1 submission give 6. Only the joining court's row is
     * flagged as current.
     */
    fun GetMultiCourtAddedCassAndSubmission() {
        networkRequestingProgress(true)
        mViewModel!!.PostGetMultiCourtDetails(selectedCourtIDList)
            .observe(viewLifecycleOwner) { multipleCourtDetailsResponse: MultiCourtGetAddedDetailsResponse? ->
                if (multipleCourtDetailsResponse != null) {
                    if (multipleCourtDetailsResponse.isSuccess) {
                        // An empty data list leaves the previous rows untouched, but the response
                        // is still stored below.
                        if (multipleCourtDetailsResponse.data.size > 0) {
                            val multiCourtListDataClasses =
                                ArrayList<MultiCourtListDataClass>()
                            // Cleared in place because the adapter holds this exact list.
                            multiCourtListDataClassArrayList.clear()
                            for (i in multipleCourtDetailsResponse.data.indices) {
                                var noOfCases = 0
                                if (multipleCourtDetailsResponse.data[i].addedCases.size > 0) {
                                    for (j in multipleCourtDetailsResponse.data[i].addedCases.indices) {
                                        noOfCases += multipleCourtDetailsResponse.data[i].addedCases[j].caseNumber.size
                                    }
                                }
                                val isCurrentCourtIDSame =
                                    multipleCourtDetailsResponse.data[i].court == mViewModel!!.joiningCourtID
                                val mcldc = MultiCourtListDataClass(
                                    multipleCourtDetailsResponse.data[i].court,
                                    multipleCourtDetailsResponse.data[i].courtName,
                                    noOfCases + multipleCourtDetailsResponse.data[i].submission.size,
                                    multipleCourtDetailsResponse.data[i].submission,
                                    isCurrentCourtIDSame
                                )
                                multiCourtListDataClasses.add(mcldc)
                                Log.e(
                                    "Get CourtList: ",
                                    "court id : " + multipleCourtDetailsResponse.data[i].court + " court name " + multipleCourtDetailsResponse.data[i].courtName + " " + (noOfCases + multipleCourtDetailsResponse.data[i].submission.size) + " cases added " + isCurrentCourtIDSame
                                )
                            }
                            // Orders the rows by selectedCourtIDList, not by the server's order.
                            // Courts the server returns that were not selected are dropped, and
                            // selected courts it omits get no row.
                            for (i in selectedCourtIDList.indices) {
                                for (multiCourtListDataClass in multiCourtListDataClasses) {
                                    if (selectedCourtIDList[i] == multiCourtListDataClass.courtId) {
                                        multiCourtListDataClassArrayList.add(multiCourtListDataClass)
                                    }
                                }
                            }
                            multiCourtListAdapter!!.notifyDataSetChanged()
                        }
                        // Stored only after the rows are built. Proceed, onCourtClick and the save
                        // handlers all read it through .value.
                        mViewModel!!.getMultipleCourtDetailsMutableLiveData
                            .postValue(multipleCourtDetailsResponse)
                    } else {
                        if (multipleCourtDetailsResponse.code == 403) {
                            Toast.makeText(
                                context,
                                multipleCourtDetailsResponse.statusMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                            val sharedPreferences = requireContext().getSharedPreferences(
                                "UserDetails",
                                Context.MODE_PRIVATE
                            )
                            val edit = sharedPreferences.edit()
                            edit.putBoolean("isLogged", false)
                            edit.clear()
                            edit.apply()
                            redirectToLoginFragment()
                        } else {
                            Toast.makeText(
                                context,
                                multipleCourtDetailsResponse.statusMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                networkRequestingProgress(false)
            }
    }

    /**
     * INVISIBLE keeps the spinner's layout space, so the screen does not shift. Proceed stays
     * disabled while a request is running.
     */
    fun networkRequestingProgress(isRequesting: Boolean) {
        if (isRequesting) {
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.progress.visibility = View.INVISIBLE
        }
        binding.multiCaseListContainerInclude.proceedBn.isEnabled = !isRequesting
    }

    /**
     * Handles two modes. Normally it opens the tapped court's chip popup. In change-court mode it
     * makes the tapped court the joining court instead and re-fetches, so the current-court flags
     * on the rows update.
     */
    override fun onCourtClick(position: Int) {
        val mcldc = multiCourtListDataClassArrayList[position]
        if (!mViewModel!!.changeCourtBnSelected) {
            indexOfChild = 0
            var i = 0
            val iMax: Int =
                mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data.size
            // indexOfChild advances together with i, so at a match it equals that court's position
            // in the details data. If nothing matches, it ends at the data size and no popup
            // opens.
            while (i < iMax) {
                if (mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].court == mcldc.courtId) {
                    GetSlotListInfo(
                        indexOfChild,
                        mcldc.courtId,
                        mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[i].submission
                    )
                    break
                }
                i++
                indexOfChild++
            }
        } else {
            mViewModel!!.joiningCourtID = mcldc.courtId
            ButtonSelected(false)
            GetMultiCourtAddedCassAndSubmission()
        }
    }

    /**
     * Fills the add-case popup for the court at indexOfChild: spinner categories, grouped case
     * rows and preselected submission slots. The popup views must already exist.
     */
    private fun GetDataForCaseListPopUp(indexOfChild: Int) {
        caseListDataClassList.clear()
        if (mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].allowedCategories.size > 0) {
            allowedCategoriesArrayList.clear()
            val allowedCategoriesItem =
                AllowedCategoriesItem(
                    "Select a list to add",
                    "Select a list to add"
                )
            // The cast does not copy, so the prompt inserted below goes into the list held by the
            // view model's stored response.
            allowedCategoriesArrayList =
                (mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].allowedCategories as MutableList<AllowedCategoriesItem>)
            if (allowedCategoriesArrayList.size > 0) {
                // When the first server category is "default", it is preselected and the spinner
                // area is hidden, so the user can add numbers without choosing a list.
                if (allowedCategoriesArrayList[0].value.equals("default", ignoreCase = true)) {
                    selectedCategoryTypeText = allowedCategoriesArrayList[0].value
                    selectedCategoryTypeValue = allowedCategoriesArrayList[0].value
                    category_type_cl!!.visibility = View.GONE
                }
            }
            // The prompt at index 0 keeps spinner positions equal to list indices. The add handler
            // rejects the prompt by its text.
            allowedCategoriesArrayList.add(0, allowedCategoriesItem)
            allowedCategoriesString.clear()
            for (i in allowedCategoriesArrayList.indices) {
                allowedCategoriesString.add(allowedCategoriesArrayList[i].text)
            }
            val adapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    allowedCategoriesString
                )
            category_type_sp!!.adapter = adapter
            category_type_sp!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // The position indexes this field directly, which works because the spinner's
                    // strings were built from the same list in the same order.
                    selectedCategoryTypeText = allowedCategoriesArrayList[position].text
                    selectedCategoryTypeValue = allowedCategoriesArrayList[position].value
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }
        // Builds the same header and case grouping as proceed, but for one court, stamped with the
        // joining court's ID. Names come from the list that now starts with the prompt.
        if (mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].addedCases.size > 0) {
            for (i in mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].addedCases.indices) {
                if (mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].addedCases[i].caseNumber.size > 0) {
                    val id = i.toString()
                    val category =
                        mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].addedCases[i].category
                    val categoryName = getCatergoryName(category, allowedCategoriesArrayList)
                    val cldc = CaseListDataClass(
                        id,
                        "",
                        false,
                        true,
                        categoryName,
                        mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].addedCases[i].category,
                        false,
                        mViewModel!!.joiningCourtID,
                        false
                    )
                    caseListDataClassList.add(cldc)
                    Log.e(
                        "Get CaseList: Parent",
                        "id " + cldc.id + "case no: " + cldc.caseNo + "category name " + cldc.categoryName + "category value " + cldc.categoryValue
                    )
                    for (j in mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].addedCases[i].caseNumber.indices) {
                        val caseNo =
                            mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].addedCases[i].caseNumber[j]
                        val categoryName2 = getCatergoryName(
                            mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].addedCases[i].category,
                            allowedCategoriesArrayList
                        )
                        val cdldc =
                            CaseListDataClass(
                                id,
                                caseNo,
                                false,
                                false,
                                categoryName2,
                                mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].addedCases[i].category,
                                false,
                                mViewModel!!.joiningCourtID,
                                false
                            )
                        caseListDataClassList.add(cdldc)
                        Log.e(
                            "Get CaseList: Parent",
                            "id " + cdldc.id + "case no: " + cdldc.caseNo + "category name " + cdldc.categoryName + "category value " + cdldc.categoryValue
                        )
                    }
                }
            }
        }
        // Keeps the court's submission list and marks matching slots in the shared slot list as
        // selected before both adapters refresh.
        if (mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].submission.size > 0) {
            selectedSubmissionList =
                mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].submission
            for (submission in mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].submission) {
                for (i in submissionDatesDataClassList.indices) {
                    if (submission == submissionDatesDataClassList[i].slotId) {
                        submissionDatesDataClassList[i].selected = true
                    }
                }
            }
            do_you_have_submission_to_make_cb!!.isChecked = true
            submission_dt_rv!!.visibility = View.VISIBLE
        } else {
            do_you_have_submission_to_make_cb!!.isChecked = false
            submission_dt_rv!!.visibility = View.GONE
        }
        caseListAdapter!!.notifyDataSetChanged()
        submissionListAdapter!!.notifyDataSetChanged()
    }

    /**
     * Looks up the display text for a category value in the allowedCategoriesArrayList field, and
     * returns an empty string when there is no match. initListeners uses this overload, so chip
     * header names depend on what that field holds at the time.
     */
    private fun getCatergoryName(category: String): String {
        var categoryName = ""
        val iMax = allowedCategoriesArrayList.size
        for (i in 0 until iMax) {
            if (category == allowedCategoriesArrayList[i].value) {
                categoryName = allowedCategoriesArrayList[i].text
                break
            }
        }
        return categoryName
    }

    /**
     * Same lookup against a list passed in. Proceed uses it with each court's own categories.
     */
    private fun getCatergoryName(
        category: String,
        allowedCategoriesArrayList: List<AllowedCategoriesItem>
    ): String {
        var categoryName = ""
        val iMax = allowedCategoriesArrayList.size
        for (i in 0 until iMax) {
            if (category == allowedCategoriesArrayList[i].value) {
                categoryName = allowedCategoriesArrayList[i].text
                break
            }
        }
        return categoryName
    }

    /**
     * Removes a case row, and also removes its header if that row was the header's only child.
     * Position 0 is ignored. For example, in [H(a), 1, H(b), 5], deleting position 1 removes 1 and
     * then H(a), leaving [H(b), 5].
     */
    override fun onDeleteClick(caseListDataClassDeleted: CaseListDataClass, position: Int) {
        if (position > 0) {
            if (caseListDataClassList.size > position + 1) {
                // The row is the only child of its group when the row above is a header and the
                // row below is a header. Removing the case first does not shift the header at
                // position - 1, because it sits before the removed row.
                if (caseListDataClassList[position - 1].isParent && caseListDataClassList[position + 1].isParent) {
                    caseListDataClassList.remove(caseListDataClassDeleted)
                    caseListDataClassList.remove(caseListDataClassList[position - 1])
                } else {
                    caseListDataClassList.remove(caseListDataClassDeleted)
                }
            } else {
                if (caseListDataClassList[position - 1].isParent) {
                    caseListDataClassList.remove(caseListDataClassDeleted)
                    caseListDataClassList.remove(caseListDataClassList[position - 1])
                } else {
                    caseListDataClassList.remove(caseListDataClassDeleted)
                }
            }
        }
        caseListAdapter!!.notifyDataSetChanged()
    }

    /**
     * Copies the tapped slot's checked state into the shared slot list, which the save handlers
     * read later. Every row with a matching slotId is updated.
     */
    override fun onClick(
        slotId: SubmissionDatesDataClass,
        isSubmissionChecked: Boolean
    ) {
        for (i in submissionDatesDataClassList.indices) {
            if (slotId.slotId == submissionDatesDataClassList[i].slotId) {
                submissionDatesDataClassList[i].selected = isSubmissionChecked
            }
        }
    }

    /**
     * Builds the chip popup: a dialog over a translucent black background (alpha 100 of 255), a
     * four-column chip grid, the shared slot grid and the chip-court observer. Each call registers
     * another observer on listenChipCurrentCourtDetails.
     */
    private fun initializeMultiCourtChipCasePopup() {
        chipCasePopUp = Dialog(requireContext(), R.style.DialogAnimation)
        chipCasePopUp!!.window!!
            .setBackgroundDrawable(ColorDrawable(Color.argb(100, 0, 0, 0)))
        chipCasePopUp!!.setContentView(R.layout.popup_chip_case_list)
        chip_category_type_cl = chipCasePopUp!!.findViewById(R.id.category_type_cl)
        chip_category_type_sp = chipCasePopUp!!.findViewById(R.id.category_type_sp)
        courtNameTv = chipCasePopUp!!.findViewById(R.id.court_no_tv)
        caseListRv = chipCasePopUp!!.findViewById(R.id.case_list_rv)
        courtNameTv = chipCasePopUp!!.findViewById(R.id.court_no_tv)
        noCaseTv = chipCasePopUp!!.findViewById(R.id.no_case_tv)
        chip_save_bn = chipCasePopUp!!.findViewById(R.id.save_bn)
        chip_cancel_bn = chipCasePopUp!!.findViewById(R.id.cancel_bn)
        chip_submission_dt_rv = chipCasePopUp!!.findViewById(R.id.submission_dt_rv)
        chip_do_you_have_submission_to_make_cb =
            chipCasePopUp!!.findViewById(R.id.do_you_have_submission_to_make_cb)
        chipCasePopUp!!.setCancelable(true)
        chipAdapter = ChipCaseListAdapter(individualChipCaseDataClassList, context, this)
        layoutManager = GridLayoutManager(context, 4)
        if (caseListRv != null) {
            caseListRv!!.layoutManager = layoutManager
        }
        if (caseListRv != null) {
            caseListRv!!.itemAnimator = DefaultItemAnimator()
        }
        if (caseListRv != null) {
            caseListRv!!.adapter = chipAdapter
        }
        // The chip_ view fields are set above, and initSubmissionRecyclerView depends on them.
        initSubmissionRecyclerView()
        initListeners()
        // Cancel re-fetches the server's counts before closing.
        chip_cancel_bn?.setOnClickListener {
            GetMultiCourtAddedCassAndSubmission()
            chipCasePopUp!!.dismiss()
        }
        // Chip save regroups the selected chips under category headers and folds them into one
        // request item per category. For example, [H(a), 1, 2, H(b), 5] becomes a:[1,2] and b:[5].
        // The request is posted to the tapped court. Nothing happens when the court produced no
        // chip rows.
        chip_save_bn?.setOnClickListener {
            val casesAndCategoriesItemArrayList = java.util.ArrayList<CasesAndCategoriesItem>()
            var casesAndCategoriesItem = CasesAndCategoriesItem()
            var caseNumberList: MutableList<String> = ArrayList()
            var isSubmissionAvailable = false
            if (submissionDatesDataClassList.size > 0) {
                for (i in submissionDatesDataClassList.indices) {
                    if (submissionDatesDataClassList[i].selected) {
                        isSubmissionAvailable = true
                        break
                    }
                }
            }
            if (globalChipCaseDataClassList.size > 0) {
                selectedCaseList = getSelectedCaseListFromGlobal(globalChipCaseDataClassList)
                if (selectedCaseList.size > 0 || isSubmissionAvailable) {
                    var i = 0
                    val iMax: Int = selectedCaseList.size
                    while (i < iMax) {
                        // A header closes the previous item, except at index 0, and starts a new
                        // one. A case row appends its number to the current item.
                        if (selectedCaseList[i].isParent) {
                            if (i > 0) {
                                casesAndCategoriesItemArrayList.add(casesAndCategoriesItem)
                            }
                            casesAndCategoriesItem = CasesAndCategoriesItem()
                            caseNumberList = ArrayList()
                            casesAndCategoriesItem.category = selectedCaseList[i].categoryValue
                        } else {
                            caseNumberList.add(selectedCaseList[i].caseNo)
                            casesAndCategoriesItem.caseNumber = caseNumberList
                        }
                        // The last item has no following header, so it is added when the final row
                        // is reached.
                        if (i == selectedCaseList.size - 1) casesAndCategoriesItemArrayList.add(
                            casesAndCategoriesItem
                        )
                        i++
                    }
                    val submissionList = ArrayList<String>()
                    // Slots are sent only while the checkbox is checked. With submissions but no
                    // selected cases, the fold above is skipped and the category list goes out
                    // empty.
                    if (chip_do_you_have_submission_to_make_cb!!.isChecked) {
                        for (i in submissionDatesDataClassList.indices) {
                            if (submissionDatesDataClassList[i].selected) {
                                submissionList.add(
                                    submissionDatesDataClassList[i].slotId
                                )
                            }
                        }
                    }
                    val dataObject = MultiCourtSingleAddRequest(
                        casesAndCategoriesItemArrayList,
                        submissionList
                    )
                    networkRequestingProgress(true)
                    // The posted court is taken from indexOfChild, and the reply goes to
                    // MultiCourtChipCaseObserver, which receives this fragment.
                    mViewModel!!.PostMultiCourtSingleAddCase(
                        mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].court,
                        dataObject
                    ).observe(
                        viewLifecycleOwner,
                        MultiCourtChipCaseObserver(this)
                    )
                } else {
                    Toast.makeText(
                        context,
                        "Please add an item or submission to proceed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Builds the typed-entry popup. Its views feed GetDataForCaseListPopUp, the add button
     * validates numbers against the court's ranges, and save posts the grouped rows.
     */
    private fun initializeMultiCourtAddCasePopup() {
        multiCasePopUp = Dialog(requireContext(), R.style.DialogAnimation)
        multiCasePopUp!!.window!!
            .setBackgroundDrawable(ColorDrawable(Color.argb(100, 0, 0, 0)))
        multiCasePopUp!!.setContentView(R.layout.popup_court_case_list)
        category_type_cl = multiCasePopUp!!.findViewById(R.id.category_type_cl)
        category_type_sp = multiCasePopUp!!.findViewById(R.id.category_type_sp)
        add_case_et = multiCasePopUp!!.findViewById(R.id.add_case_et)
        save_bn = multiCasePopUp!!.findViewById(R.id.save_bn)
        cancel_bn = multiCasePopUp!!.findViewById(R.id.cancel_bn)
        add_bn = multiCasePopUp!!.findViewById(R.id.add_bn)
        do_you_have_submission_to_make_cb =
            multiCasePopUp!!.findViewById(R.id.do_you_have_submission_to_make_cb)
        submission_dt_rv = multiCasePopUp!!.findViewById(R.id.submission_dt_rv)
        initSubmissionRecyclerView()
        initCaseListRecycler()
        multiCasePopUp!!.setCancelable(true)
        add_bn?.setOnClickListener {
            var caseToAdd: CharSequence = add_case_et?.text.toString()
            // strip leading zeros, keeping a single "0"
            caseToAdd = caseToAdd.replaceFirst("^0+(?!$)".toRegex(), "")
            // For example, "007" becomes "7" and "000" becomes "0". An empty field stays empty and
            // gets the enter-an-item toast.
            if (caseToAdd.isNotEmpty()) {
                Utilities.hideKeyboardFrom(context, it)
                // An empty choice and the spinner prompt are both rejected. The "default" choice
                // passes because its text is set to the value.
                if (selectedCategoryTypeText.isNotEmpty() && !selectedCategoryTypeText.contains("Select a list to add")) {
                    if (mViewModel!!.getMultipleCourtDetailsMutableLiveData != null) {
                        // The court comes from indexOfChild and its ranges from the all-court
                        // list. If that court has no case ranges at all, the tap does nothing.
                        val courtID =
                            mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].court
                        if (mViewModel!!.getAllCourtDetailsMutableLiveData.value!!.courtList[getChildPositionCurrentCourtID(
                                courtID
                            )].caseRange.size > 0
                        ) {
                            var isItemAvailable = false
                            var j = 0
                            val jMax: Int =
                                mViewModel!!.getAllCourtDetailsMutableLiveData.value!!.courtList[getChildPositionCurrentCourtID(
                                    courtID
                                )].caseRange.size
                            // Only checks that the selected category has ranges in this court. The
                            // first match then runs the full range check, which filters by
                            // category again.
                            while (j < jMax) {
                                if (mViewModel!!.getAllCourtDetailsMutableLiveData.value!!.courtList[getChildPositionCurrentCourtID(
                                        courtID
                                    )].caseRange[j].category == selectedCategoryTypeValue
                                ) {
                                    isItemAvailable = true
                                    getItemAllowedList(
                                        caseToAdd.toString(),
                                        mViewModel!!.getAllCourtDetailsMutableLiveData.value!!.courtList[getChildPositionCurrentCourtID(
                                            courtID
                                        )].caseRange
                                    )
                                    break
                                }
                                j++
                            }
                            if (!isItemAvailable) {
                                Toast.makeText(
                                    context,
                                    "Selected list not available in this court",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                } else {
                    Toast.makeText(context, "Select a list to add item", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "Please enter an item ", Toast.LENGTH_SHORT).show()
            }
        }
        // Folds the add-case rows into one request item per header, just like the chip save, but
        // straight from caseListDataClassList, which is already grouped.
        save_bn?.setOnClickListener {
            val casesAndCategoriesItemArrayList = java.util.ArrayList<CasesAndCategoriesItem>()
            var casesAndCategoriesItem = CasesAndCategoriesItem()
            var caseNumberList: MutableList<String> = ArrayList()
            var isSubmissionAvailable = false
            if (submissionDatesDataClassList.size > 0) {
                for (i in submissionDatesDataClassList.indices) {
                    if (submissionDatesDataClassList[i].selected) {
                        isSubmissionAvailable = true
                        break
                    }
                }
            }
            if (caseListDataClassList.size > 0 || isSubmissionAvailable) {
                var i = 0
                val iMax = caseListDataClassList.size
                while (i < iMax) {
                    if (caseListDataClassList[i].isParent) {
                        if (i > 0) {
                            casesAndCategoriesItemArrayList.add(casesAndCategoriesItem)
                        }
                        casesAndCategoriesItem = CasesAndCategoriesItem()
                        caseNumberList = ArrayList()
                        casesAndCategoriesItem.category = caseListDataClassList[i].categoryValue
                    } else {
                        caseNumberList.add(caseListDataClassList[i].caseNo)
                        casesAndCategoriesItem.caseNumber = caseNumberList
                    }
                    // The last group has no following header, so it is added on the final row.
                    if (i == caseListDataClassList.size - 1)
                        casesAndCategoriesItemArrayList.add(casesAndCategoriesItem)
                    i++
                }
                val submissionList = ArrayList<String>()
                // Slots are sent only while the checkbox is checked. Submissions alone are
                // allowed, in which case the category list is empty.
                if (do_you_have_submission_to_make_cb!!.isChecked) {
                    for (i in submissionDatesDataClassList.indices) {
                        if (submissionDatesDataClassList[i].selected) {
                            submissionList.add(
                                submissionDatesDataClassList[i].slotId
                            )
                        }
                    }
                }
                val dataObject = MultiCourtSingleAddRequest(
                    casesAndCategoriesItemArrayList,
                    submissionList
                )
                networkRequestingProgress(true)
                mViewModel!!.PostMultiCourtSingleAddCase(
                    mViewModel!!.getMultipleCourtDetailsMutableLiveData.value!!.data[indexOfChild].court,
                    dataObject
                ).observe(
                    viewLifecycleOwner,
                    MultiCourtAddCaseObserver(this)
                )
            } else {
                Toast.makeText(
                    context,
                    "Please add an item or submission to proceed",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Cancel re-fetches the server's counts so the court list drops unsaved edits, then
        // closes.
        cancel_bn?.setOnClickListener {
            GetMultiCourtAddedCassAndSubmission()
            multiCasePopUp!!.dismiss()
        }
    }

    /**
     * Keeps only the selected rows and inserts a header with id "0" whenever the category changes
     * from the previous kept row. For example, from [H(a), 1*, 2, 3*, H(b), 5*], where * marks
     * selected, it builds [H(a), 1, 3, H(b), 5]. The result is what the chip save fold expects.
     */
    fun getSelectedCaseListFromGlobal(globalCaseList: List<CaseListDataClass>): MutableList<CaseListDataClass> {
        val filteredCaseList: MutableList<CaseListDataClass> = ArrayList()
        val iMax = globalCaseList.size
        for (i in 0 until iMax) {
            if (globalCaseList[i].isSelected) {
                if (filteredCaseList.size == 0) {
                    val cldc1 = CaseListDataClass(
                        "0", "", false, true, globalCaseList[i].categoryName, globalCaseList[i].categoryValue,
                        false, globalCaseList[i].courtId, false
                    )
                    filteredCaseList.add(cldc1)
                    filteredCaseList.add(globalCaseList[i])
                } else {
                    if (filteredCaseList[filteredCaseList.size - 1].categoryValue == globalCaseList[i].categoryValue) {
                        filteredCaseList.add(globalCaseList[i])
                    } else {
                        val cldc = CaseListDataClass(
                            "0", "", false, true, globalCaseList[i].categoryName, globalCaseList[i].categoryValue,
                            false, globalCaseList[i].courtId, false
                        )
                        filteredCaseList.add(cldc)
                        filteredCaseList.add(globalCaseList[i])
                    }
                }
            }
        }
        return filteredCaseList
    }

    /**
     * Flips the selection of the global row with the same category and number, using the chip's
     * state before the tap, then rebuilds the chips. The number is compared as Int.toString, which
     * matches case numbers created by range expansion, since those have no leading zeros.
     */
    override fun onClick(chipCaseDataClass: ChipCaseDataClass) {
        for (i in globalChipCaseDataClassList.indices) {
            if (chipCaseDataClass.category == globalChipCaseDataClassList[i].categoryValue &&
                chipCaseDataClass.caseNumber.toString() == globalChipCaseDataClassList[i].caseNo
            ) {
                globalChipCaseDataClassList[i].isSelected = !chipCaseDataClass.isSelected
            }
        }
        getCurrentCategoryCases()
    }

    override fun onClick(caseListDataClass: CaseListDataClass) {}
    /**
     * On each chip-court emission, rebuilds the global list from the court's ranges and then asks
     * the server which numbers are already added. Ids are 1-based positions. For example, category
     * a with ranges 1-2 and 5-5 gives H(1), 1(2), 2(3), H(4), 5(5).
     */
    private fun initListeners() {
        mViewModel!!.listenChipCurrentCourtDetails()
            .observe(viewLifecycleOwner) { currentCourtData: CourtListItem ->
                courtNameTv!!.text = currentCourtData.courtName
                val courtID = currentCourtData.courtId
                globalChipCaseDataClassList.clear()
                if (currentCourtData.caseRange.size > 0) {

                    //loop for category
                    for (i in currentCourtData.caseRange.indices) {
                        val category = currentCourtData.caseRange[i].category

                        //loop for case ranges
                        for (j in currentCourtData.caseRange[i].caseRanges.indices) {
                            var start: Int = currentCourtData.caseRange[i].caseRanges[j].from
                            val end: Int = currentCourtData.caseRange[i].caseRanges[j].to
                            if (start <= end) {

                                //loop for individual case numbers
                                do {
                                    // A header is added at the start of every range, so a category
                                    // with two ranges gets two headers.
                                    if (start == currentCourtData.caseRange[i].caseRanges[j].from) {
                                        val categoryName = getCatergoryName(category)
                                        val cldc1 = CaseListDataClass(
                                            (globalChipCaseDataClassList.size + 1).toString(),
                                            "",
                                            false,
                                            true,
                                            categoryName,
                                            category,
                                            false,
                                            courtID,
                                            false
                                        )
                                        globalChipCaseDataClassList.add(cldc1)
                                    }
                                    val categoryName = getCatergoryName(category)
                                    val cldc = CaseListDataClass(
                                        (globalChipCaseDataClassList.size + 1).toString(),
                                        start.toString(),
                                        false,
                                        false,
                                        categoryName,
                                        category,
                                        false,
                                        courtID,
                                        false
                                    )
                                    globalChipCaseDataClassList.add(cldc)
                                    start++
                                } while (start != end + 1)
                            }
                        }
                    }
                }
                // Added cases are fetched only after the global list is built, because they are
                // marked by searching it.
                GetAddedCaseList(currentCourtData.courtId)
            }
    }

    /**
     * Marks already added numbers in the global list, and sets up the chip category spinner. A
     * number the server returns that lies outside the court's ranges has no row, so it is ignored.
     */
    private fun GetAddedCaseList(currentCourtID: String) {
        networkRequestingProgress(true)
        mViewModel!!.GetAddedCaseList(currentCourtID)
            .observe(
                viewLifecycleOwner
            ) { addedCaseListResponse: AddedCaseListResponse ->
                if (addedCaseListResponse.isSuccess) {
                    // The previous save's regrouped selection is discarded, and chip save rebuilds
                    // it.
                    selectedCaseList.clear()
                    if (addedCaseListResponse.addedCases.size > 0) {
                        for (i in addedCaseListResponse.addedCases.indices) {
                            if (addedCaseListResponse.addedCases[i].caseNumber.size > 0) {
                                for (j in addedCaseListResponse.addedCases[i].caseNumber.indices) {
                                    for (k in globalChipCaseDataClassList.indices) {
                                        if (globalChipCaseDataClassList[k].caseNo == addedCaseListResponse.addedCases[i].caseNumber[j] &&
                                            globalChipCaseDataClassList[k].categoryValue == addedCaseListResponse.addedCases[i].category
                                        ) {
                                            globalChipCaseDataClassList[k].isSelected = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (addedCaseListResponse.allowedCategories.size > 0) {
                        chipAllowedCategoriesArrayList.clear()
                        val allowedCategoriesItem = ChipAllowedCategoriesItem(
                            "Select list to add",
                            "Select list to add"
                        )
                        // The cast does not copy, so the prompt below goes into the response's own
                        // list.
                        chipAllowedCategoriesArrayList =
                            addedCaseListResponse.allowedCategories as MutableList<ChipAllowedCategoriesItem>
                        // Index 0 is safe because of the size check. A "default" category skips
                        // the spinner and shows its chips right away, and it overwrites the
                        // category choice shared with the add-case popup.
                        if (chipAllowedCategoriesArrayList[0].value == "default") {
                            selectedCategoryTypeText =
                                chipAllowedCategoriesArrayList[0].value
                            selectedCategoryTypeValue =
                                chipAllowedCategoriesArrayList[0].value
                            chip_category_type_cl!!.visibility = View.GONE
                            caseListRv!!.visibility = View.VISIBLE
                            noCaseTv!!.visibility = View.INVISIBLE
                            getCurrentCategoryCases()
                        } else {
                            chip_category_type_cl!!.visibility = View.VISIBLE
                        }
                        // The prompt at index 0 keeps spinner positions equal to list indices for
                        // CategorySelectionListener, which receives this fragment.
                        chipAllowedCategoriesArrayList.add(0, allowedCategoriesItem)
                        chipAllowedCategoriesString.clear()
                        for (i in chipAllowedCategoriesArrayList.indices) {
                            chipAllowedCategoriesString.add(chipAllowedCategoriesArrayList[i].text)
                        }
                        val adapter = ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_spinner_item,
                            chipAllowedCategoriesString
                        )
                        chip_category_type_sp!!.adapter = adapter
                        chip_category_type_sp!!.onItemSelectedListener =
                            CategorySelectionListener(this)
                    }
                } else {
                    if (addedCaseListResponse.code == 403) {
                        Toast.makeText(
                            context,
                            addedCaseListResponse.statusMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                        val sharedPreferences = requireContext().getSharedPreferences(
                            "UserDetails",
                            Context.MODE_PRIVATE
                        )
                        val edit = sharedPreferences.edit()
                        edit.putBoolean("isLogged", false)
                        edit.clear()
                        edit.apply()
                        redirectToLoginFragment()
                    } else {
                        Toast.makeText(
                            context,
                            addedCaseListResponse.statusMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                networkRequestingProgress(false)
            }
    }

    /**
     * Shows only the case rows of the selected category as chips, carrying their selected state.
     * Case numbers here come from range expansion, so toInt parses them. When the global list is
     * empty, the previous chips stay.
     */
    fun getCurrentCategoryCases() {
        if (globalChipCaseDataClassList.size > 0) {
            individualChipCaseDataClassList.clear()
            for (i in globalChipCaseDataClassList.indices) {
                if (globalChipCaseDataClassList[i].categoryValue == selectedCategoryTypeValue) {
                    if (!globalChipCaseDataClassList[i].isParent) {
                        val chipCaseDataClass = ChipCaseDataClass(
                            globalChipCaseDataClassList[i].caseNo.toInt(),
                            globalChipCaseDataClassList[i].isSelected,
                            globalChipCaseDataClassList[i].categoryValue
                        )
                        individualChipCaseDataClassList.add(chipCaseDataClass)
                    }
                }
            }
        }
        chipAdapter!!.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(): MultiCourtFragment {
            return MultiCourtFragment()
        }
    }
}
