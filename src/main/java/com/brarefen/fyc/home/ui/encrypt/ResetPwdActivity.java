/*
 * Lets the user replace the stored password after answering the stored security question. initView
 * shows the question saved under SetPwdActivity.KEY_PWD_QUESTION and loads the question array;
 * setPwd checks the answer against KEY_PWD_ANSWER, requires two equal non-empty passwords, then
 * saves password, shown question and answer through SpUtils and finishes. The eye icons on the two
 * password fields switch between visible and hidden number input, and the third section's icon
 * shows a random question.
 */
package com.brarefen.fyc.home.ui.encrypt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.preference.SpUtils;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.databinding.ActivityPwdResetBinding;

import java.util.Random;

public class ResetPwdActivity extends BaseActivity<ActivityPwdResetBinding, BaseViewModel> {

    private final int inputTypeNumber = EditorInfo.TYPE_CLASS_NUMBER;
    /**
     * TYPE_CLASS_NUMBER is 2 and TYPE_NUMBER_VARIATION_PASSWORD is 16, so this value is 18, while
     * inputTypeNumber is 2.
     */
    private final int inputTypePWd = EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD;
    private String[] questions;

    @Override
    public void bindEvent() {
        binding.appBar.setBackClick(() -> {
            finish();
            return null;
        });
        binding.setOnClickListener(this::onClickCallback);
        binding.include1.setOnClickListener(this::onClickCallback);
        binding.include2.setOnClickListener(this::onClickCallback);
    }

    /**
     * A field at exactly 2 becomes 18 (hidden) and shows the invisible icon; 18 or any other type
     * becomes 2 (visible) and shows the visible icon.
     */
    private void changePwdAgainInputType() {
        int currentType = binding.include2.etPwd.getInputType();
        boolean isNumberInput = currentType == inputTypeNumber;
        binding.include2.etPwd.setInputType(isNumberInput ? inputTypePWd : inputTypeNumber);
        binding.include2.iv.setImageResource(isNumberInput
                ? R.mipmap.icon_pwd_invisible
                : R.mipmap.icon_pwd_visible);
    }

    /**
     * Same toggle as changePwdAgainInputType, applied to the first password field.
     */
    private void changePwdInputType() {
        int currentType = binding.include1.etPwd.getInputType();
        boolean isNumberInput = currentType == inputTypeNumber;
        binding.include1.etPwd.setInputType(isNumberInput ? inputTypePWd : inputTypeNumber);
        binding.include1.iv.setImageResource(isNumberInput
                ? R.mipmap.icon_pwd_invisible
                : R.mipmap.icon_pwd_visible);
    }

    private void refreshQuestion() {
        // Needs questions to be non-empty, as nextInt throws for a bound of 0; the pick can repeat
        // the question already shown.
        int index = new Random().nextInt(questions.length);
        binding.include3.tvQuestion.setText(questions[index]);
    }

    private void setPwd() {
        String pwd = binding.include1.etPwd.getText().toString().trim();
        String pwdAgain = binding.include2.etPwd.getText().toString().trim();
        String ques = binding.include3.tvQuestion.getText().toString().trim();
        String ans = binding.include3.etAnswer.getText().toString().trim();
        String sp_ans = SpUtils.getString(this, SetPwdActivity.KEY_PWD_ANSWER);
        // The answer is checked first, so a wrong answer stops before any password check. It is
        // compared with the stored answer whatever question is shown, and TextUtils.equals treats
        // a missing stored answer as unequal to any typed text.
        if (TextUtils.isEmpty(ans)) {
            showToast("请输入密保答案");
            return;
        }
        if (!TextUtils.equals(sp_ans, ans)) {
            showToast("请输入正确的密保答案");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(pwdAgain)) {
            showToast("请再次输入密码");
            return;
        }
        if (!TextUtils.equals(pwd, pwdAgain)) {
            showToast("两次输入密码不一致");
            return;
        }
        SpUtils.putString(this, SetPwdActivity.KEY_PWD, pwd);
        // Whatever question is on screen is saved together with the typed answer.
        SpUtils.putString(this, SetPwdActivity.KEY_PWD_QUESTION, ques);
        SpUtils.putString(this, SetPwdActivity.KEY_PWD_ANSWER, ans);
        showToast("密码重置成功");
        finish();
    }

    @Override
    public void initView() {
        binding.appBar.setTitle("重置密码");
        binding.include1.tvTitle.setText(getString(R.string.pwd_reset_title));
        binding.include2.tvTitle.setText(getString(R.string.pwd_set_again_title));
        // Loaded here, so refreshQuestion depends on initView having run.
        questions = getResources().getStringArray(R.array.pwd_question);
        String sp_question = SpUtils.getString(this, SetPwdActivity.KEY_PWD_QUESTION);
        binding.include3.tvQuestion.setText(sp_question);
        binding.include3.tvTitle.setText(getString(R.string.pwd_reset_question_title));
    }

    @Override
    public void onClickCallback(View view) {
        // The button is matched by id; each include has its own iv, so the icons are matched by
        // identity.
        if (view.getId() == R.id.btn) {
            setPwd();
        } else if (view == binding.include1.iv) {
            changePwdInputType();
        } else if (view == binding.include2.iv) {
            changePwdAgainInputType();
        } else if (view == binding.include3.iv) {
            refreshQuestion();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pwd_reset);
    }
}
