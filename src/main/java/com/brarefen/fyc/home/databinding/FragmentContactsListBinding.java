/*
 * Gives typed access to a layout's views and the static ways to obtain it, either by inflating
 * fresh or by binding a view that is already inflated. The inflate overloads without a component
 * use DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or bind with
 * R.layout.fragment_contacts_list. The subclass supplies the two fields through the protected
 * constructor.
 */
package com.brarefen.fyc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.fyc.home.R;

/**
 * Views of R.layout.fragment_contacts_list: the contact list and the send button. There are no
 * variables.
 */
public abstract class FragmentContactsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RecyclerView rv;

  protected FragmentContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, RecyclerView rv) {
    // The subclass passes 0 here, since nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.rv = rv;
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the layout is added to parent. With false, parent only supplies
    // layout params.
    return ViewDataBinding.<FragmentContactsListBinding>inflateInternal(inflater, R.layout.fragment_contacts_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are dropped.
    return ViewDataBinding.<FragmentContactsListBinding>inflateInternal(inflater, R.layout.fragment_contacts_list, null, false, component);
  }

  public static FragmentContactsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_contacts_list.
    return (FragmentContactsListBinding)bind(component, view, R.layout.fragment_contacts_list);
  }
}
