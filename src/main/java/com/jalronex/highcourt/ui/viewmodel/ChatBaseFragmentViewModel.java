/*
 * Plain ViewModel, with no Application access, that logs its creation and lazily holds a LiveData
 * carrying a MeetingViewModel. getMeetingFragmentViewModelMutableLiveData returns null until
 * listenMeetingFragmentViewModel creates the holder; later calls return that same instance.
 */
package com.jalronex.highcourt.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalronex.core.log.VConsolLogger;

public class ChatBaseFragmentViewModel extends ViewModel {

    private final static String TAG = "ChatFragmentViewModel";
    private MutableLiveData<MeetingViewModel> meetingFragmentViewModelMutableLiveData;
    public ChatBaseFragmentViewModel(){
        VConsolLogger.print(TAG, "Created." );
    }
    public MutableLiveData<MeetingViewModel> getMeetingFragmentViewModelMutableLiveData() {
        return meetingFragmentViewModelMutableLiveData;
    }

    public MutableLiveData<MeetingViewModel> listenMeetingFragmentViewModel() {

        if (meetingFragmentViewModelMutableLiveData == null){
            meetingFragmentViewModelMutableLiveData = new MutableLiveData<>();
        }


        return meetingFragmentViewModelMutableLiveData;

    }
}
