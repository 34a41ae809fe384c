/*
 * Hosts a tab strip and a ViewPager2 for the meeting chat and wires both to a
 * ChatFragmentStateAdapter once a MeetingViewModel is available. The MeetingViewModel given to the
 * constructor is posted into ChatBaseFragmentViewModel's LiveData. onViewCreated observes that
 * LiveData, and for each value it subscribes to the conference object, builds the pager adapter
 * and attaches the tab mediator. The back button posts true to the meeting view model's chat-back
 * LiveData.
 */
package com.jalronex.highcourt.ui.conference.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.jalronex.core.core.ConferenceManager;
import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.databinding.FragmentChatBaseBinding;
import com.jalronex.highcourt.ui.viewmodel.ChatBaseFragmentViewModel;
import com.jalronex.highcourt.ui.viewmodel.MeetingViewModel;

public class ChatBaseFragment extends Fragment {
    private static final String TAG = "ChatBaseFragment";
    private FragmentChatBaseBinding binding;

    private ChatBaseFragmentViewModel viewModel;
    /**
     * The observer in onViewCreated also reassigns this field, so it can change after
     * construction.
     */
    private MeetingViewModel meetingFragmentViewModel;

    private View view;
    private ConferenceManager conferenceManager;
    private ChatFragmentStateAdapter adapter;

    public ChatBaseFragment() {
    }

    public ChatBaseFragment(MeetingViewModel meetingFragmentViewModel) {
        this.meetingFragmentViewModel = meetingFragmentViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VConsolLogger.print(TAG, "onCreateView");
        binding = FragmentChatBaseBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        VConsolLogger.print(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to this fragment and survives recreation. Its LiveData keeps
        // the last posted MeetingViewModel, so the observer still receives it when the constructor
        // argument is gone.
        viewModel = new ViewModelProvider(this).
                get(ChatBaseFragmentViewModel.class);
        // Runs for each emitted value. Every emission adds another conference observer and builds
        // a fresh pager adapter and tab mediator.
        viewModel.listenMeetingFragmentViewModel().observe(getViewLifecycleOwner(), meetingFragmentViewModel -> {
            this.meetingFragmentViewModel = meetingFragmentViewModel;
            this.meetingFragmentViewModel.listnenConferenceObject().observe(getViewLifecycleOwner(), conferenceManager -> {
                VConsolLogger.print(TAG, "Conference object " + conferenceManager);
                this.conferenceManager = conferenceManager;
            });
            initLiveDataListners(this.meetingFragmentViewModel);
            adapter = new ChatFragmentStateAdapter(this, this.meetingFragmentViewModel);
            // The pager must have its adapter before attach is called, because the mediator reads
            // the adapter's item count and titles to create the tabs.
            binding.chatPager.setAdapter(adapter);
            new TabLayoutMediator(binding.chatTab, binding.chatPager,
                    (tab, position) -> {
                        tab.setText(adapter.getTitles().get(position));
                    }).attach();

        });
        // postValue delivers later on the main thread, so the observer above runs after
        // onViewCreated has returned.
        if(meetingFragmentViewModel!=null)
        viewModel.getMeetingFragmentViewModelMutableLiveData().postValue(meetingFragmentViewModel);
        else VConsolLogger.print(TAG, "meetingFragmentViewModel is null");
        initViewClickListners();
    }

    private void initViewClickListners() {
        // meetingFragmentViewModel stays null when the framework recreated the fragment.
        binding.navBack.setOnClickListener(view -> {
            if (meetingFragmentViewModel != null)
                meetingFragmentViewModel.getChatBackPressedMutableLiveData().postValue(true);
        });
    }

    private void initLiveDataListners(MeetingViewModel meetingFragmentViewModel) {
        // Observed without acting on updates
        meetingFragmentViewModel.listenActiveChat().observe(getViewLifecycleOwner(), chats -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment's reference to the inflated views.
        binding = null;
        VConsolLogger.print(TAG, "Destroyed");
    }

}
