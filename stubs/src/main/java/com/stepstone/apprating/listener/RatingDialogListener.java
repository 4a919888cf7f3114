// Stand-in for the app-rating dialog library's listener (not served here): what the dialog's
// buttons report to the activity that shows it.
package com.stepstone.apprating.listener;

public interface RatingDialogListener {

    void onPositiveButtonClicked(int rate, String comment);

    void onNegativeButtonClicked();

    void onNeutralButtonClicked();
}
