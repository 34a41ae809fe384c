/*
 * Shows one court's case numbers as selectable chips grouped by category, records the user's picks
 * with the server, then joins the court's meeting. onActivityCreated reads the court id, name and
 * submission ids from the arguments, registers the court-details observer and requests the court
 * list; the matching court is posted into the view model, which expands its case ranges into
 * globalChipCaseDataClassList and then loads already-added cases and categories. Choosing a
 * category copies that category's cases into individualChipCaseDataClassList, the adapter's
 * backing list, and chip clicks toggle entries in the global list. The proceed button groups
 * selected cases by category, posts them, and on success calls the join API and navigates to the
 * meeting screen.
 */
package com.jalronex.highcourt.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.api.apiRequestBody.AddCase.AddCasePostNewRequest;
import com.jalronex.highcourt.api.apiRequestBody.sampleAddCase.SampleAddCaseReqItem;
import com.jalronex.highcourt.databinding.FragmentChipCaseListBinding;
import com.jalronex.highcourt.entity.CaseListDataClass;
import com.jalronex.highcourt.entity.ChipCaseDataClass;
import com.jalronex.highcourt.entity.CourtDetails;
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams;
import com.jalronex.highcourt.entity.apiResponse.AddedCaseList.ChipAllowedCategoriesItem;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.ui.adapters.ChipCaseListAdapter;
import com.jalronex.highcourt.ui.helpers.ChipCaseListClickListener;
import com.jalronex.highcourt.ui.viewmodel.CaseListViewModel;
import com.jalronex.highcourt.utilities.Constants;
import com.jalronex.highcourt.utilities.DiamensionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Receives chip taps through ChipCaseListClickListener.onClick; the global list is the single
 * source of selection state, and the per-category list is rebuilt from it after each change.
 */
public class ChipCaseListFragment extends Fragment implements ChipCaseListClickListener {

    private CaseListViewModel mViewModel;
    private FragmentChipCaseListBinding binding;
    private ChipCaseListAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * After GetAddedCaseList succeeds this holds the server's categories with a "Select list to
     * add" placeholder at index 0, so spinner positions map directly to list indices.
     */
    private List<ChipAllowedCategoriesItem> allowedCategoriesArrayList = new ArrayList<>();
    String courtId = "";
    String courtName = "";

    /**
     * Backed by the argument array via Arrays.asList, so it is fixed-size; it is only read, never
     * added to.
     */
    private List<String> selectedSubmissionList = new ArrayList<>();
    /**
     * Cleared on each successful added-case load and filled with the submission ids after a
     * successful post; passed to callJoinAPI.
     */
    ArrayList<String> localCaseList = new ArrayList<>();
    List<CaseListDataClass> selectedCaseList = new ArrayList<>();
    /**
     * The adapter keeps this exact list instance, so it is cleared and refilled in place rather
     * than reassigned.
     */
    List<ChipCaseDataClass> individualChipCaseDataClassList = new ArrayList<>();
    /**
     * Flat list in range order: a parent header entry for each case range followed by one entry
     * per case number in that range.
     */
    List<CaseListDataClass> globalChipCaseDataClassList = new ArrayList<>();
    private String selectedCategoryTypeText = "";
    private String selectedCategoryTypeValue = "";
    /**
     * Minimum width for spinner dropdown rows, computed once in onCreateView.
     */
    private int widthWithMargin;


    String[] submissionList;
    CourtDetails courtDetails;
    ArrayList<String> mergedCaseRangeBasedOnCategory = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so its LiveData and posted court details live as long as the
        // fragment does.
        mViewModel = new ViewModelProvider(this).get(CaseListViewModel.class);

        courtId = CaseListFragmentArgs.fromBundle(getArguments()).getCourtID();
        courtName = CaseListFragmentArgs.fromBundle(getArguments()).getCourtName();
        submissionList = CaseListFragmentArgs.fromBundle(getArguments()).getSubmissionList();

        if (submissionList != null) {
            selectedSubmissionList = Arrays.asList(submissionList);
        }

        // binding is already set here because onCreateView runs before onActivityCreated.
        binding.caseListContainerInclude.courtNoTv.setText(courtName);

        // Registers the observer that consumes the court posted by GetCurrentCourtDetails; that
        // observer builds the case list and chains to GetAddedCaseList.
        initListeners();
        GetCurrentCourtDetails();

        binding.caseListContainerInclude.proceedBn.setOnClickListener(v -> {

            List<SampleAddCaseReqItem> caseList = new ArrayList<>();

            // With an empty global list the tap does nothing, not even a toast.
            if (globalChipCaseDataClassList.size() > 0) {

                selectedCaseList = getSelectedCaseListFromGlobal(globalChipCaseDataClassList);

                if (selectedCaseList.size() > 0) {
                    List<String> caseNumber = new ArrayList<>();
                    SampleAddCaseReqItem item = new SampleAddCaseReqItem();
                    // For example, [header civil, 5, 6, header criminal, 2] gives two items: civil
                    // with [5, 6] and criminal with [2]. A header at index 0 adds nothing; a later
                    // header first adds the group built so far.
                    int index = 0;
                    // Parent entries start a new category group; following entries are its case numbers
                    for (CaseListDataClass item1 : selectedCaseList) {

                        if (item1.isParent()) {
                            if (index > 0) {
                                caseList.add(item);
                            }
                            item = new SampleAddCaseReqItem();
                            caseNumber = new ArrayList<>();
                            item.setCategory(item1.getCategoryValue());
                        } else {
                            caseNumber.add(item1.getCaseNo());
                            // The same caseNumber list is set on every non-header entry, so the
                            // item ends up holding every number gathered since its header.
                            item.setCaseNumber(caseNumber);
                        }
                        index++;
                    }

                    // Adds the last open group; index is at least 1 here because selectedCaseList
                    // is non-empty.
                    if (index > 0) {
                        caseList.add(item);
                    }

                    AddCasePostNewRequest addCasePostNewRequest = new AddCasePostNewRequest();
                    addCasePostNewRequest.setCasesAndCategories(caseList);

                    mViewModel.PostAddSubmissions(addCasePostNewRequest, courtId).observe(getViewLifecycleOwner(), addCaseResponse -> {
                        if (addCaseResponse.isSuccess()) {

                            // One entry per submission id is appended to both lists, so the
                            // meeting screen receives the chosen cases plus the submissions.
                            if (selectedSubmissionList.size() > 0) {
                                for (String item1 : selectedSubmissionList) {
                                    CaseListDataClass caseListDataClass = new CaseListDataClass("", item1,
                                            true, false, "", "",
                                            false, courtId, false);
                                    localCaseList.add(item1);
                                    selectedCaseList.add(caseListDataClass);
                                }
                            }

                            callJoinAPI((ArrayList<String>) localCaseList, selectedCaseList);
                        } else if (addCaseResponse.getCode() == 403) {
                            Toast.makeText(getContext(), addCaseResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                            // SharedPreferences.Editor applies clear() before any puts on apply,
                            // so isLogged=false is kept while every other stored value is removed.
                            SharedPreferences.Editor userDetailsPreferenceEditor = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit();
                            userDetailsPreferenceEditor.putBoolean("isLogged", false);
                            userDetailsPreferenceEditor.clear();
                            userDetailsPreferenceEditor.apply();
                            redirectToLoginFragment();
                        } else {
                            Toast.makeText(getContext(), addCaseResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // Nothing is selected: with no submissions the user is prompted, otherwise the
                    // meeting is joined using the lists from the last added-case load.
                    if (selectedSubmissionList.size() == 0) {
                        Toast.makeText(getContext(), "Please add an item to proceed", Toast.LENGTH_SHORT).show();
                    } else {
                        callJoinAPI((ArrayList<String>) localCaseList, selectedCaseList);
                    }
                }
            }
        });

    }

    private void initListeners() {
        mViewModel.listenCurrentCourtDetails().observe(getViewLifecycleOwner(), currentCourtItem -> {
            // Cleared first so each new court emission rebuilds the list rather than appending
            // duplicates.
            globalChipCaseDataClassList.clear();
            if (currentCourtItem.getCaseRange().size() > 0) {
                for (int i = 0; i < currentCourtItem.getCaseRange().size(); i++) {
                    String category = currentCourtItem.getCaseRange().get(i).getCategory();
                    for (int j = 0; j < currentCourtItem.getCaseRange().get(i).getCaseRanges().size(); j++) {
                        // Ranges are inclusive. With an empty list and a range from 3 to 5, the
                        // header gets id "1" and cases 3, 4, 5 get ids "2", "3", "4", since each
                        // id is the list size plus one before adding. If from exceeds to, no
                        // header is added.
                        for (int x = currentCourtItem.getCaseRange().get(i).getCaseRanges().get(j).getFrom(); x <= currentCourtItem.getCaseRange().get(i).getCaseRanges().get(j).getTo(); x++) {
                            // A parent entry precedes the first case of each range
                            if (x == currentCourtItem.getCaseRange().get(i).getCaseRanges().get(j).getFrom()) {
                                CaseListDataClass item = new CaseListDataClass(String.valueOf(globalChipCaseDataClassList.size() + 1),
                                        "", false, true, getCatergoryName(category), category, false, courtId, false);
                                globalChipCaseDataClassList.add(item);
                            }
                            CaseListDataClass item = new CaseListDataClass(String.valueOf(globalChipCaseDataClassList.size() + 1),
                                    String.valueOf(x), false, false, getCatergoryName(category), category, false, courtId, false);
                            globalChipCaseDataClassList.add(item);
                        }
                    }
                    String.valueOf(globalChipCaseDataClassList.size());
                }
            }
            // Runs after the global list is built, so the added cases it returns can be marked
            // selected in that list.
            GetAddedCaseList();
        });
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding created here is used by onActivityCreated and later callbacks.
        binding = FragmentChipCaseListBinding.inflate(inflater, container, false);
        binding.caseListContainerInclude.gobackBn.setOnClickListener(v -> {
            requireActivity().onBackPressed();
        });

        widthWithMargin = DiamensionManager.getInstance().getWidthWithMargin(getActivity(), 150);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = binding.caseListContainerInclude.caseListRv;
        adapter = new ChipCaseListAdapter(individualChipCaseDataClassList, getContext(), this);
        // Four chips per row.
        layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    private void GetCurrentCourtDetails() {
        mViewModel.GetAllCourtListAPICall().observe(getViewLifecycleOwner(), getAllCourtListResponse -> {
            if (getAllCourtListResponse.isSuccess()) {
                if (getAllCourtListResponse.getCourtList().size() > 0) {
                    for (int i = 0; i < getAllCourtListResponse.getCourtList().size(); i++) {
                        // Every court whose id equals courtId is posted; if none matches, nothing
                        // is posted and the chip list is never built.
                        if (getAllCourtListResponse.getCourtList().get(i).getCourtId().equals(courtId)) {
                            mViewModel.getCurrentCourtDetailsMutableLiveData().postValue(getAllCourtListResponse.getCourtList().get(i));
                        }
                    }
                }
            } else if (getAllCourtListResponse.getCode() == 403) {
                Toast.makeText(getContext(), getAllCourtListResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                SharedPreferences.Editor userDetailsPreferenceEditor = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit();
                userDetailsPreferenceEditor.putBoolean("isLogged", false);
                userDetailsPreferenceEditor.clear();
                userDetailsPreferenceEditor.apply();
                redirectToLoginFragment();
            } else {
                Toast.makeText(getContext(), getAllCourtListResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void GetAddedCaseList() {
        // Hidden again at the end of the observer whatever the response, including failures.
        networkRequestingProgress(true);
        mViewModel.GetAddedCaseList(courtId).observe(getViewLifecycleOwner(), addedCaseListResponse -> {
            if (addedCaseListResponse.isSuccess()) {
                // Cleared before marking so a reload starts from only the server's current data.
                selectedCaseList.clear();
                localCaseList.clear();

                if (addedCaseListResponse.getAddedCases().size() > 0) {

                    for (int i = 0; i < addedCaseListResponse.getAddedCases().size(); i++) {

                        if (addedCaseListResponse.getAddedCases().get(i).getCaseNumber().size() > 0) {
                            String index2 = Integer.toString(i);

                            for (int j = 0; j < addedCaseListResponse.getAddedCases().get(i).getCaseNumber().size(); j++) {

                                for (CaseListDataClass item : globalChipCaseDataClassList) {
                                    // A global entry is marked selected when both its case number
                                    // string and its category value equal the server's; entries
                                    // are never unmarked here.
                                    if (item.getCaseNo().equals(addedCaseListResponse.getAddedCases().get(i).getCaseNumber().get(j))
                                            && item.getCategoryValue().equals(addedCaseListResponse.getAddedCases().get(i).getCategory())) {
                                        item.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }


                // With no allowed categories the spinner keeps its previous adapter and listener.
                if (addedCaseListResponse.getAllowedCategories().size() > 0) {

                    allowedCategoriesArrayList.clear();

                    ChipAllowedCategoriesItem first = new ChipAllowedCategoriesItem("Select list to add",
                            "Select list to add");
                    // The response's own list replaces the field, so the placeholder inserted
                    // below is added to that list object.
                    allowedCategoriesArrayList = addedCaseListResponse.getAllowedCategories();

                    // A single "default" category skips the spinner: both text and value become
                    // "default", the chips show at once, and filtering runs before the placeholder
                    // shifts indices.
                    if (allowedCategoriesArrayList.get(0).getValue().equals("default")) {
                        selectedCategoryTypeText = allowedCategoriesArrayList.get(0).getValue();
                        selectedCategoryTypeValue = allowedCategoriesArrayList.get(0).getValue();
                        binding.caseListContainerInclude.categoryTypeCl.setVisibility(View.GONE);
                        binding.caseListContainerInclude.caseListRv.setVisibility(View.VISIBLE);
                        binding.caseListContainerInclude.noCaseTv.setVisibility(View.INVISIBLE);
                        getCurrentCategoryCases();
                    }

                    // Inserted at index 0 so the spinner starts on the placeholder and positions
                    // line up with this list.
                    allowedCategoriesArrayList.add(0, first);
                    ArrayAdapter spinnerAdapter1 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item,
                            allowedCategoriesArrayList) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {

                            // Inflating the layout for the custom Spinner
                            convertView = getLayoutInflater().inflate(R.layout.custom_spinner, parent, false);

                            // Declaring and Typecasting the textview in the inflated layout
                            String item2 = allowedCategoriesArrayList.get(position).getText();
                            TextView tvSpinner = (TextView) convertView.findViewById(R.id.ID_spinner_text);

                            // Setting the text using the array
                            tvSpinner.setText(item2);
                            return convertView;
                        }

                        // It gets a View that displays in the drop down popup the data at the specified position
                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {

                            // Inflating the layout for the custom Spinner
                            convertView = getLayoutInflater().inflate(R.layout.custom_spinner, parent, false);

                            // Declaring and Typecasting the textview in the inflated layout
                            String item3 = allowedCategoriesArrayList.get(position).getText();
                            TextView tvSpinner = (TextView) convertView.findViewById(R.id.ID_spinner_text);

                            // Setting the text using the array
                            tvSpinner.setText(item3);
                            // Keeps each dropdown row at least as wide as widthWithMargin.
                            convertView.setMinimumWidth(widthWithMargin);
                            return convertView;
                        }
                    };

                    binding.caseListContainerInclude.categoryTypeSp.setAdapter(spinnerAdapter1);

                    binding.caseListContainerInclude.categoryTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            // position indexes allowedCategoriesArrayList directly, which works
                            // because the spinner adapter was built on that same list.
                            selectedCategoryTypeText = allowedCategoriesArrayList.get(position).getText();
                            selectedCategoryTypeValue = allowedCategoriesArrayList.get(position).getValue();

                            // The no-selection value hides the chips and shows the empty-list
                            // message; any other value shows chips filtered to that category.
                            if (selectedCategoryTypeValue.equals(Constants.no_selectedCategory)) {
                                binding.caseListContainerInclude.caseListRv.setVisibility(View.INVISIBLE);
                                binding.caseListContainerInclude.noCaseTv.setVisibility(View.VISIBLE);
                            } else {
                                binding.caseListContainerInclude.caseListRv.setVisibility(View.VISIBLE);
                                binding.caseListContainerInclude.noCaseTv.setVisibility(View.INVISIBLE);
                                getCurrentCategoryCases();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            } else if (addedCaseListResponse.getCode() == 403) {
                Toast.makeText(getContext(), addedCaseListResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                SharedPreferences.Editor userDetailsPreferenceEditor = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit();
                userDetailsPreferenceEditor.putBoolean("isLogged", false);
                userDetailsPreferenceEditor.clear();
                userDetailsPreferenceEditor.apply();
                redirectToLoginFragment();
            } else {
                Toast.makeText(getContext(), addedCaseListResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
            }

            networkRequestingProgress(false);

        });
    }

    private void getCurrentCategoryCases() {
        // On an empty global list the per-category list is left as it is, but the adapter is still
        // refreshed.
        if (globalChipCaseDataClassList.size() > 0) {
            individualChipCaseDataClassList.clear();
            for (int i = 0; i < globalChipCaseDataClassList.size(); i++) {

                if (globalChipCaseDataClassList.get(i).getCategoryValue().equals(selectedCategoryTypeValue)) {

                    // Header entries have an empty case number and would fail parseInt, so they
                    // are skipped.
                    if (globalChipCaseDataClassList.get(i).isParent()) {
                        continue;
                    }

                    // Case numbers parse back to int because initListeners built them from
                    // integers with String.valueOf.
                    ChipCaseDataClass item = new ChipCaseDataClass(Integer.parseInt(globalChipCaseDataClassList.get(i).getCaseNo()),
                            globalChipCaseDataClassList.get(i).isSelected(), globalChipCaseDataClassList.get(i).getCategoryValue());
                    individualChipCaseDataClassList.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Linear search by value; returns "" when no category matches.
     */
    private String getCatergoryName(String categoryValue) {
        String stringBuilder = "";
        for (int i = 0; i < allowedCategoriesArrayList.size(); i++) {
            if (categoryValue.equals(allowedCategoriesArrayList.get(i).getValue())) {
                return allowedCategoriesArrayList.get(i).getText();
            }
        }
        return stringBuilder;
    }

    private void networkRequestingProgress(boolean isRequesting) {
        if (isRequesting) {
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.progress.setVisibility(View.INVISIBLE);
        }
    }

    private void redirectToLoginFragment() {
        NavDirections directions = ChipCaseListFragmentDirections.actionChipCaseListFragmentToLoginFragment();
        NavHostFragment.findNavController(this).navigate(directions);
    }

    /**
     * The lists passed in are forwarded unchanged to the meeting screen on success; a 403 logs the
     * user out as the other calls do.
     */
    private void callJoinAPI(ArrayList<String> localCaseList, List<CaseListDataClass> selectedCaseList) {
        mViewModel.GetJoinMeeting(courtId).observe(getViewLifecycleOwner(), joinMeetingResponse -> {
            if (joinMeetingResponse.isSuccess()) {
                redirectToMeetingFragment(joinMeetingResponse, localCaseList, selectedCaseList);
            } else if (joinMeetingResponse.getCode() == 403) {
                Toast.makeText(getContext(), joinMeetingResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                SharedPreferences.Editor userDetailsPreferenceEditor = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit();
                userDetailsPreferenceEditor.putBoolean("isLogged", false);
                userDetailsPreferenceEditor.clear();
                userDetailsPreferenceEditor.apply();
                redirectToLoginFragment();
            } else {
                Toast.makeText(getContext(), joinMeetingResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void redirectToMeetingFragment(JoinMeetingResponse joinMeetingResponse, ArrayList<String> localCaseList, List<CaseListDataClass> selectedCaseList) {

        // Resets isIntroPlayed to false on each join before navigating.
        SharedPreferences.Editor userDetailsPreferenceEditor = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit();
        userDetailsPreferenceEditor.putBoolean("isIntroPlayed", false);
        userDetailsPreferenceEditor.apply();

        List<String> string = new ArrayList<>();
        string.add(courtId);
        // Muted is set on the response object itself before it is handed to the meeting screen.
        joinMeetingResponse.setAudioMuted(true);

        // The court id goes in both as a one-element list and through setCourtID.
        ChipCaseListFragmentDirections.ActionChipCaseListFragmentToMeetingFragment action = ChipCaseListFragmentDirections.actionChipCaseListFragmentToMeetingFragment(
                new PrimaryMeetingExternalParams(selectedCaseList, courtId, false, false, "", "", string),
                joinMeetingResponse).setCourtID(courtId);
        NavHostFragment.findNavController(this).navigate(action);
    }

    @Override
    public void onClick(ChipCaseDataClass castListDataClass) {
        for (int i = 0; i < globalChipCaseDataClassList.size(); i++) {
            if (castListDataClass.getCategory().equals(globalChipCaseDataClassList.get(i).getCategoryValue())) {
                if (String.valueOf(castListDataClass.getCaseNumber()).equals(globalChipCaseDataClassList.get(i).getCaseNo())) {
                    globalChipCaseDataClassList.get(i).setSelected(!castListDataClass.getIsSelected());
                }
            }
        }
        getCurrentCategoryCases();
    }

    /**
     * Walks the global list in order and keeps selected entries, inserting a new header with id
     * "0" whenever a selected entry's category differs from the last kept entry's. For example
     * [header civil, 1 selected, 2, 3 selected, header criminal, 7 selected] gives [header civil,
     * 1, 3, header criminal, 7]. Original headers are kept only if marked selected.
     */
    public List<CaseListDataClass> getSelectedCaseListFromGlobal(List<CaseListDataClass> globalCaseList) {
        List<CaseListDataClass> selectedCaseList = new ArrayList<>();
        for (int i = 0; i < globalCaseList.size(); i++) {

            if (globalCaseList.get(i).isSelected()) {
                if (selectedCaseList.size() == 0) {
                    CaseListDataClass item = new CaseListDataClass("0", "",
                            false, true, globalCaseList.get(i).getCategoryName(), globalCaseList.get(i).getCategoryValue(), false, courtId, false);
                    selectedCaseList.add(item);
                    selectedCaseList.add(globalCaseList.get(i));
                } else {
                    if (selectedCaseList.get(selectedCaseList.size() - 1).getCategoryValue().equals(globalCaseList.get(i).getCategoryValue())) {
                        selectedCaseList.add(globalCaseList.get(i));
                    } else {
                        CaseListDataClass item = new CaseListDataClass("0", "",
                                false, true, globalCaseList.get(i).getCategoryName(), globalCaseList.get(i).getCategoryValue(), false, courtId, false);
                        selectedCaseList.add(item);
                        selectedCaseList.add(globalCaseList.get(i));
                    }
                }
            }
        }

        // Returns a new list that holds the global entries themselves, not copies, beside the
        // freshly made headers.
        return selectedCaseList;
    }

}
