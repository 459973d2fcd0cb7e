/*
 * Collects free-text feedback and hands it to whichever app the user picks from a share chooser,
 * then closes; this code sends nothing itself.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;
import com.brarefen.common.preference.ToastHelper;

/**
 * Feedback: the user writes a message and sends it with an app of their choice.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText content = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_feedback_submit).setOnClickListener(v -> {
            // Text made only of whitespace counts as empty, so a toast is shown and the screen
            // stays open.
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                ToastHelper.show(R.string.common_feedback_empty);
                return;
            }
            // The untrimmed text is sent, so leading and trailing spaces the user typed are kept.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, content.getText().toString());
            startActivity(Intent.createChooser(send, getString(R.string.common_feedback_send)));
            finish();
        });
    }
}
