/*
 * Supplies the meeting ViewPager2 with page fragments chosen by a screen type.
 * updateLatestUIScreensList stores the type, rebuilds the title list whose size is the page count,
 * and attaches this adapter to the pager again. createFragment then builds a new fragment for each
 * position according to that type. Types 0 and 3 give one control page. Type 1 gives three pages:
 * active chat, then control, then control again. Type 2 gives control followed by passive chat.
 * The titles only fix how many pages there are, and a per-type switch decides what each page
 * holds.
 */
package com.jalronex.highcourt.ui.conference.helpers;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalronex.highcourt.databinding.MeetingFragmentBinding;
import com.jalronex.highcourt.ui.conference.chat.ActiveChatFragment;
import com.jalronex.highcourt.ui.conference.chat.PassiveChatFragment;
import com.jalronex.highcourt.ui.control.ControlFragment;
import com.jalronex.highcourt.ui.viewmodel.MeetingViewModel;

import java.util.ArrayList;
import java.util.List;

/*
 * It will create fragments view and set it to view pager object
 * */
public class MeetingFragmentStateAdapter extends FragmentStateAdapter {
    private static final String TAG = "MeetingFragmentStateAdapter";
    private MeetingFragmentBinding binding;
    private MeetingViewModel viewModel;
    /**
     * The type runs from 0 to 3. Any other value leaves the title list empty, so the pager shows
     * no pages.
     */
    private int type = 0;
    private List<String> fragmentTitles = new ArrayList<>();

    /**
     * Assigning the binding must come before the update call, because that call uses the binding
     * to attach this adapter to the pager while the constructor is still running.
     */
    public MeetingFragmentStateAdapter(
            Fragment fragment, MeetingViewModel viewModel, MeetingFragmentBinding binding, int type) {
        super(fragment);
        this.binding = binding;
        this.viewModel = viewModel;
        updateLatestUIScreensList(type);
    }

    @Override
    public Fragment createFragment(int position) {

        // Types with no case fall back to the default control page, although with an empty title
        // list no position is ever requested.
        switch (type) {
            case 0:
                return getComponentsForDefaultUser(position);
            case 1:
                return getComponentsForActiveUser(position);
            case 2:
                return getComponentsForPassiveUser(position);
            case 3:
                return getComponentsForWaitingRoom(position);

        }
        return getComponentsForDefaultUser(position);

    }

    @Override
    public int getItemCount() {
        return fragmentTitles.size();
    }

    /**
     * The position is ignored, because type 0 has a single page.
     */
    private Fragment getComponentsForDefaultUser(int position) {
        return new ControlFragment(viewModel);
    }

    /**
     * Both branches return a control page, and type 3 has only position 0.
     */
    private Fragment getComponentsForWaitingRoom(int position) {
        switch (position) {
            case 0:
                return new ControlFragment(viewModel);
            default:
                return new ControlFragment(viewModel);
        }
    }

    private Fragment getComponentsForPassiveUser(int position) {
        switch (position) {
            case 0:
                return new ControlFragment(viewModel);

            case 1:
                return new PassiveChatFragment(viewModel, true);

            default:
                return new ControlFragment(viewModel);
        }
    }

    private Fragment getComponentsForActiveUser(int position) {
        // Position 0 gets ActiveChatFragment; position 1 gets ControlFragment, and other
        // positions fall to the default ControlFragment.
        switch (position) {
            case 0:
                return new ActiveChatFragment(viewModel);
            case 1:
                return new ControlFragment(viewModel);
            default:
                return new ControlFragment(viewModel);
        }
    }


    public void updateLatestUIScreensList(int type) {
        // The adapter is detached while the type and titles change and is set again afterwards, so
        // on reattaching the pager reads the new item count.
        binding.meetingPager.setAdapter(null);
        this.type = type;
        fragmentTitles.clear();
        switch (type) {
            case 0:
                fragmentTitles.add("control");
                break;
            case 1:
                fragmentTitles.add("chat");
                fragmentTitles.add("control");
                fragmentTitles.add("participant");
                break;
            case 2:
                fragmentTitles.add("control");
                fragmentTitles.add("passivechat");


                break;
            case 3:
                fragmentTitles.add("control");
                break;
        }
        binding.meetingPager.setAdapter(this);
        // The type number doubles as the page index, and ViewPager2 clamps an index past the end
        // to the last page. Type 1 opens page 1 (control), type 2 is clamped to page 1 (passive
        // chat), and type 3 is clamped to page 0.
        binding.meetingPager.setCurrentItem(type);
        // Marks the whole data set as changed, so the pager binds all pages again for the new
        // type.
        notifyDataSetChanged();

    }
}
