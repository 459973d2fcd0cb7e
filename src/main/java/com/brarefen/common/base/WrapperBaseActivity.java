/*
 * Adds toolbar helpers to BaseActivity. initToolBar finds the binding of the included view_toolbar
 * from its title view and keeps it in toolbar, which every other method uses, so initToolBar must
 * run first or they throw NullPointerException. Right-side clicks are routed to this activity,
 * whose onClick forwards them to onClickCallback.
 */
package com.brarefen.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;
import com.brarefen.common.databinding.ViewToolbarBinding;

/**
 * An activity whose layout includes view_toolbar: a back image on the left, the title, and an
 * optional image or title on the right whose clicks go to onClickCallback.
 */
public abstract class WrapperBaseActivity<BD extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<BD, VM> {

    private ViewToolbarBinding toolbar;

    /**
     * Finds the binding of the included toolbar, shows the title and lets the left image go back.
     */
    public void initToolBar(String title) {
        // findBinding gives the binding of the layout that contains the title view, so the content
        // must include a view with id tv_toolbar_title.
        toolbar = DataBindingUtil.findBinding(findViewById(R.id.tv_toolbar_title));
        toolbar.tvToolbarTitle.setText(title);
        // The left image ends the activity.
        toolbar.ivToolbarLeft.setOnClickListener(v -> finish());
    }

    public View getToolBar() {
        return toolbar.getRoot();
    }

    public ImageView getImageViewLeft() {
        return toolbar.ivToolbarLeft;
    }

    public void showRightImage() {
        toolbar.ivToolbarRight.setVisibility(View.VISIBLE);
    }

    public ImageView getRightImageRight() {
        return toolbar.ivToolbarRight;
    }

    public void setRightImageOnClickListener() {
        toolbar.ivToolbarRight.setOnClickListener(this);
    }

    public void showRightTitle(String title) {
        toolbar.tvToolbarRight.setText(title);
        toolbar.tvToolbarRight.setVisibility(View.VISIBLE);
    }

    public void setRightTitleOnClickListener() {
        toolbar.tvToolbarRight.setOnClickListener(this);
    }

    public TextView getRightTitle() {
        return toolbar.tvToolbarRight;
    }
}
