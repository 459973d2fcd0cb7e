/*
 * Abstract binding for the activity_main layout that keeps final references to a RadioGroup, a
 * ViewPager2 and three RadioButtons. Static inflate and bind overloads create or attach an
 * instance. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those hand the layout id to ViewDataBinding and cast the result to this type.
 */
package com.brarefen.fyc.fileTransmission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dtx.iphonetbzs.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup appTabbar;
    @NonNull
    public final ViewPager2 mainPage;
    @NonNull
    public final RadioButton rbMy;
    @NonNull
    public final RadioButton rbOne;
    @NonNull
    public final RadioButton rbTwo;

    /**
     * The three RadioButton arguments are assigned by position, first to rbMy, second to rbOne and
     * third to rbTwo, so callers must pass them in that order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup, ViewPager2 viewPager2, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTabbar = radioGroup;
        this.mainPage = viewPager2;
        this.rbMy = radioButton;
        this.rbOne = radioButton2;
        this.rbTwo = radioButton3;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true; root may be null.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating new views.
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
