/*
 * Supplies the chat ViewPager2's pages and tab titles, with the titles taken from the active and
 * passive string resources. The page count is the number of titles, which is two. createFragment
 * returns an ActiveChatFragment for every position, each sharing the MeetingViewModel given at
 * construction.
 */
package com.jalronex.highcourt.ui.conference.chat;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.R;
import com.jalronex.highcourt.ui.viewmodel.MeetingViewModel;

import java.util.Arrays;
import java.util.List;

public class ChatFragmentStateAdapter extends FragmentStateAdapter {
    private static final String TAG = "ChatFragmentStateAdapter";
    List<String> titles = null;
    private MeetingViewModel meetingFragmentViewModel;



    public ChatFragmentStateAdapter(@NonNull Fragment fragment,
                                    MeetingViewModel meetingFragmentViewModel) {
        super(fragment);
        this.meetingFragmentViewModel = meetingFragmentViewModel;
        // Reads the titles from the fragment's resources during construction, so the fragment must
        // already be attached to a context.
        titles= Arrays.asList(fragment.getString(R.string.active),
                fragment.getString(R.string.passive));
    }

    public List<String> getTitles() {
        return titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        VConsolLogger.print(TAG, "createFragment " + position);
        switch (position) {
            case 0:
            default:return new ActiveChatFragment(meetingFragmentViewModel);
        }
    }

    @Override
    public int getItemCount() {
        // This count sets both the number of pages and the number of tabs the mediator creates.
        return titles.size();
    }
}
