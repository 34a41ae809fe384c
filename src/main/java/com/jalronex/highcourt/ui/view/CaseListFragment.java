/*
 * Shows and edits the item numbers a user has added for one court, then joins that court's
 * meeting. On start it reads the court id, name and optional submission array from navigation
 * arguments. It then fetches the court list to find this court's ranges, and the already-added
 * items with their allowed categories to fill a spinner and the recycler rows.
 * caseListDataClassList is the shared flat model: each category heading row followed by its item
 * rows, changed in place by loading, adding and deleting. Proceed groups the rows into a request,
 * posts it and, on success, joins and navigates to the meeting screen; any 403 clears stored user
 * details and goes to login.
 */
package com.jalronex.highcourt.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.api.apiRequestBody.AddCase.AddCasePostNewRequest;
import com.jalronex.highcourt.api.apiRequestBody.sampleAddCase.SampleAddCaseReqItem;
import com.jalronex.highcourt.api.apiRequestBody.test.AddItemList;
import com.jalronex.highcourt.databinding.CaseListFragmentBinding;
import com.jalronex.highcourt.entity.CaseListDataClass;
import com.jalronex.highcourt.entity.CourtDetails;
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams;
import com.jalronex.highcourt.entity.apiResponse.AddedCaseList.ChipAllowedCategoriesItem;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.entity.apiResponse.getAllCourtList.CaseRangeItem;
import com.jalronex.highcourt.ui.adapters.CaseListAdapter;
import com.jalronex.highcourt.ui.helpers.CaseListClickListener;
import com.jalronex.highcourt.ui.viewmodel.CaseListViewModel;
import com.jalronex.highcourt.utilities.DiamensionManager;
import com.jalronex.highcourt.utilities.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Receives the row callbacks from CaseListAdapter; of the two, only the delete callback changes
 * anything.
 */
public class CaseListFragment extends Fragment implements CaseListClickListener {
    private CaseListFragmentBinding binding;
    private CaseListViewModel mViewModel;
    /**
     * Spinner entries; after a load, index 0 is a "Select list to add" placeholder placed ahead of
     * the server's categories.
     */
    private List<ChipAllowedCategoriesItem> allowedCategoriesArrayList;
    String courtId;
    private CaseListAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    String courtName;
    CourtDetails courtDetails;
    /**
     * Stays the empty list when no submission array is passed; otherwise it is a fixed-size view
     * over that array and is only read.
     */
    private List<String> selectedSubmissionList;
    /**
     * Cleared on each successful load and copied as the base of the list handed to the join flow.
     */
    ArrayList<String> localCaseList;
    ArrayList<String> caseListToRemote;
    List<AddItemList> addCasesRequestBodyList;
    /**
     * Flat row model for the recycler: a heading row (isParent) is followed by the item rows that
     * share its category value.
     */
    List<CaseListDataClass> caseListDataClassList;
    /**
     * Display text of the chosen list; with "default" as the server's first category, both fields
     * are set to "default" and the spinner is hidden.
     */
    private String selectedCategoryTypeText;
    private String selectedCategoryTypeValue;
    /**
     * Minimum width given to spinner dropdown rows, computed once the view is inflated.
     */
    private int widthWithMargin;

    /**
     * Field-level buffer of every allowed number as a string; it is cleared at the start of each
     * range check.
     */
    ArrayList<String> mergedCaseRangeBasedOnCategory = new ArrayList<>();
    String[]  submissionList;

    /**
     * Starts every field as an empty string or list, so checks such as isEmpty() and size() work
     * before any response arrives.
     */
    public CaseListFragment() {
        allowedCategoriesArrayList = new ArrayList<>();
        courtId = "";
        courtName = "";
        selectedSubmissionList = new ArrayList<>();

        localCaseList = new ArrayList<>();
        caseListToRemote = new ArrayList<>();
        addCasesRequestBodyList = new ArrayList<>();
        caseListDataClassList = new ArrayList<>();
        selectedCategoryTypeText = "";
        selectedCategoryTypeValue = "";
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, so the court-details LiveData it holds lives
        // as long as the fragment.
        mViewModel = new ViewModelProvider(this).get(CaseListViewModel.class);
        // Reads the arguments bundle three times; the court id is used in every request and in
        // each row this fragment creates.
        courtId = CaseListFragmentArgs.fromBundle(getArguments()).getCourtID();
        courtName = CaseListFragmentArgs.fromBundle(getArguments()).getCourtName();
        submissionList = CaseListFragmentArgs.fromBundle(getArguments()).getSubmissionList();
        if(submissionList !=null) {
            selectedSubmissionList = Arrays.asList(submissionList);
        }

        // binding is already set here because onCreateView runs before onActivityCreated.
        binding.caseListContainerInclude.courtNoTv.setText(courtName);

        // Both requests start without waiting on each other; the add button stays disabled only
        // until the added-items request answers.
        GetCurrentCourtDetails();
        GetAddedCaseList();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept in a field because listeners and network callbacks reach the views
        // through it later.
        binding = CaseListFragmentBinding.inflate(inflater, container, false);

        binding.caseListContainerInclude.gobackBn.setOnClickListener(view -> {
            requireActivity().onBackPressed();
        });

        // The 150 is passed straight to DiamensionManager; the result is only used as the dropdown
        // row minimum width.
        widthWithMargin = DiamensionManager.getInstance().getWidthWithMargin(getActivity(), 150);

        binding.caseListContainerInclude.addBn.setOnClickListener(view -> {

            // Leading zeros are stripped but a lone zero is kept, so "007" becomes "7" and "000"
            // becomes "0", matching the plain strings built from the ranges.
            String addedCaseNo = binding.caseListContainerInclude.addCaseEt.getText().toString().replaceFirst("^0+(?!$)", "");
            if (!addedCaseNo.isEmpty()) {
                Utilities.hideKeyboardFrom(getContext(), view);
                // A placeholder selection is rejected, as is an empty selection before the spinner
                // has reported any choice.
                if (!selectedCategoryTypeText.isEmpty() && !selectedCategoryTypeText.contains("Select list to add")) {
                    if (mViewModel.getCurrentCourtDetailsMutableLiveData() != null
                            && mViewModel.getCurrentCourtDetailsMutableLiveData().getValue() != null) {
                        // Needs the court details that GetCurrentCourtDetails posts
                        // asynchronously; a message is shown if they have not arrived yet.
                        // When the court has no ranges at all, nothing is
                        // added and no message is shown.
                        if (Objects.requireNonNull(mViewModel.getCurrentCourtDetailsMutableLiveData().getValue()).getCaseRange().size() > 0) {
                            // This loop only proves that the selected category has a range entry;
                            // getItemAllowedList filters the full list by category again.
                            boolean categoryExist = false;
                            for (int ii = 0; ii < mViewModel.getCurrentCourtDetailsMutableLiveData().getValue().getCaseRange().size(); ii++) {
                                if (mViewModel.getCurrentCourtDetailsMutableLiveData().getValue().getCaseRange().get(ii).getCategory().equals(selectedCategoryTypeValue)) {
                                    categoryExist = true;
                                    List<CaseRangeItem> caseRange = mViewModel.getCurrentCourtDetailsMutableLiveData().getValue().getCaseRange();
                                    getItemAllowedList(addedCaseNo, caseRange);
                                    break;
                                }

                            }
                            if (!categoryExist) {
                                Toast.makeText(getContext(), "Selected list is not available in this court", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(getContext(), "Court details are not available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Select a list to add item", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "Please enter an item ", Toast.LENGTH_SHORT).show();
            }
        });

        // Groups the flat rows into one request item per heading. For example, rows [heading a, 5,
        // 6, heading b, 9] become [{a, [5, 6]}, {b, [9]}].
        binding.caseListContainerInclude.proceedBn.setOnClickListener(v -> {
            List<SampleAddCaseReqItem> sampleAddCaseList = new ArrayList<>();
            List<String> caseNoList = new ArrayList<>();
            int sizeOfCaseList = caseListDataClassList.size();
            if (sizeOfCaseList > 0) {
                // k counts rows seen; when the first row is a heading, k is 0 there, so the empty
                // item created just before the loop is dropped.
                int k = 0;
                SampleAddCaseReqItem sampleAddCaseReqItem = new SampleAddCaseReqItem();
                for (CaseListDataClass caseListDataClass : caseListDataClassList) {
                    if (caseListDataClass.isParent()) {
                        if (k > 0) {
                            sampleAddCaseList.add(sampleAddCaseReqItem);
                        }
                        sampleAddCaseReqItem = new SampleAddCaseReqItem();
                        caseNoList = new ArrayList<>();
                        sampleAddCaseReqItem.setCategory(caseListDataClass.getCategoryValue());
                    } else {
                        // The same caseNoList object is set on the item after each child, so the
                        // item ends up holding every child number of its group.
                        caseNoList.add(caseListDataClass.getCaseNo());
                        sampleAddCaseReqItem.setCaseNumber(caseNoList);
                    }
                    k += 1;
                }
                // Adds the last group, which has no following heading to flush it.
                if (k > 0) {
                    sampleAddCaseList.add(sampleAddCaseReqItem);
                }

                AddCasePostNewRequest addCasePostNewRequest = new AddCasePostNewRequest();
                addCasePostNewRequest.setCasesAndCategories(sampleAddCaseList);
                // Each tap observes a new LiveData, so a success here leads to one join call for
                // this tap.
                mViewModel.PostAddSubmissions(addCasePostNewRequest, courtId).observe(getViewLifecycleOwner(), response -> {
                    if (response.isSuccess()) {
                        callJoinAPIWithSubmissions();
                    } else {
                        // A 403 ends the session. SharedPreferences.Editor applies clear() before
                        // the puts, so isLogged=false is still written, and then login opens.
                        if (response.getCode() == 403) {
                            Toast.makeText(getContext(), response.getStatusMessage(), Toast.LENGTH_SHORT).show();
                            Context thisContext = getContext();
                            SharedPreferences userDetailsDatabase =
                                    thisContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                            SharedPreferences.Editor userDetailsEditor = userDetailsDatabase.edit();
                            userDetailsEditor.putBoolean("isLogged", false);
                            userDetailsEditor.clear();
                            userDetailsEditor.apply();
                            redirectToLoginFragment();
                        } else {
                            Toast.makeText(getContext(), response.getStatusMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            } else {
                // With no rows, selected submissions alone are enough to join. They are appended
                // to the join's copies of the rows and of localCaseList, as after an add.
                if (selectedSubmissionList.size() == 0) {
                    Toast.makeText(getContext(), "Please add an item to proceed", Toast.LENGTH_SHORT).show();
                } else {
                    callJoinAPIWithSubmissions();
                }
            }
        });

        // Number class with the password variation gives a digits-only keyboard; the
        // transformation method below keeps the digits visible.
        binding.caseListContainerInclude.addCaseEt.setInputType(InputType.TYPE_CLASS_NUMBER |
                InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        //shows the password-type numeric input as plain text
        binding.caseListContainerInclude.addCaseEt.setTransformationMethod(new NumericKeyBoardTransformationMethod());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();

    }

    /**
     * While a request runs, the spinner shows and adding is blocked; INVISIBLE keeps the progress
     * view's layout space.
     */
    private void networkRequestingProgress(boolean visible) {
        if (visible) {
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.progress.setVisibility(View.INVISIBLE);
        }
        binding.caseListContainerInclude.addBn.setEnabled(!visible);
    }

    /**
     * Builds the allowed-number set and the error text for the selected category, then hands both
     * to checkItemAllowed.
     */
    private void getItemAllowedList(String addedCaseList, List<CaseRangeItem> caseRangeList) {
        mergedCaseRangeBasedOnCategory.clear();
        String invalidCaseMessage = "Item Range is between "; //In case invalid list, the alert message
        for (int j = 0; j < caseRangeList.size(); j++) {
            if (selectedCategoryTypeValue.equals(caseRangeList.get(j).getCategory())) {
                for (int c = 0; c < caseRangeList.get(j).getCaseRanges().size(); c++) {
                    if (c != 0) {
                        invalidCaseMessage += ", "; //add comma if there are more than one case range, like "1-7, 8-10"
                    }
                    // Each range is expanded inclusively into strings, so a 1-3 range adds "1",
                    // "2" and "3"; wide ranges add one string per number.
                    for (int d = caseRangeList.get(j).getCaseRanges().get(c).getFrom(); d <= caseRangeList.get(j).getCaseRanges().get(c).getTo(); d++) {
                        mergedCaseRangeBasedOnCategory.add(String.valueOf(d));
                    }
                    // Ranges 1-7 and 8-10 give the message "Item Range is between 1-7, 8-10".
                    invalidCaseMessage += caseRangeList.get(j).getCaseRanges().get(c).getFrom() +
                            "-" + caseRangeList.get(j).getCaseRanges().get(c).getTo();
                }
            }
        }


        checkItemAllowed(addedCaseList, mergedCaseRangeBasedOnCategory, invalidCaseMessage);
    }

    /**
     * Adds the number as a row under its category heading, creating the heading if needed, or
     * shows the range alert when the number is outside every range.
     */
    private void checkItemAllowed(String addedCaseList, ArrayList<String> mergedCaseRangeBasedOnCategory, String invalidCaseMessage) {
        if (mergedCaseRangeBasedOnCategory.contains(addedCaseList)) { //check valid case list
            if (caseListDataClassList.size() > 0) {
                boolean isCategoryTypeAlreadyExist = false;
                // indexCategory ends as the index of the last row carrying the selected category
                // value, which is the last item row of that group.
                int indexCategory = caseListDataClassList.size();
                for (int i = 0; i < caseListDataClassList.size(); i++) {

                    if (selectedCategoryTypeValue.equals(caseListDataClassList.get(i).getCategoryValue())) {
                        isCategoryTypeAlreadyExist = true;
                        indexCategory = i;
                    }
                }

                if (isCategoryTypeAlreadyExist) {
                    boolean prevCaseFound = false;
                    // The duplicate check compares the number against the rows of every category,
                    // not only the selected one.
                    for (int j = 0; j < caseListDataClassList.size(); j++) {
                        if (addedCaseList.equals(caseListDataClassList.get(j).getCaseNo())) {
                            prevCaseFound = true;
                            break;
                        }
                    }
                    if (prevCaseFound) {
                        //caselist already exists
                        Toast.makeText(getContext(), "Item already added", Toast.LENGTH_SHORT).show();
                    } else {
                        //case is not present. Now add under the respective heading
                        CaseListDataClass submissionDataClass = new CaseListDataClass("" +
                                (indexCategory + 2), addedCaseList, false, false,
                                selectedCategoryTypeText, selectedCategoryTypeValue, false, courtId, false);
                        // Inserting after the group's last row keeps items under their heading;
                        // with rows [H, 5, 6, H2, 9] and the first category chosen, indexCategory
                        // is 2 and the new row lands at 3.
                        caseListDataClassList.add(indexCategory + 1, submissionDataClass);
                        Log.e("Get CaseList: child", "id false" + submissionDataClass.getId() + "case no: " +
                                submissionDataClass.getCaseNo() + "category name " +
                                submissionDataClass.getCategoryName() + "category value " +
                                submissionDataClass.getCategoryValue());

                        if (selectedCategoryTypeValue.equals("default")) {
                            Toast.makeText(getContext(), "Item : " + addedCaseList + " added",
                                    Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getContext(), "Item : " + addedCaseList + " added " +
                                            "on list : " + selectedCategoryTypeText,
                                    Toast.LENGTH_LONG).show();
                        }

                        binding.caseListContainerInclude.addCaseEt.setText("");
                    }
                } else {
                    //case type is not present. Add new case type
                    int categoryIndex = caseListDataClassList.size();
                    CaseListDataClass submissionDataClassHeading = new CaseListDataClass("" +
                            (categoryIndex + 1), "", false, true,
                            selectedCategoryTypeText, selectedCategoryTypeValue, false, courtId, false);
                    CaseListDataClass submissionDataClass = new CaseListDataClass("" +
                            (categoryIndex + 2), addedCaseList, false, false,
                            selectedCategoryTypeText, selectedCategoryTypeValue, false, courtId, false);
                    caseListDataClassList.add(submissionDataClassHeading);
                    caseListDataClassList.add(submissionDataClass);
                    Log.e("Get CaseList: Parent", "id true" + submissionDataClassHeading.getId() +
                            "case no: " + submissionDataClassHeading.getCaseNo() +
                            "category name " + submissionDataClassHeading.getCategoryName() +
                            "category value " + submissionDataClassHeading.getCategoryValue());
                    Log.e("Get CaseList: child", "id false" + submissionDataClass.getId() +
                            "case no: " + submissionDataClass.getCaseNo() + "category name "
                            + submissionDataClass.getCategoryName() + "category value " +
                            submissionDataClass.getCategoryValue());

                    if (selectedCategoryTypeValue.equals("default")) {
                        Toast.makeText(getContext(), "Item : " + addedCaseList + " added",
                                Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getContext(), "Item : " + addedCaseList + " added " +
                                        "on list : " + selectedCategoryTypeText,
                                Toast.LENGTH_LONG).show();
                    }

                    binding.caseListContainerInclude.addCaseEt.setText("");

                }
            } else {
                // With no rows yet, the heading and its first item get the ids "0" and "1".
                CaseListDataClass submissionDataClassHeading = new CaseListDataClass("0",
                        "", false, true, selectedCategoryTypeText,
                        selectedCategoryTypeValue, false, courtId, false);
                CaseListDataClass submissionDataClass = new CaseListDataClass("1", addedCaseList,
                        false, false, selectedCategoryTypeText,
                        selectedCategoryTypeValue, false, courtId, false);
                caseListDataClassList.add(submissionDataClassHeading);
                caseListDataClassList.add(submissionDataClass);
                Log.e("Get CaseList: Parent", "id " + submissionDataClassHeading.getId() + "case no: " +
                        submissionDataClassHeading.getCaseNo() + "list name " + submissionDataClassHeading.getCategoryName() +
                        "category value " + submissionDataClassHeading.getCategoryValue());
                Log.e("Get CaseList: child", "id " + submissionDataClass.getId() + "case no: " +
                        submissionDataClass.getCaseNo() + "list name " + submissionDataClass.getCategoryName() +
                        "category value " + submissionDataClass.getCategoryValue());

                if (selectedCategoryTypeValue.equals("default")) {
                    Toast.makeText(getContext(), "Item : " + addedCaseList + " added",
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getContext(), "Item : " + addedCaseList + " added " +
                                    "on list : " + selectedCategoryTypeText,
                            Toast.LENGTH_LONG).show();
                }

                binding.caseListContainerInclude.addCaseEt.setText("");

            }
            // Every path that changes the rows reaches this refresh; the duplicate path does not
            // change them but refreshes anyway.
            adapter.notifyDataSetChanged();

        } else {
            // Reached when the entered number is not among the expanded range strings of the
            // selected category.
            ShowInvalidCaseAlert(invalidCaseMessage);
        }
    }


    /**
     * Cancelable alert listing the allowed ranges; its Ok button only dismisses it.
     */
    private void ShowInvalidCaseAlert(String invalidCaseMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Invalid item number ");
        builder.setMessage(invalidCaseMessage);
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Joins with copies of localCaseList and the rows, each selected submission appended as a row
     * with no category.
     */
    private void callJoinAPIWithSubmissions() {
        // Copies are built here, so the submission rows are never added to the displayed list or
        // to the localCaseList field.
        ArrayList<String> joinCaseList = new ArrayList<>(localCaseList);
        List<CaseListDataClass> joinCaseRows = new ArrayList<>(caseListDataClassList);
        if (selectedSubmissionList.size() > 0) {
            for (String submissionItem : selectedSubmissionList) {
                CaseListDataClass noCategorySubmissionItem = new CaseListDataClass("", submissionItem,
                        true, false, "", "", false, courtId, false);
                joinCaseList.add(submissionItem);
                joinCaseRows.add(noCategorySubmissionItem);
            }
        }
        callJoinAPI(joinCaseList, joinCaseRows);
    }

    /**
     * The parameters shadow the fields of the same names; the join copies, not the fields, reach
     * the meeting screen.
     */
    private void callJoinAPI(ArrayList<String> localCaseList, List<CaseListDataClass> caseListDataClassList) {
        // Only the rows reach the meeting screen; the string list is passed along to
        // redirectToMeetingFragment but not used there.
        mViewModel.GetJoinMeeting(courtId).observe(getViewLifecycleOwner(), joinResponse -> {
            if (joinResponse.isSuccess()) {
                redirectToMeetingFragment(joinResponse, localCaseList, caseListDataClassList);
            } else {
                if (joinResponse.getCode() == 403) {
                    Toast.makeText(getContext(), joinResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                    Context thisContext = getContext();
                    SharedPreferences userDetailsDatabase =
                            thisContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                    SharedPreferences.Editor userDetailsEditor = userDetailsDatabase.edit();
                    userDetailsEditor.putBoolean("isLogged", false);
                    userDetailsEditor.clear();
                    userDetailsEditor.apply();
                    redirectToLoginFragment();
                } else {
                    Toast.makeText(getContext(), joinResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void redirectToMeetingFragment(JoinMeetingResponse joinResponse, ArrayList<String> localCaseList, List<CaseListDataClass> caseListDataClassList) {
        // The join response is marked muted before it is passed on, so the meeting screen starts
        // with audio off.
        joinResponse.setAudioMuted(true);

        Context thisContext = getContext();
        SharedPreferences userDetailsDatabase =
                thisContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor userDetailsEditor = userDetailsDatabase.edit();
        // Resets isIntroPlayed on every join, so the flag reads false when the meeting screen
        // opens.
        userDetailsEditor.putBoolean("isIntroPlayed", false);
        userDetailsEditor.apply();

        // A single-court list is passed because this screen always works with exactly one court.
        List<String> courtMultiSelectList = new ArrayList<>();
        courtMultiSelectList.add(courtId);
        CaseListFragmentDirections.ActionCaseListFragmentToMeetingFragment actionCaseListFragmentToMeetingFragment =
                CaseListFragmentDirections.actionCaseListFragmentToMeetingFragment
                        (new PrimaryMeetingExternalParams(caseListDataClassList, courtId, false, false,
                                "", "", courtMultiSelectList), joinResponse)
                        .setCourtID(courtId);
        // navigate() is called from inside an observer callback, after the fragment's view was
        // created.
        NavHostFragment.findNavController(this).navigate(actionCaseListFragmentToMeetingFragment);
    }


    private void GetCurrentCourtDetails() {
        // Looks up this court in the full court list; when no court id matches, the court-details
        // LiveData is left untouched.
        mViewModel.GetAllCourtListAPICall().observe(getViewLifecycleOwner(), response -> {
            if (response.isSuccess()) {
                if (response.getCourtList().size() > 0) {
                    for (int i = 0; i < response.getCourtList().size(); i++) {
                        if (response.getCourtList().get(i).getCourtId().equals(courtId)) {
                            // postValue delivers asynchronously, so the add button can read a null
                            // value until this arrives.
                            mViewModel.getCurrentCourtDetailsMutableLiveData().postValue(response.getCourtList().get(i));
                        }
                    }
                }

            } else {
                if (response.getCode() == 403) {
                    Toast.makeText(getContext(), response.getStatusMessage(), Toast.LENGTH_SHORT).show();
                    Context thisContext = getContext();
                    SharedPreferences userDetailsDatabase =
                            thisContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                    SharedPreferences.Editor userDetailsEditor = userDetailsDatabase.edit();
                    userDetailsEditor.putBoolean("isLogged", false);
                    userDetailsEditor.clear();
                    userDetailsEditor.apply();
                    redirectToLoginFragment();
                } else {
                    Toast.makeText(getContext(), response.getStatusMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void GetAddedCaseList() {
        // Shows progress and disables adding until the response below has been handled, whatever
        // its outcome.
        networkRequestingProgress(true);

        mViewModel.GetAddedCaseList(courtId).observe(getViewLifecycleOwner(), response -> {
            if (response.isSuccess()) {

                // The rows are cleared and refilled in place rather than replaced, then
                // notifyDataSetChanged refreshes the adapter that initRecyclerView created.
                caseListDataClassList.clear();
                localCaseList.clear();

                //Allowed categories rendering to spinner dropdown
                if (response.getAllowedCategories().size() > 0) {
                    // Categories are rebuilt only when the server sends at least one; otherwise
                    // the previous spinner entries and selection stay.
                    allowedCategoriesArrayList.clear();
                    // Placeholder entry; the add click rejects any selection whose text contains
                    // this wording.
                    ChipAllowedCategoriesItem chipAllowedCategoriesItem = new ChipAllowedCategoriesItem("Select list to add",
                            "Select list to add");

                    // With "default" as the first category, the selection is fixed to it and the
                    // spinner container is hidden, so no list has to be picked.
                    if (response.getAllowedCategories().get(0).getValue().equals("default")) {
                        selectedCategoryTypeText = response.getAllowedCategories().get(0).getValue();
                        selectedCategoryTypeValue = response.getAllowedCategories().get(0).getValue();
                        binding.caseListContainerInclude.categoryTypeCl.setVisibility(View.GONE);
                    }

                    // The placeholder is inserted into the list object returned by the response,
                    // which shifts every server category up by one position.
                    allowedCategoriesArrayList = response.getAllowedCategories();
                    allowedCategoriesArrayList.add(0, chipAllowedCategoriesItem);

                    // Custom views show each entry's text; both overrides inflate a new view on
                    // each call and do not reuse convertView.
                    ArrayAdapter<ChipAllowedCategoriesItem> adapter = new ArrayAdapter<ChipAllowedCategoriesItem>(
                            getContext(),
                            android.R.layout.simple_spinner_item,
                            allowedCategoriesArrayList) {
                        @Override
                        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                            View inflaterView = getLayoutInflater().inflate(R.layout.custom_spinner, parent, false);
                            String selectedItemText = allowedCategoriesArrayList.get(position).getText();
                            TextView itemTv = inflaterView.findViewById(R.id.ID_spinner_text);
                            itemTv.setText(selectedItemText);
                            return inflaterView;
                        }

                        @Override
                        public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                            View inflaterView = getLayoutInflater().inflate(R.layout.custom_spinner, parent, false);
                            String selectedItemText = allowedCategoriesArrayList.get(position).getText();
                            TextView itemTv = inflaterView.findViewById(R.id.ID_spinner_text);
                            itemTv.setText(selectedItemText);
                            // Keeps the dropdown rows at least as wide as the value computed in
                            // onCreateView.
                            inflaterView.setMinimumWidth(widthWithMargin);
                            return inflaterView;
                        }
                    };
                    binding.caseListContainerInclude.categoryTypeSp.setAdapter(adapter);

                    // Selecting the placeholder also stores its text and value, which the add
                    // click then rejects.
                    binding.caseListContainerInclude.categoryTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            // Positions match allowedCategoriesArrayList because the adapter was
                            // built over that same list.
                            selectedCategoryTypeText = allowedCategoriesArrayList.get(position).getText();
                            selectedCategoryTypeValue = allowedCategoriesArrayList.get(position).getValue();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }


                //displaying added case list in the recycler view
                if (response.getAddedCases().size() > 0) {
                    // Categories with no case numbers are skipped, so no heading appears without
                    // items.
                    for (int i = 0; i < response.getAddedCases().size(); i++) {
                        if (response.getAddedCases().get(i).getCaseNumber().size() > 0) {
                            // Loaded rows share their group index as id: the heading and all items
                            // of the third group get "2".
                            String indexBase = Integer.toString(i);

                            // The display name is resolved against the category list filled just
                            // above; an unmatched value gives an empty name.
                            CaseListDataClass caseListParentDataClass = new CaseListDataClass(indexBase,
                                    "", false, true, getCatergoryName(response.getAddedCases().get(i).getCategory()),
                                    response.getAddedCases().get(i).getCategory(), false, courtId, false);
                            caseListDataClassList.add(caseListParentDataClass);
                            Log.e("Get CaseList: Parent", "id " + caseListParentDataClass.getId() +
                                    "case no: " + caseListParentDataClass.getCaseNo() + "category name " +
                                    caseListParentDataClass.getCategoryName() + "category value " +
                                    caseListParentDataClass.getCategoryValue());

                            // Each item row repeats its group's category value, which
                            // checkItemAllowed relies on to find the group's last row.
                            for (int j = 0; j < response.getAddedCases().get(i).getCaseNumber().size(); j++) {
                                CaseListDataClass caseListDataClass = new CaseListDataClass(indexBase,
                                        response.getAddedCases().get(i).getCaseNumber().get(j), false, false, getCatergoryName(response.getAddedCases().get(i).getCategory()),
                                        response.getAddedCases().get(i).getCategory(), false, courtId, false);
                                caseListDataClassList.add(caseListDataClass);
                                Log.e("Get CaseList: Parent", "id " + caseListDataClass.getId() +
                                        "case no: " + caseListDataClass.getCaseNo() + "category name " +
                                        caseListDataClass.getCategoryName() + "category value " +
                                        caseListDataClass.getCategoryValue());
                            }
                        }
                    }
                }
                // This refreshes the recycler adapter from initRecyclerView; the spinner adapter
                // declared above is local to that block.
                adapter.notifyDataSetChanged();

            } else {
                if (response.getCode() == 403) {
                    Toast.makeText(getContext(), response.getStatusMessage(), Toast.LENGTH_SHORT).show();
                    Context thisContext = getContext();
                    SharedPreferences userDetailsDatabase =
                            thisContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                    SharedPreferences.Editor userDetailsEditor = userDetailsDatabase.edit();
                    userDetailsEditor.putBoolean("isLogged", false);
                    userDetailsEditor.clear();
                    userDetailsEditor.apply();
                    redirectToLoginFragment();
                } else {
                    Toast.makeText(getContext(), response.getStatusMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            // Runs after both success and failure, re-enabling the add button.
            networkRequestingProgress(false);

        });
    }

    /**
     * Linear search by value; returns an empty string when no category matches, including when the
     * list is still empty.
     */
    private String getCatergoryName(String addedCategory) {
        String categroryName = "";
        for (int i = 0; i < allowedCategoriesArrayList.size(); i++) {
            if (addedCategory.equals(allowedCategoriesArrayList.get(i).getValue())) {
                categroryName = allowedCategoriesArrayList.get(i).getText();
                break;
            }
        }
        return categroryName;
    }

    /**
     * Runs in onViewCreated, before onActivityCreated starts the requests, so the adapter exists
     * when their callbacks refresh it.
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = binding.caseListContainerInclude.caseListRv;
        // The adapter receives the shared row list and this fragment as its click listener.
        adapter = new CaseListAdapter(caseListDataClassList, getContext(), this);
        adapter.setHasStableIds(true);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Used after each 403, once stored user details have been cleared.
     */
    private void redirectToLoginFragment() {
        NavDirections actionNavDirections = CaseListFragmentDirections
                .actionCaseListFragmentToLoginFragment();
        NavHostFragment.findNavController(this).navigate(actionNavDirections);
    }


    @Override
    public void onDeleteClick(CaseListDataClass caseListDataClass, int position) {
        // Position 0 always holds a heading, so a tap there changes nothing; the list is still
        // refreshed.
        if (position > 0) {
            // A row that sits between two headings is the only item of its group, so its heading
            // is removed with it.
            if (caseListDataClassList.size() > (position + 1)) {
                if (caseListDataClassList.get(position - 1).isParent() &&
                        caseListDataClassList.get(position + 1).isParent()) {
                    caseListDataClassList.remove(caseListDataClass);
                    // After removing the row, index position - 1 still points at the heading,
                    // because only later rows shift down.
                    caseListDataClassList.remove(caseListDataClassList.get(position - 1));
                } else {
                    caseListDataClassList.remove(caseListDataClass);
                }
            } else {
                // For the last row, a heading just before it means the group had a single item, so
                // that heading goes as well.
                if (caseListDataClassList.get(position - 1).isParent()) {
                    caseListDataClassList.remove(caseListDataClass);
                    caseListDataClassList.remove(caseListDataClassList.get(position - 1));
                } else {
                    caseListDataClassList.remove(caseListDataClass);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Row taps are ignored here; only deletion is handled.
     */
    @Override
    public void onClick(CaseListDataClass caseListDataClass) {

    }

    /**
     * Keeps the password input variation, and so its numeric keyboard, while returning the text
     * unchanged so no characters are masked.
     */
    private class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }
    }

}
