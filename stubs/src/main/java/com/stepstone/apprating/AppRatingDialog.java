// Stand-in for the app-rating dialog library (not served here), written from the app's calls: an
// AlertDialog of plain views with a title, a description, five stars, the note for the chosen star
// and a comment field; its buttons report to the activity handed to create().
package com.stepstone.apprating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.ArrayList;
import java.util.List;

public class AppRatingDialog {

    private static final int STARS = 5;

    private final AlertDialog dialog;

    private AppRatingDialog(Activity activity, final Builder builder) {
        final RatingDialogListener listener = (RatingDialogListener) activity;
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding / 2, padding, 0);

        TextView description = new TextView(activity);
        description.setText(builder.description);
        content.addView(description);

        final RatingBar stars = new RatingBar(activity);
        stars.setNumStars(STARS);
        stars.setStepSize(1);
        stars.setRating(builder.defaultRating);
        content.addView(stars, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final TextView note = new TextView(activity);
        note.setText(builder.noteFor(builder.defaultRating));
        content.addView(note);
        stars.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                note.setText(builder.noteFor((int) rating));
            }
        });

        final EditText comment = new EditText(activity);
        comment.setHint(builder.hint);
        content.addView(comment);

        // There is no neutral button here, unlike the library, which can add one, so
        // onNeutralButtonClicked is never called.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(builder.title)
                .setView(content)
                .setCancelable(builder.cancelable)
                .setPositiveButton(builder.positiveButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        listener.onPositiveButtonClicked((int) stars.getRating(),
                                comment.getText().toString());
                    }
                })
                .setNegativeButton(builder.negativeButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        listener.onNegativeButtonClicked();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {

        private String title;
        private String description;
        private String hint;
        private String positiveButtonText;
        private String negativeButtonText;
        private List<String> noteDescriptions = new ArrayList<>();
        private int defaultRating;
        private boolean cancelable = true;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public Builder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public Builder setNoteDescriptions(List<String> noteDescriptions) {
            this.noteDescriptions = noteDescriptions;
            return this;
        }

        public Builder setDefaultRating(int defaultRating) {
            this.defaultRating = defaultRating;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AppRatingDialog create(Activity activity) {
            return new AppRatingDialog(activity, this);
        }

        // The note of star n is the n-th description; no star chosen has no note.
        private String noteFor(int stars) {
            return stars >= 1 && stars <= noteDescriptions.size() ? noteDescriptions.get(stars - 1) : "";
        }
    }
}
