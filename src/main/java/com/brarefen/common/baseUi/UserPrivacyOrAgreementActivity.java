/*
 * Shows one of two legal texts, taking the title and the string format from the "type" extra and
 * filling the format with the app and company names from the other two extras.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

/**
 * The privacy policy or the user agreement (extra "type": a Type name), for the app and company
 * named by the extras "replayAppName" and "replayCompanyName".
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum Type { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy);
        // Only the exact text "privacy" selects the privacy policy; any other value, such as
        // "Privacy" or a missing extra, shows the agreement.
        boolean privacy = Type.privacy.name().equals(getIntent().getStringExtra("type"));
        String appName = getIntent().getStringExtra("replayAppName");
        String company = getIntent().getStringExtra("replayCompanyName");
        String text = getString(privacy ? R.string.common_privacy_text : R.string.common_agreement_text, appName, company);
        ((TextView) findViewById(R.id.tv_page_title)).setText(privacy ? R.string.common_privacy : R.string.common_agreement);
        ((TextView) findViewById(R.id.tv_page_content)).setText(text);
    }
}
