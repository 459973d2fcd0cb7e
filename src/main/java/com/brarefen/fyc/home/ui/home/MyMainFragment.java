/*
 * Shows the "mine" screen: a per-install user id, a switch for personalized ads, and entries that
 * open feedback, about, privacy and agreement screens. initView replaces the default app name,
 * company and channel fields with static values read by reflection from other classes.
 * onClickCallback passes those fields as extras, so each tap uses whatever initView managed to
 * read. Any reflection failure is printed and leaves the defaults in place.
 */
package com.brarefen.fyc.home.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.brarefen.basecore.PersonalizedAdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.preference.SpUtils;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.databinding.FraMainMyBinding;

import java.lang.reflect.Field;
import java.text.MessageFormat;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BaseViewModel> {

    private String gxhAd = "gxhAd";

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Preference key under which the generated user id is kept.
     */
    private String sp_id ="extra_id";
    /**
     * Defaults that stay in effect when the reflective lookups in initView fail.
     */
    String appName = "文件互传";
    String company = "demo";
    String appChannel = "huawei";
    @Override
    public void initView() {

        String id = SpUtils.getString(requireContext(), sp_id);
        if (TextUtils.isEmpty(id)) {
            // random nine-digit id, generated once and stored
            id = String.valueOf((int) ((Math.random() * 9 + 1) * Math.pow(10, 8)));
            // For Math.random() = 0.5 the formula gives (4.5 + 1) * 10^8 = 550000000; any value in
            // [0, 1) lands between 100000000 and 999999999.
            SpUtils.putString(requireContext(), sp_id, id);
        }
        // The display name uses the id's last four characters, e.g. id 550001234 shows 用户1234.
        binding.tvName.setText(MessageFormat.format("用户{0}", id.substring(id.length() -4)));
        binding.tvId.setText(MessageFormat.format("ID:{0}", id));

        // The switch is set from the stored state before the listener is attached, so this initial
        // setChecked does not write the preference back.
        boolean registerState = PersonalizedAdManager.getInstance().isEnabled(getActivity());
        binding.stGxh.setChecked(registerState);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PersonalizedAdManager.getInstance().setEnabled(getActivity(), isChecked);
            }
        });

        try {
            // Field.get ignores its argument for static fields. Both fields are looked up before
            // either is assigned, so a missing COMPANY keeps both defaults.
            Class<?> aClass = Class.forName("com.brarefen.fyc.fileTransmission.a");
            Field app_name = aClass.getDeclaredField("APP_NAME");
            Field company1 = aClass.getDeclaredField("COMPANY");
            appName = (String) app_name.get(aClass);
            company = (String) company1.get(aClass);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Kept in its own try block so a failed channel lookup cannot undo the name and
            // company already read.
            Class<?> App = Class.forName("com.brarefen.fyc.fileTransmission.common.App");//设置渠道
            Field viterbi_app_channel = App.getDeclaredField("viterbi_app_channel");
            appChannel = (String) viterbi_app_channel.get(App);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        // Dispatch by view id; a view not listed here does nothing.
        if (viewId == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (viewId == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (viewId == R.id.ll_mine_yinsi) {
            // The privacy screen gets the type name, company, app name and channel, plus the
            // privacy text when it can be read.
            Intent yinsi = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            yinsi.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
            yinsi.putExtra("replayCompanyName",company);
            yinsi.putExtra("replayAppName",appName);
            yinsi.putExtra("channelType", appChannel);

            // If APP_PRIVACY cannot be read, the extra is left out and the screen still opens.
            try {
                Class<?> App = Class.forName("com.brarefen.fyc.fileTransmission.common.App");
                Field APP_PRIVACY = App.getDeclaredField("APP_PRIVACY");
                yinsi.putExtra("app_privacy", (String) APP_PRIVACY.get(App));
            } catch (Exception e) {
                e.printStackTrace();
            }

            startActivity(yinsi);
        } else if (viewId == R.id.ll_mine_tiaokuan) {
            // The agreement screen gets isPer instead of a channel and no privacy text.
            Intent yinsi1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            yinsi1.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
            yinsi1.putExtra("replayCompanyName",company);
            yinsi1.putExtra("replayAppName",appName);
            yinsi1.putExtra("isPer", true);
            startActivity(yinsi1);
        }
    }
}
