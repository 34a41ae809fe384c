/*
 * Shows the signed-in user's profile and a spinner menu for moving to other screens or logging
 * out. When the view is created, it reads subRole from the UserDetails preferences and asks the
 * view model for profile details. The observer fills in the name, role, phone and, for advocates,
 * the enrolment number, and it builds the menu from the returned registration flow. Tapping a name
 * opens a dialog whose save sends both names to the update call, which fetches the details again
 * on success. A server reply with code 403 from any of the three calls wipes the stored user
 * details and opens the login screen.
 */
package com.jalronex.highcourt.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.jalronex.highcourt.R;
import com.jalronex.highcourt.api.apiRequestBody.UpdateProfile.UpdateProfileRequest;
import com.jalronex.highcourt.databinding.FragmentProfileBinding;
import com.jalronex.highcourt.ui.viewmodel.ProfileFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends Fragment {
    private FragmentProfileBinding binding;
    Dialog editDialogue ;
    String subRole = "" ;
    boolean on_popup = false ;
    ProfileFragmentViewModel viewModel;
    private String benchID;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        View v = binding.getRoot();

        viewModel = new ViewModelProvider(this).get(ProfileFragmentViewModel.class);

        // The name views double as edit buttons; each one opens a dialog prefilled with its
        // current text.
        binding.passwordContainerInclude.firstNameTv.setOnClickListener(view -> EditFirstName());
        binding.passwordContainerInclude.lastNameTv.setOnClickListener(view -> EditLastName());

        // subRole is read before callProfileDetailsAPI because the observer compares it with
        // PARTY_IN_PERSON and ADVOCATE; a missing key gives an empty string, which matches
        // neither.
        SharedPreferences userDetailspref = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        subRole = userDetailspref.getString("subRole", "");

        callProfileDetailsAPI();

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void callProfileDetailsAPI() {
        // Observes with the view's lifecycle, so the callback stops once the view is destroyed.
        viewModel.GetProfileDetailsAPICall().observe(getViewLifecycleOwner(), profileDetailsResponse -> {
            if (profileDetailsResponse.isSuccess()) {
                // Shows the stored role key as it is, except PARTY_IN_PERSON, which is shown with
                // spaces.
                if (subRole.equals("PARTY_IN_PERSON")) {
                    binding.passwordContainerInclude.subRolesTv.setText("PARTY IN PERSON");
                } else {
                    binding.passwordContainerInclude.subRolesTv.setText(subRole);
                }
                binding.passwordContainerInclude.firstNameTv.setText(profileDetailsResponse.getFirstName());
                binding.passwordContainerInclude.lastNameTv.setText(profileDetailsResponse.getLastName());
                // Only advocates see the enrolment row; for any other role the row is set to GONE,
                // so it takes no space.
                if (subRole.equals("ADVOCATE")) {
                    binding.passwordContainerInclude.enrolmentNoHolderCl.setVisibility(View.VISIBLE);
                    binding.passwordContainerInclude.enrolmentNoTv.setText(profileDetailsResponse.getEnrollNo());

                } else {
                    binding.passwordContainerInclude.enrolmentNoHolderCl.setVisibility(View.GONE);

                }
                binding.passwordContainerInclude.lastNameTv.setText(profileDetailsResponse.getLastName());
                binding.passwordContainerInclude.mobileNumberTv.setText(profileDetailsResponse.getPhone());
                // The menu order is fixed, and the click handler depends on it: Profile, Home,
                // Change Password, Privacy Policy, Logout. Change Password is left out when the
                // registration flow is OTP. A null flow does not equal "OTP", so it gets the
                // five-item list.
                List list = new ArrayList<>();
                list.add("Profile");
                list.add("Home");
                if (!"OTP".equals(profileDetailsResponse.getRegistrationFlow())) {
                    list.add("Change Password");
                }
                list.add("Privacy Policy");
                list.add("Logout");

                // simple_spinner_item draws the closed spinner and simple_spinner_dropdown_item
                // draws the open list; both are platform layouts.
                ArrayAdapter ad = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, list);
                ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


                binding.profileSpinner.setAdapter(ad);
                // Each choice resets the spinner to position 0 without animation, so Profile stays
                // shown and picking the same entry again fires a new selection. A callback for
                // position 0 only resets.
                binding.profileSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // Menu positions shift because "Change Password" is not offered to OTP users
                        if ("OTP".equals(profileDetailsResponse.getRegistrationFlow())) {
                            // For an OTP user the list is Profile, Home, Privacy Policy, Logout.
                            // So position 2 opens the about screen, position 3 logs out, and any
                            // higher position does nothing.
                            if (position == 0) {
                                binding.profileSpinner.setSelection(0, false);
                            } else if (position == 1) {
                                binding.profileSpinner.setSelection(0, false);
                                redirectToHomeFragment();
                            } else if (position == 2) {
                                binding.profileSpinner.setSelection(0, false);
                                redirectToAboutUS();
                            } else if (position == 3) {
                                binding.profileSpinner.setSelection(0, false);
                                CallLogoutAPI();
                            }

                        } else {
                            // For other users, position 2 is Change Password, so Privacy Policy
                            // moves to 3 and Logout to 4.
                            if (position == 0) {
                                binding.profileSpinner.setSelection(0, false);
                            } else if (position == 1) {
                                binding.profileSpinner.setSelection(0, false);
                                redirectToHomeFragment();
                            } else if (position == 2) {
                                binding.profileSpinner.setSelection(0, false);
                                redirectToChangePasswordFragment();
                            } else if (position == 3) {
                                binding.profileSpinner.setSelection(0, false);
                                redirectToAboutUS();
                            } else if (position == 4) {
                                binding.profileSpinner.setSelection(0, false);
                                CallLogoutAPI();
                            }
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } else {
                // A 403 ends the session: the message is shown, all stored user details are
                // removed and the login screen opens. Any other failure only shows the message.
                if (profileDetailsResponse.getCode() == 403) {
                    Toast.makeText(getContext(), profileDetailsResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                    SharedPreferences userDetailspref = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                    SharedPreferences.Editor userDetailsEditor = userDetailspref.edit();
                    userDetailsEditor.putBoolean("isLogged", false);
                    // SharedPreferences applies clear() before any puts in the same edit, whatever
                    // the call order, so the file ends up holding only isLogged set to false.
                    userDetailsEditor.clear();
                    userDetailsEditor.apply();
                    redirectToLoginFragment();

                } else {
                    Toast.makeText(getContext(), profileDetailsResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                }
            }


        });
    }

    private void EditFirstName() {
        // The dialog uses the R.style.DialogAnimation style over a black background at alpha 100
        // of 255, which dims the screen behind it.
        editDialogue = new Dialog(getActivity() , R.style.DialogAnimation);
        editDialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(100,0,0,0)));

        editDialogue.setContentView(R.layout.popup_change_name);
        EditText editText = editDialogue.findViewById(R.id.popup_editfield);
        Button cancel  = editDialogue.findViewById(R.id.popup_cancel_bn);
        Button save  = editDialogue.findViewById(R.id.popup_save_bn);

        // Prefills the field with the name currently shown, which after a successful load is the
        // server's value.
        editText.setText(binding.passwordContainerInclude.firstNameTv.getText());


        // Cancel closes the dialog and sends nothing.
        cancel.setOnClickListener(view -> {
            editDialogue.cancel();
            on_popup = false;
        });

        save.setOnClickListener(view -> {
            // Only an exactly empty field is refused, so text made of spaces passes. The last name
            // is sent unchanged from its view because the update request carries both names.
            if (!editText.getText().toString().equals("")) {

                UpdateProfileDetails(editText.getText().toString(), binding.passwordContainerInclude.lastNameTv.getText().toString());
                editDialogue.cancel();
            } else {
                Toast.makeText(getActivity(), "First Name should not be empty", Toast.LENGTH_SHORT).show();
            }
        });

        editDialogue.setCancelable(true);
        editDialogue.show();
    }

    private void EditLastName() {
        editDialogue = new Dialog(getActivity() , R.style.DialogAnimation);
        editDialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(100,0,0,0)));

        editDialogue.setContentView(R.layout.popup_change_name);
        EditText editText = editDialogue.findViewById(R.id.popup_editfield);
        Button cancel  = editDialogue.findViewById(R.id.popup_cancel_bn);
        Button save  = editDialogue.findViewById(R.id.popup_save_bn);

        // Works like the first-name dialog, except that the field holds the last name and the
        // first name is taken from its view on save.
        editText.setText(binding.passwordContainerInclude.lastNameTv.getText());


        cancel.setOnClickListener(view -> {
            editDialogue.cancel();
            on_popup = false;
        });

        save.setOnClickListener(view -> {
            if (!editText.getText().toString().equals("")) {

                UpdateProfileDetails(binding.passwordContainerInclude.firstNameTv.getText().toString(), editText.getText().toString());
                editDialogue.cancel();
            } else {
                Toast.makeText(getActivity(), "Last Name should not be empty", Toast.LENGTH_SHORT).show();
            }
        });

        editDialogue.setCancelable(true);
        editDialogue.show();
    }

    /**
     * Sends both names in one request. On success it fetches the profile again, so the views show
     * the values the server stored, and then it shows the server's message.
     */
    private void UpdateProfileDetails(String firstName, String lastName) {
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(firstName, lastName);
        viewModel.UpdateProfileDetailsAPICall(updateProfileRequest).observe(getViewLifecycleOwner(), updateProfileDetailsResponse -> {
            if (updateProfileDetailsResponse.isSuccess()) {
                callProfileDetailsAPI();
                Toast.makeText(getContext(), updateProfileDetailsResponse.getMessage(), Toast.LENGTH_SHORT).show();

            } else {
                if (updateProfileDetailsResponse.getCode() == 403) {
                    Toast.makeText(getContext(), updateProfileDetailsResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                    SharedPreferences userDetailspref = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                    SharedPreferences.Editor userDetailsEditor = userDetailspref.edit();
                    userDetailsEditor.putBoolean("isLogged", false);
                    userDetailsEditor.clear();
                    userDetailsEditor.apply();
                    redirectToLoginFragment();

                } else {
                    Toast.makeText(getContext(), updateProfileDetailsResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }


    /**
     * On success, the stored user details are dropped and the login screen opens. A 403 failure
     * does the same after showing the message, and any other failure shows the message and leaves
     * the stored details as they were.
     */
    private void CallLogoutAPI() {
        viewModel.PostLogoutAPICall().observe(getViewLifecycleOwner(), logoutResponse -> {
            if (logoutResponse.isSuccess()) {
                SharedPreferences userDetailspref = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                SharedPreferences.Editor userDetailsEditor = userDetailspref.edit();
                userDetailsEditor.putBoolean("isLogged", false);
                // The empty subRole written here is kept, because clear() runs before the puts
                // when the edit is applied.
                userDetailsEditor.putString("subRole", "");
                userDetailsEditor.clear();
                userDetailsEditor.apply();
                redirectToLoginFragment();
            } else {
                if (logoutResponse.getCode() == 403) {
                    Toast.makeText(getContext(), logoutResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                    SharedPreferences userDetailspref = getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
                    SharedPreferences.Editor userDetailsEditor = userDetailspref.edit();
                    userDetailsEditor.putBoolean("isLogged", false);
                    userDetailsEditor.clear();
                    userDetailsEditor.apply();
                    redirectToLoginFragment();

                } else {
                    Toast.makeText(getContext(), logoutResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                }
            }


        });


    }


    /**
     * Each redirect builds a no-argument action from ProfileFragmentDirections and passes it to
     * this fragment's NavController. NavController throws if the action id is not reachable from
     * the current destination in the navigation graph.
     */
    private void redirectToLoginFragment() {
        NavDirections action = ProfileFragmentDirections.
                actionProfileFragmentToLoginFragment();
        NavHostFragment.
                findNavController(ProfileFragment.this).
                navigate(action);

    }

    private void redirectToHomeFragment() {
        NavDirections action = ProfileFragmentDirections.
                actionProfileFragmentToCourtListFragment();
        NavHostFragment.
                findNavController(ProfileFragment.this).
                navigate(action);

    }

    /**
     * Picking Privacy Policy in the menu leads here, to the action for the about screen.
     */
    private void redirectToAboutUS() {
        NavDirections action = ProfileFragmentDirections.
                actionProfileFragmentToAboutFragment();
        NavHostFragment.
                findNavController(ProfileFragment.this).
                navigate(action);

    }

    private void redirectToChangePasswordFragment() {
        NavDirections action = ProfileFragmentDirections.
                actionProfileFragmentToChangePasswordFragment();
        NavHostFragment.
                findNavController(ProfileFragment.this).
                navigate(action);

    }
}
