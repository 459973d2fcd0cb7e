/*
 * Collects a numeric password twice, a security question and an answer, then saves them under the
 * three public keys and moves on to EncryptFileActivity. Every click on the screen and on its
 * three included blocks is forwarded to onClickCallback, which dispatches on the clicked view.
 * initView must run before any question refresh, because it loads the question array. setPwd
 * checks the inputs one at a time, stops at the first problem with a toast, and writes nothing
 * unless all checks pass.
 */
package com.brarefen.fyc.home.ui.encrypt;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.preference.SpUtils;
import com.brarefen.fyc.home.R;
import com.brarefen.fyc.home.databinding.ActivityPwdSetBinding;

import java.util.Random;

public class SetPwdActivity extends BaseActivity<ActivityPwdSetBinding, BaseViewModel> {
    /**
     * EncryptTask reads KEY_PWD to decide whether a password exists, and sends the user to this
     * screen when the stored value is empty.
     */
    public static final String KEY_PWD = "file_password";
    public static final String KEY_PWD_QUESTION = "file_password_question";
    public static final String KEY_PWD_ANSWER = "file_password_answer";

    /**
     * The visible state of a password field; the toggles compare the field's input type against
     * this exact value.
     */
    private final int inputTypeNumber = InputType.TYPE_CLASS_NUMBER;

    /**
     * The masked state: numeric input with the password variation bit added on top of the visible
     * state.
     */
    private final int inputTypePWd = InputType.TYPE_CLASS_NUMBER
            | InputType.TYPE_NUMBER_VARIATION_PASSWORD;

    /**
     * Filled in initView; refreshQuestion indexes into it, so it must be non-null and non-empty by
     * then.
     */
    private String[] questions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pwd_set);
    }

    @Override
    public void initView() {
        binding.appBar.setTitle("设置密码");
        binding.include2.tvTitle.setText(getString(R.string.pwd_set_again_title));
        questions = getResources().getStringArray(R.array.pwd_question);
    }

    @Override
    public void bindEvent() {
        binding.appBar.setBackClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
        // All four listeners forward to onClickCallback, so the dispatch for every clickable view
        // lives in one place.
        binding.setOnClickListener(v -> {
            onClickCallback(v);
        });
        binding.include1.setOnClickListener(v -> {
            onClickCallback(v);
        });
        binding.include2.setOnClickListener(v -> {
            onClickCallback(v);
        });
        binding.include3.setOnClickListener(v -> {
            onClickCallback(v);
        });
    }

    //点击事件
    @Override
    public void onClickCallback(View view) {
        // The save button is matched by id, while the three icon views are matched by object
        // identity, which tells each include's iv apart.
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

    //切换密码可见密文
    private void changePwdInputType() {
        int currInputType = binding.include1.etPwd.getInputType();
        // Only the exact plain-number type counts as visible, and any other type switches back to
        // visible. Example: visible TYPE_CLASS_NUMBER (2) becomes 2 | 16 = 18, masked, and the
        // icon changes to the invisible image.
        boolean isNumberType = currInputType == inputTypeNumber;
        binding.include1.etPwd.setInputType(isNumberType ? inputTypePWd : inputTypeNumber);
        binding.include1.iv.setImageResource(isNumberType ? R.mipmap.icon_pwd_invisible
                : R.mipmap.icon_pwd_visible);
    }

    //切换确认密码可见密文
    private void changePwdAgainInputType() {
        int currInputType = binding.include2.etPwd.getInputType();
        // Same toggle for the confirmation field; its state is kept apart from the first field's.
        boolean isNumberType = currInputType == inputTypeNumber;
        binding.include2.etPwd.setInputType(isNumberType ? inputTypePWd : inputTypeNumber);
        binding.include2.iv.setImageResource(isNumberType ? R.mipmap.icon_pwd_invisible
                : R.mipmap.icon_pwd_visible);
    }

    //刷新问题
    private void refreshQuestion() {
        Random rd = new Random();
        // Picks an index from 0 to length-1, so the same question can come up again; an empty
        // array would make nextInt throw.
        int index = rd.nextInt(questions.length);
        binding.include3.tvQuestion.setText(questions[index]);
    }

    //设置密码
    private void setPwd() {
        // Both entries are trimmed before comparing, so surrounding spaces neither count as input
        // nor cause a mismatch.
        String pwd1 = binding.include1.etPwd.getText().toString().trim();
        String pwd2 = binding.include2.etPwd.getText().toString().trim();
        String question = binding.include3.tvQuestion.getText().toString().trim();
        String answer = binding.include3.etAnswer.getText().toString().trim();

        if (TextUtils.isEmpty(pwd1)) {
            showToast("请输入密码");
            return;
        }

        if (TextUtils.isEmpty(pwd2)) {
            showToast("请再次输入密码");
            return;
        }

        // Runs only once both fields are non-empty; "1234" and " 1234 " match after trimming.
        if (!TextUtils.equals(pwd1, pwd2)) {
            showToast("两次输入密码不一致");
            return;
        }

        // The question is read back from the displayed text, so it is empty until some question
        // has been shown.
        if (TextUtils.isEmpty(question)) {
            showToast("请设置密码问题");
            return;
        }

        if (TextUtils.isEmpty(answer)) {
            showToast("请输入密保答案");
            return;
        }

        // Overwrites any password, question and answer saved before.
        SpUtils.putString(this, KEY_PWD, pwd1);
        SpUtils.putString(this, KEY_PWD_QUESTION, question);
        SpUtils.putString(this, KEY_PWD_ANSWER, answer);
        showToast("密码设置成功");
        // Finishing after the launch keeps this screen out of the back stack.
        startActivity(new Intent(this, EncryptFileActivity.class));
        finish();
    }
}
