/*
 * Shows the anonymous-join screen: onCreateView inflates its view binding and returns the root,
 * and onActivityCreated then fetches the screen's ViewModel scoped to this fragment.
 */
package com.jalronex.highcourt.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalronex.highcourt.databinding.FragmentAnonymousJoinBinding;
import com.jalronex.highcourt.ui.viewmodel.AnonymousJoinViewModel;

public class AnonymousJoinFragment extends Fragment{


    private AnonymousJoinViewModel mViewModel;
    FragmentAnonymousJoinBinding binding ;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentAnonymousJoinBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment's ViewModelStore, so repeated lookups return the same instance.
        mViewModel = new ViewModelProvider(this).get(AnonymousJoinViewModel.class);
    }


}
