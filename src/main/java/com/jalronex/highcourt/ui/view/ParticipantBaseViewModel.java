/*
 * An empty view model that ParticipantBaseFragment requests from its ViewModelProvider; it holds
 * no state.
 */
package com.jalronex.highcourt.ui.view;

import androidx.lifecycle.ViewModel;

public class ParticipantBaseViewModel extends ViewModel {
}
