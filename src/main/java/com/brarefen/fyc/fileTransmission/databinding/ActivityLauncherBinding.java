/*
 * Abstract binding for activity_launcher that exposes its three views as final fields and offers
 * static ways to get a binding. The inflate overloads create the layout and the bind overloads
 * wrap an existing root. All of them go through ViewDataBinding with R.layout.activity_launcher,
 * which the module's DataBinderMapperImpl turns into ActivityLauncherBindingImpl after checking
 * the root tag. Overloads without a component use DataBindingUtil's default component.
 */
package com.brarefen.fyc.fileTransmission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dtx.iphonetbzs.R;

/**
 * Abstract base holding the views of R.layout.activity_launcher: the launcher icon, the splash
 * container and the masker over it. There are no variables.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivLauncherIcon;
    @NonNull
    public final View masker;

    /**
     * Only subclasses construct this, and the view fields are assigned once and never change.
     */
    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivLauncherIcon, View masker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivLauncherIcon = ivLauncherIcon;
        this.masker = masker;
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the mapper returning ActivityLauncherBindingImpl;
        // DataBinderMapperImpl throws if the root tag is not layout/activity_launcher_0.
        return (ActivityLauncherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLauncherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
    }

    public static ActivityLauncherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_launcher, because the mapper rejects a
        // root that lacks the matching tag.
        return (ActivityLauncherBinding) ViewDataBinding.bind(component, view, R.layout.activity_launcher);
    }
}
