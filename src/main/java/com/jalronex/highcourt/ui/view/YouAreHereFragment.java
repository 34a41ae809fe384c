/*
 * Lets the user choose whether they are here to view a court or to appear before it and, when
 * appearing, which submission slots apply, then routes to the next screen. onCreateView inflates
 * the layout, wires the buttons and builds the slot grid. onActivityCreated then gets the view
 * model, reads the navigation arguments and requests the slot list, which refills the list that
 * the adapter shares. The Next button reads the three-state isAppearing choice: appearing posts
 * the ticked slot IDs for the first court and then opens a case list, while viewing asks the view
 * model to join that court's meeting and opens the meeting screen. A 403 from any of the three
 * requests wipes the stored user details and sends the user to login.
 */
package com.jalronex.highcourt.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.api.apiRequestBody.AddCase.AddCasePostNewRequest;
import com.jalronex.highcourt.databinding.YouAreHereFragmentBinding;
import com.jalronex.highcourt.entity.CaseListDataClass;
import com.jalronex.highcourt.entity.CourtDetails;
import com.jalronex.highcourt.entity.PrimaryMeetingExternalParams;
import com.jalronex.highcourt.entity.SubmissionDatesDataClass;
import com.jalronex.highcourt.entity.apiResponse.JoinMeeting.JoinMeetingResponse;
import com.jalronex.highcourt.ui.adapters.SubmissionListAdapter;
import com.jalronex.highcourt.ui.helpers.SubmissionDateClickListener;
import com.jalronex.highcourt.ui.viewmodel.YouAreHereViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YouAreHereFragment extends Fragment implements SubmissionDateClickListener {

    /**
     * Scoped to this fragment through ViewModelProvider in onActivityCreated, so it is null until
     * then; every request below goes through it and is observed with the view lifecycle owner.
     */
    private YouAreHereViewModel mViewModel;
    private String[] courtLists;
    private YouAreHereFragmentBinding binding;
    private RecyclerView.LayoutManager layoutManager;
    private boolean isTodayCaseSelected = false;
    private boolean isSubmissionCBSelected = false;
    private boolean isTodayCaseAvailable;
    private SubmissionListAdapter adapter;
    String courtName = "";
    String courtType = "";
    /**
     * Null until one of the two choice buttons is pressed, true for appearing and false for
     * viewing; reset to null after each navigation, so coming back here needs a fresh choice.
     */
    private Boolean isAppearing = null;
    CourtDetails courtDetails;
    String[] submissionList;
    boolean isAutomaticCaseCallingCourt = false;
    /**
     * The same list instance is handed to the adapter in initRecyclerView, so GetSlotListInfo must
     * clear and refill it in place rather than replace it, or the grid would keep showing the old
     * list.
     */
    List<SubmissionDatesDataClass> submissionDatesDataClassList = new ArrayList<>();
    /**
     * Slot IDs the user has ticked, in tick order; onClick adds and removes entries, and the Next
     * button turns them into the submission request and the case-list argument.
     */
    List<String> submissionSelectedList = new ArrayList<>();
    /**
     * Replaced in onActivityCreated by a fixed-size list view over the court ID array; the code
     * below always uses element 0 as the court, so the array must hold at least one ID or get(0)
     * throws.
     */
    List<String> selectedCourtIDList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = YouAreHereFragmentBinding.inflate(inflater, container, false);

        // Viewing: the pressed style moves to this button and the submission slots are hidden.
        binding.youAreContainerInclude.viewCourtBn.setOnClickListener(view -> {
            isAppearing = false;
            binding.youAreContainerInclude.viewCourtBn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_state_pressed_bg));
            binding.youAreContainerInclude.appearBn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_primary_bg));
            ToggleSubmissions(isAppearing);
        });

        // Appearing: the pressed style moves to this button and the submission slots are shown so
        // the user can tick them.
        binding.youAreContainerInclude.appearBn.setOnClickListener(view -> {
            isAppearing = true;
            binding.youAreContainerInclude.viewCourtBn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_primary_bg));
            binding.youAreContainerInclude.appearBn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_state_pressed_bg));
            ToggleSubmissions(isAppearing);
        });

        binding.youAreContainerInclude.gobackBn.setOnClickListener(view -> {
            requireActivity().onBackPressed();
        });

        binding.youAreContainerInclude.nextBn.setOnClickListener(view -> {

            // Three cases: with no choice yet only a toast is shown, appearing must first save the
            // ticked slots, and viewing goes straight to joining the meeting.
            if (isAppearing == null)
                Toast.makeText(getContext(), "Choose why you are here for !", Toast.LENGTH_SHORT).show();
            else if (isAppearing) {

                submissionList = new String[0];
                // The array taken at press time, not the live list, is what
                // redirectToCaseListFragment later passes on as the submission list.
                submissionList = submissionSelectedList.toArray(new String[0]);
                AddCasePostNewRequest addCasePostNewRequest = new AddCasePostNewRequest();
                addCasePostNewRequest.setSubmission(submissionSelectedList);
                // Navigation waits for the server to accept the submissions; an empty selection is
                // still posted, as an empty list.
                mViewModel.PostAddSubmissions(addCasePostNewRequest, selectedCourtIDList.get(0)).observe(getViewLifecycleOwner(), addSubmissionResponse -> {
                    if (addSubmissionResponse.isSuccess()) {
                        proceedToNextScenario(selectedCourtIDList.get(0));
                    } else if (addSubmissionResponse.getCode() == 403) {
                        Toast.makeText(getContext(), addSubmissionResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                        // SharedPreferences.Editor performs clear() before the puts when applied,
                        // so the "UserDetails" file ends up holding only isLogged=false, whatever
                        // the call order here.
                        SharedPreferences sharedPreferences = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("isLogged", false);
                        editor.clear();
                        editor.apply();
                        redirectToLoginFragment();
                    } else {

                        Toast.makeText(getContext(), addSubmissionResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Viewing skips the submission request; proceedToNextScenario sees isAppearing
                // false and joins the meeting.
                proceedToNextScenario(selectedCourtIDList.get(0));
            }
        });

        initRecyclerView();
        return binding.getRoot();
    }

    /**
     * Only called with a non-null choice from the two button listeners, since unboxing null here
     * would throw.
     */
    private void ToggleSubmissions(Boolean visibility) {

        if (visibility) {
            binding.youAreContainerInclude.submissionHolderLl.setVisibility(View.VISIBLE);
        } else {
            binding.youAreContainerInclude.submissionHolderLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(YouAreHereViewModel.class);
        // Court IDs come from the arguments through MultiCourtFragmentArgs and the other three
        // values through YouAreHereFragmentArgs, both read from the same bundle.
        courtLists = MultiCourtFragmentArgs.fromBundle(getArguments()).getCourtList();
        selectedCourtIDList = Arrays.asList(courtLists);
        courtName = YouAreHereFragmentArgs.fromBundle(getArguments()).getCourtName();
        courtType = YouAreHereFragmentArgs.fromBundle(getArguments()).getCourtType();
        isAutomaticCaseCallingCourt = YouAreHereFragmentArgs.fromBundle(getArguments()).getIsAutomaticCaseCallingCourt();
        binding.youAreContainerInclude.courtNoTv.setText(courtName);
        initialiseListeners();

        // Runs after onCreateView has created the adapter in initRecyclerView, which the response
        // callback needs for notifyDataSetChanged.
        GetSlotListInfo();
    }

    /**
     * Relies on isAppearing being non-null, which holds because only the Next listener calls it,
     * after its null check. For false it shows progress, requests the meeting for courtID and
     * opens the meeting screen on success; for true it goes to the case list, since the
     * submissions were already saved.
     */
    private void proceedToNextScenario(String courtID) {

        if (!isAppearing) {
            networkRequestingProgress(true);
            mViewModel.GetJoinMeeting(courtID).observe(getViewLifecycleOwner(), joinMeetingResponse -> {

                if (joinMeetingResponse.isSuccess())
                    redirectToMeetingFragment(joinMeetingResponse);
                else if (joinMeetingResponse.getCode() == 403) {
                    Toast.makeText(getContext(), joinMeetingResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                    SharedPreferences sharedPreferences = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("isLogged", false);
                    editor.clear();
                    editor.apply();
                    redirectToLoginFragment();
                } else {
                    Toast.makeText(getContext(), joinMeetingResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                }
                // Runs for success, 403 and other failures alike, so once a response arrives the
                // progress bar is hidden and Next is enabled again.
                networkRequestingProgress(false);
            });
        } else {
            redirectToCaseListFragment();
        }
    }

    /**
     * Clearing the ticks here keeps them in step with the refreshed list, whose entries all start
     * unselected.
     */
    private void GetSlotListInfo() {

        // Nothing in the shown code sets this to true, so the value posted below is false whenever
        // the server returns slots.
        isTodayCaseAvailable = false;
        submissionSelectedList.clear();
        mViewModel.GetSlotList().observe(getViewLifecycleOwner(), response -> {
            if (response.isSuccess()) {
                submissionDatesDataClassList.clear();
                if (response.getData().size() > 0) {

                    // Each slot becomes one unselected row (fifth argument false), in the server's
                    // order.
                    for (int i = 0; i < response.getData().size(); i++) {
                        String slotID = response.getData().get(i).getSlotId();
                        String slotName = response.getData().get(i).getSlotName();
                        String label = response.getData().get(i).getLabel();
                        Boolean disabled = response.getData().get(i).getDisabled();
                        String visibleText = response.getData().get(i).getVisibleText();

                        SubmissionDatesDataClass submissionDatesDataClass = new SubmissionDatesDataClass(slotID, slotName, label, disabled, false, visibleText);
                        submissionDatesDataClassList.add(submissionDatesDataClass);
                    }
                    // Posted only when at least one slot came back; an empty reply leaves the
                    // LiveData untouched.
                    mViewModel.getIsTodayCaseAvailableLiveData().postValue(isTodayCaseAvailable);
                }
                // Called even for an empty reply, so a list cleared above shows as empty.
                adapter.notifyDataSetChanged();
            } else if (response.getCode() == 403) {
                Toast.makeText(getContext(), response.getStatusMessage(), Toast.LENGTH_SHORT).show();
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("isLogged", false);
                editor.clear();
                editor.apply();
                redirectToLoginFragment();
            } else {
                Toast.makeText(getContext(), response.getStatusMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initRecyclerView() {

        RecyclerView rv = binding.youAreContainerInclude.submissionDtRv;
        adapter = new SubmissionListAdapter(submissionDatesDataClassList, getContext(), this);
        // Two columns, so for example five slots fill three rows, with the last row half empty.
        layoutManager = new GridLayoutManager(getContext(), 2);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(itemAnimator);
        rv.setAdapter(adapter);
    }

    private void initialiseListeners() {
    }

    /**
     * Called by the adapter when a slot is ticked or unticked. remove(Object) drops only the first
     * equal ID, so a slot reported ticked twice would need two unticks to leave the list.
     */
    @Override
    public void onClick(SubmissionDatesDataClass submissionDate, Boolean isSelected) {

        if (isSelected) {
            submissionSelectedList.add(submissionDate.getSlotId());
        } else {
            submissionSelectedList.remove(submissionDate.getSlotId());
        }
    }

    private void redirectToLoginFragment() {

        final NavDirections action = YouAreHereFragmentDirections.actionYouAreHereFragmentToLoginFragment();
        NavHostFragment.findNavController(this).navigate(action);
    }

    private void redirectToMeetingFragment(JoinMeetingResponse joinMeetingResponse) {


        // Marks the intro as not played before the meeting screen opens.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isIntroPlayed", false);
        editor.apply();
        List<SubmissionDatesDataClass> submissionDateSelectedList = new ArrayList<>();
        ArrayList<CaseListDataClass> caseListDataClasList = new ArrayList<>();
        // The meeting screen receives the response flagged as audio muted.
        joinMeetingResponse.setAudioMuted(true);
        // The meeting parameters carry an empty case list, the first court ID as the court, two
        // false flags, two empty strings and the full court ID list.
        final YouAreHereFragmentDirections.ActionYouAreHereFragmentToMeetingFragment action = YouAreHereFragmentDirections.actionYouAreHereFragmentToMeetingFragment(
                        new PrimaryMeetingExternalParams(caseListDataClasList, selectedCourtIDList.get(0), false, false, "", "", selectedCourtIDList), joinMeetingResponse)
                .setCourtID(selectedCourtIDList.get(0))
                .setCourtType(courtType);
        NavHostFragment.findNavController(this).navigate(action);
        isAppearing = null;
    }

    private void redirectToCaseListFragment() {

        NavDirections action = null;
        // Courts without automatic case calling go to the chip case list and the others to the
        // plain case list; both get the same submission array, first court ID, type and name.
        // Example: with the flag false and ticks {"s1","s2"}, navigation goes to the chip list
        // with that two-item array.
        if (!isAutomaticCaseCallingCourt)
            action = YouAreHereFragmentDirections.actionYouAreHereFragmentToChipCaseListFragment(submissionList).setSubmissionList(submissionList).setCourtID(selectedCourtIDList.get(0)).setCourtType(courtType).setCourtName(courtName);
        else
            action = YouAreHereFragmentDirections.actionYouAreHereFragmentToCaseListFragment(submissionList).setSubmissionList(submissionList).setCourtID(selectedCourtIDList.get(0)).setCourtType(courtType).setCourtName(courtName);
        NavHostFragment.findNavController(this).navigate(action);
        isAppearing = null;
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's layout space, so nothing shifts when it toggles;
     * Next is disabled while the bar shows, so a second press cannot start another join request.
     */
    private void networkRequestingProgress(boolean visibility) {

        if (visibility)
            binding.progress.setVisibility(View.VISIBLE);
        else
            binding.progress.setVisibility(View.INVISIBLE);

        binding.youAreContainerInclude.nextBn.setEnabled(!visibility);
    }
}
