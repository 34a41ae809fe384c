/*
 * A fragment that inflates the participant_base_fragment layout and, once its activity exists,
 * gets a ParticipantBaseViewModel scoped to itself. A MeetingViewModel can be passed in through
 * the constructor and is kept in a field. The inflated view is returned with no further setup.
 */
package com.jalronex.highcourt.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.ui.viewmodel.MeetingViewModel;

public class ParticipantBaseFragment extends Fragment {

    private ParticipantBaseViewModel mViewModel;
    private MeetingViewModel meetingFragmentViewModel;

    public ParticipantBaseFragment(MeetingViewModel meetingViewModel) {
        this.meetingFragmentViewModel = meetingViewModel;
    }

    /**
     * Used by the fragment manager when it recreates this fragment; no meeting view model is set then.
     */
    public ParticipantBaseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.participant_base_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back after a configuration change until the fragment is finally destroyed.
        mViewModel = new ViewModelProvider(this).get(ParticipantBaseViewModel.class);
    }

}
